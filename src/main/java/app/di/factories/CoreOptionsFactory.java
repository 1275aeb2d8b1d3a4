/*
 * Turns a provided LibraryConfig into CoreOptions through AppModule.provideCoreOptions. Calling
 * get runs resolve with the stored provider, casts its value and passes it through
 * provideCoreOptions. That method's null check makes a null from AppModule fail at once, so it
 * never reaches the caller.
 */
package app.di.factories;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import options.CoreOptions;
import javax.inject.Provider;

public final class CoreOptionsFactory implements Factory {
    private final Provider storageProvider;

    public CoreOptionsFactory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static CoreOptionsFactory create(Provider storageProvider) {
        return new CoreOptionsFactory(storageProvider);
    }

    public static CoreOptions resolve(Provider storageProvider) {
        return provideCoreOptions((LibraryConfig) storageProvider.get());
    }

    public static CoreOptions provideCoreOptions(LibraryConfig storage) {
        return Preconditions.checkNotNull(AppModule.provideCoreOptions(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoreOptions get() {
        return resolve(storageProvider);
    }
}
