package app.di.factories;

import com.pelreno.lemuroid.lib.saves.StatesPreviewManager;

import config.LibraryConfig;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Built from LibraryConfig storage alone, like the states manager; nothing is kept between get()
 * calls.
 */
public final class StatesPreviewManagerFactory implements InstanceFactory {
    private final InstanceProvider storageProvider;

    public StatesPreviewManagerFactory(InstanceProvider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static StatesPreviewManagerFactory create(InstanceProvider storageProvider) {
        return new StatesPreviewManagerFactory(storageProvider);
    }

    public static StatesPreviewManager resolve(InstanceProvider storageProvider) {
        // storageProvider must yield a LibraryConfig, or this cast throws ClassCastException.
        return provideStatesPreviewManager((LibraryConfig) storageProvider.get());
    }

    public static StatesPreviewManager provideStatesPreviewManager(LibraryConfig storage) {
        // AppModule must not return null here.
        return (StatesPreviewManager) Checks.checkNotNull(AppModule.provideStatesPreviewManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatesPreviewManager get() {
        return resolve(storageProvider);
    }
}
