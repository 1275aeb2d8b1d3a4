/*
 * Supplies a CoreInstance that AppModule builds from a LibraryConfig and a Retrofit. get forwards
 * the stored providers to resolve, which reads each one, casts it and calls provideCoreInstance.
 * That method wraps AppModule's result in a null check that throws with the fixed message.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.core.CoreInstance;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoreInstanceFactory implements Factory {
    private final Provider storageProvider;
    private final Provider retrofitProvider;

    public CoreInstanceFactory(Provider storageProvider, Provider retrofitProvider) {
        this.storageProvider = storageProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static CoreInstanceFactory create(Provider storageProvider, Provider retrofitProvider) {
        return new CoreInstanceFactory(storageProvider, retrofitProvider);
    }

    public static CoreInstance resolve(Provider storageProvider, Provider retrofitProvider) {
        // Storage is fetched before retrofit, and both providers are called again on every
        // resolve.
        return provideCoreInstance((LibraryConfig) storageProvider.get(), (Retrofit) retrofitProvider.get());
    }

    public static CoreInstance provideCoreInstance(LibraryConfig storage, Retrofit retrofit) {
        return Preconditions.checkNotNull(AppModule.provideCoreInstance(storage, retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoreInstance get() {
        return resolve(storageProvider, retrofitProvider);
    }
}
