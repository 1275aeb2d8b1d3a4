package app.di.factories;

import com.pelreno.lemuroid.lib.saves.SavesManager;

import config.LibraryConfig;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Depends only on the LibraryConfig storage; each get() repeats the lookup and the AppModule call.
 */
public final class SavesManagerFactory implements InstanceFactory {
    private final InstanceProvider storageProvider;

    public SavesManagerFactory(InstanceProvider storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static SavesManagerFactory create(InstanceProvider storageProvider) {
        return new SavesManagerFactory(storageProvider);
    }

    public static SavesManager resolve(InstanceProvider storageProvider) {
        // A provider yielding anything but LibraryConfig throws ClassCastException.
        return provideSavesManager((LibraryConfig) storageProvider.get());
    }

    public static SavesManager provideSavesManager(LibraryConfig storage) {
        return (SavesManager) Checks.checkNotNull(AppModule.provideSavesManager(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SavesManager get() {
        return resolve(storageProvider);
    }
}
