package app.di.factories;

import android.content.Context;
import android.content.SharedPreferences;

import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Builds SharedPreferences from the Context alone; nothing is cached, so every get() calls
 * AppModule again.
 */
public final class SharedPreferencesFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;

    public SharedPreferencesFactory(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(InstanceProvider contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences resolve(InstanceProvider contextProvider) {
        return provideSharedPreferences((Context) contextProvider.get());
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // AppModule must return non-null for this binding; Checks.checkNotNull sees the result
        // first.
        return (SharedPreferences) Checks.checkNotNull(AppModule.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return resolve(contextProvider);
    }
}
