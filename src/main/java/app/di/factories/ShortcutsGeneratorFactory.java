package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.shortcuts.ShortcutsGenerator;

import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;
import retrofit2.Retrofit;

/**
 * Needs a Context and a Retrofit; each get() queries both providers and calls AppModule, keeping
 * no instance.
 */
public final class ShortcutsGeneratorFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider retrofitProvider;

    public ShortcutsGeneratorFactory(InstanceProvider contextProvider, InstanceProvider retrofitProvider) {
        this.contextProvider = contextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ShortcutsGeneratorFactory create(InstanceProvider contextProvider, InstanceProvider retrofitProvider) {
        return new ShortcutsGeneratorFactory(contextProvider, retrofitProvider);
    }

    public static ShortcutsGenerator resolve(InstanceProvider contextProvider, InstanceProvider retrofitProvider) {
        // The context is fetched before Retrofit; a provider of the wrong type fails the cast with
        // ClassCastException.
        return provideShortcutsGenerator((Context) contextProvider.get(), (Retrofit) retrofitProvider.get());
    }

    public static ShortcutsGenerator provideShortcutsGenerator(Context context, Retrofit retrofit) {
        // Null from AppModule is not allowed here.
        return (ShortcutsGenerator) Checks.checkNotNull(AppModule.provideShortcutsGenerator(context, retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShortcutsGenerator get() {
        return resolve(contextProvider, retrofitProvider);
    }
}
