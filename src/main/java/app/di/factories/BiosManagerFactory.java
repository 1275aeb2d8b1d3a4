package app.di.factories;

import com.pelreno.lemuroid.lib.bios.BiosManager;

import config.LibraryConfig;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Depends only on LibraryConfig storage; every get() re-reads the provider and calls AppModule
 * again.
 */
public final class BiosManagerFactory implements InstanceFactory {
    private final InstanceProvider storageProvider;

    public BiosManagerFactory(InstanceProvider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static BiosManagerFactory create(InstanceProvider storageProvider) {
        return new BiosManagerFactory(storageProvider);
    }

    public static BiosManager resolve(InstanceProvider storageProvider) {
        // storageProvider must yield a LibraryConfig, else the cast throws ClassCastException.
        return provideBiosManager((LibraryConfig) storageProvider.get());
    }

    public static BiosManager provideBiosManager(LibraryConfig storage) {
        return (BiosManager) Checks.checkNotNull(AppModule.provideBiosManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BiosManager get() {
        return resolve(storageProvider);
    }
}
