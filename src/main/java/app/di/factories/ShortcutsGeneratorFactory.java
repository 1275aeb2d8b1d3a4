/*
 * Produces a ShortcutsGenerator from a Context and a Retrofit. get forwards the stored providers
 * to resolve, which fetches the context first and the Retrofit second, casts both and calls
 * provideShortcutsGenerator. That method asks AppModule for the generator and throws
 * NullPointerException if it returns null.
 */
package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.shortcuts.ShortcutsGenerator;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ShortcutsGeneratorFactory implements Factory {
    private final Provider contextProvider;
    private final Provider retrofitProvider;

    public ShortcutsGeneratorFactory(Provider contextProvider, Provider retrofitProvider) {
        this.contextProvider = contextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ShortcutsGeneratorFactory create(Provider contextProvider, Provider retrofitProvider) {
        return new ShortcutsGeneratorFactory(contextProvider, retrofitProvider);
    }

    public static ShortcutsGenerator resolve(Provider contextProvider, Provider retrofitProvider) {
        // The Retrofit provider is consulted only after the context cast succeeds.
        return provideShortcutsGenerator((Context) contextProvider.get(), (Retrofit) retrofitProvider.get());
    }

    public static ShortcutsGenerator provideShortcutsGenerator(Context context, Retrofit retrofit) {
        return Preconditions.checkNotNull(AppModule.provideShortcutsGenerator(context, retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShortcutsGenerator get() {
        return resolve(contextProvider, retrofitProvider);
    }
}
