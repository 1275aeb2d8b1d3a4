/*
 * Yields a DeviceConfig that AppModule builds from a Context and a LibraryConfig. get calls
 * resolve with the two stored providers. resolve reads the context first and the storage second,
 * casts both, and hands them to provideDeviceConfig, whose null check guards AppModule's return.
 */
package app.di.factories;

import android.content.Context;

import config.LibraryConfig;
import device.DeviceConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceConfigFactory implements Factory {
    private final Provider contextProvider;
    private final Provider storageProvider;

    public DeviceConfigFactory(Provider contextProvider, Provider storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static DeviceConfigFactory create(Provider contextProvider, Provider storageProvider) {
        return new DeviceConfigFactory(contextProvider, storageProvider);
    }

    public static DeviceConfig resolve(Provider contextProvider, Provider storageProvider) {
        // A value of the wrong type from either provider raises ClassCastException here, before
        // AppModule runs.
        return provideDeviceConfig((Context) contextProvider.get(), (LibraryConfig) storageProvider.get());
    }

    public static DeviceConfig provideDeviceConfig(Context context, LibraryConfig storage) {
        return Preconditions.checkNotNull(AppModule.provideDeviceConfig(context, storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceConfig get() {
        return resolve(contextProvider, storageProvider);
    }
}
