/*
 * Creates a StatesPreviewManager from a LibraryConfig. get runs resolve with the stored storage
 * provider, which casts the provider's value to LibraryConfig and calls
 * provideStatesPreviewManager. That method returns what AppModule.provideStatesPreviewManager
 * builds after checkNotNull, so a null from the module raises NullPointerException. The factory
 * holds only the provider and no built manager.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.saves.StatesPreviewManager;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatesPreviewManagerFactory implements Factory {
    private final Provider storageProvider;

    public StatesPreviewManagerFactory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static StatesPreviewManagerFactory create(Provider storageProvider) {
        return new StatesPreviewManagerFactory(storageProvider);
    }

    public static StatesPreviewManager resolve(Provider storageProvider) {
        return provideStatesPreviewManager((LibraryConfig) storageProvider.get());
    }

    public static StatesPreviewManager provideStatesPreviewManager(LibraryConfig storage) {
        return Preconditions.checkNotNull(AppModule.provideStatesPreviewManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatesPreviewManager get() {
        return resolve(storageProvider);
    }
}
