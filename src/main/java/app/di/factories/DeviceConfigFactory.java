package app.di.factories;

import android.content.Context;

import config.LibraryConfig;
import device.DeviceConfig;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Builds DeviceConfig from a Context and the LibraryConfig supplied as storage; nothing is cached
 * between get() calls.
 */
public final class DeviceConfigFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider storageProvider;

    public DeviceConfigFactory(InstanceProvider contextProvider, InstanceProvider storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static DeviceConfigFactory create(InstanceProvider contextProvider, InstanceProvider storageProvider) {
        return new DeviceConfigFactory(contextProvider, storageProvider);
    }

    public static DeviceConfig resolve(InstanceProvider contextProvider, InstanceProvider storageProvider) {
        // storageProvider must yield a LibraryConfig; the context is fetched before it.
        return provideDeviceConfig((Context) contextProvider.get(), (LibraryConfig) storageProvider.get());
    }

    public static DeviceConfig provideDeviceConfig(Context context, LibraryConfig storage) {
        // A null from AppModule is not allowed for this binding.
        return (DeviceConfig) Checks.checkNotNull(AppModule.provideDeviceConfig(context, storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceConfig get() {
        return resolve(contextProvider, storageProvider);
    }
}
