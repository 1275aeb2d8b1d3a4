package app.di.factories;

import config.LibraryConfig;
import inject.Checks;
import inject.InstanceFactory;
import options.CoreOptions;
import provision.InstanceProvider;

/**
 * Built from LibraryConfig storage; each get() repeats the lookup and keeps no CoreOptions.
 */
public final class CoreOptionsFactory implements InstanceFactory {
    private final InstanceProvider storageProvider;

    public CoreOptionsFactory(InstanceProvider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static CoreOptionsFactory create(InstanceProvider storageProvider) {
        return new CoreOptionsFactory(storageProvider);
    }

    public static CoreOptions resolve(InstanceProvider storageProvider) {
        // A provider yielding anything but LibraryConfig fails this cast.
        return provideCoreOptions((LibraryConfig) storageProvider.get());
    }

    public static CoreOptions provideCoreOptions(LibraryConfig storage) {
        // AppModule must not return null here.
        return (CoreOptions) Checks.checkNotNull(AppModule.provideCoreOptions(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoreOptions get() {
        return resolve(storageProvider);
    }
}
