/*
 * Builds a SavesManager from the LibraryConfig given by the storage provider. get delegates to
 * resolve, which casts the provider's value and passes it to provideSavesManager. That method
 * returns AppModule.provideSavesManager's result after checkNotNull, which throws
 * NullPointerException if the module returns null. The storage provider is called again on each
 * get.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.saves.SavesManager;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavesManagerFactory implements Factory {
    private final Provider storageProvider;

    public SavesManagerFactory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static SavesManagerFactory create(Provider storageProvider) {
        return new SavesManagerFactory(storageProvider);
    }

    public static SavesManager resolve(Provider storageProvider) {
        return provideSavesManager((LibraryConfig) storageProvider.get());
    }

    public static SavesManager provideSavesManager(LibraryConfig storage) {
        return Preconditions.checkNotNull(AppModule.provideSavesManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SavesManager get() {
        return resolve(storageProvider);
    }
}
