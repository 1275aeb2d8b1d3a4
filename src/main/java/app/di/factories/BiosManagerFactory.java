/*
 * Builds a BiosManager on request: get pulls a LibraryConfig from the stored provider, passes it
 * to AppModule.provideBiosManager, and rejects a null result. Each get calls the provider and
 * AppModule again, because this class keeps no built instance.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.bios.BiosManager;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BiosManagerFactory implements Factory {
    private final Provider storageProvider;

    public BiosManagerFactory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static BiosManagerFactory create(Provider storageProvider) {
        return new BiosManagerFactory(storageProvider);
    }

    public static BiosManager resolve(Provider storageProvider) {
        // The cast throws ClassCastException if the provider yields something that is not a
        // LibraryConfig.
        return provideBiosManager((LibraryConfig) storageProvider.get());
    }

    public static BiosManager provideBiosManager(LibraryConfig storage) {
        return Preconditions.checkNotNull(AppModule.provideBiosManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BiosManager get() {
        return resolve(storageProvider);
    }
}
