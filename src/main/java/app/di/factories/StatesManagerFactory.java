package app.di.factories;

import com.pelreno.lemuroid.lib.saves.StatesManager;

import config.LibraryConfig;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Depends only on LibraryConfig storage; every get() repeats the lookup and calls AppModule again.
 */
public final class StatesManagerFactory implements InstanceFactory {
    private final InstanceProvider storageProvider;

    public StatesManagerFactory(InstanceProvider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static StatesManagerFactory create(InstanceProvider storageProvider) {
        return new StatesManagerFactory(storageProvider);
    }

    public static StatesManager resolve(InstanceProvider storageProvider) {
        // A provider yielding anything but LibraryConfig fails this cast.
        return provideStatesManager((LibraryConfig) storageProvider.get());
    }

    public static StatesManager provideStatesManager(LibraryConfig storage) {
        // AppModule must not return null here.
        return (StatesManager) Checks.checkNotNull(AppModule.provideStatesManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatesManager get() {
        return resolve(storageProvider);
    }
}
