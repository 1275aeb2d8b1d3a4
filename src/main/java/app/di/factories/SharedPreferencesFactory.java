/*
 * Supplies Android SharedPreferences that AppModule derives from a Context. get runs resolve,
 * which casts the stored provider's value to Context and passes it through
 * provideSharedPreferences, where a null result throws NullPointerException. This class caches no
 * preferences object, so each get asks the provider and AppModule again.
 */
package app.di.factories;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
    private final Provider contextProvider;

    public SharedPreferencesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(Provider contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences resolve(Provider contextProvider) {
        return provideSharedPreferences((Context) contextProvider.get());
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // AppModule must return non-null for this binding; Preconditions.checkNotNull sees the result
        // first.
        return Preconditions.checkNotNull(AppModule.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return resolve(contextProvider);
    }
}
