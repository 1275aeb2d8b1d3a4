package app.di.factories;

import com.pelreno.lemuroid.lib.core.CoreInstance;

import config.LibraryConfig;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;
import retrofit2.Retrofit;

/**
 * Combines LibraryConfig storage with Retrofit; every get() repeats both lookups, as nothing is
 * cached here.
 */
public final class CoreInstanceFactory implements InstanceFactory {
    private final InstanceProvider storageProvider;
    private final InstanceProvider retrofitProvider;

    public CoreInstanceFactory(InstanceProvider storageProvider, InstanceProvider retrofitProvider) {
        this.storageProvider = storageProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static CoreInstanceFactory create(InstanceProvider storageProvider, InstanceProvider retrofitProvider) {
        return new CoreInstanceFactory(storageProvider, retrofitProvider);
    }

    public static CoreInstance resolve(InstanceProvider storageProvider, InstanceProvider retrofitProvider) {
        // Storage is fetched before Retrofit; a wrong type from either provider throws
        // ClassCastException.
        return provideCoreInstance((LibraryConfig) storageProvider.get(), (Retrofit) retrofitProvider.get());
    }

    public static CoreInstance provideCoreInstance(LibraryConfig storage, Retrofit retrofit) {
        // AppModule must not return null here.
        return (CoreInstance) Checks.checkNotNull(AppModule.provideCoreInstance(storage, retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoreInstance get() {
        return resolve(storageProvider, retrofitProvider);
    }
}
