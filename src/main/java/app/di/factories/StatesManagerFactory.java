/*
 * Builds a StatesManager from the LibraryConfig supplied by the storage provider. get delegates to
 * resolve, which casts that value and hands it to provideStatesManager. There
 * AppModule.provideStatesManager produces the manager, and checkNotNull throws
 * NullPointerException on null. No result is kept, so each get calls the provider and AppModule
 * again.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.saves.StatesManager;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatesManagerFactory implements Factory {
    private final Provider storageProvider;

    public StatesManagerFactory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static StatesManagerFactory create(Provider storageProvider) {
        return new StatesManagerFactory(storageProvider);
    }

    public static StatesManager resolve(Provider storageProvider) {
        return provideStatesManager((LibraryConfig) storageProvider.get());
    }

    public static StatesManager provideStatesManager(LibraryConfig storage) {
        return Preconditions.checkNotNull(AppModule.provideStatesManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatesManager get() {
        return resolve(storageProvider);
    }
}
