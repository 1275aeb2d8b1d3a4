/*
 * Creates a CoreVariablesManager from AppModule and gives it deferred access to settings rather
 * than a settings value. resolve wraps the stored provider with DoubleCheck.lazy. The settings
 * provider is then first called only when the returned Lazy's get runs, and that Lazy keeps its
 * first result for later calls.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.core.CoreVariablesManager;

import dagger.Lazy;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CoreVariablesManagerFactory implements Factory {
    private final Provider settingsProvider;

    public CoreVariablesManagerFactory(Provider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static CoreVariablesManagerFactory create(Provider settingsProvider) {
        return new CoreVariablesManagerFactory(settingsProvider);
    }

    public static CoreVariablesManager resolve(Provider settingsProvider) {
        // settingsProvider is not queried here. AppModule receives the Lazy from
        // DoubleCheck.lazy instead of a settings object.
        return provideCoreVariablesManager(DoubleCheck.lazy(settingsProvider));
    }

    public static CoreVariablesManager provideCoreVariablesManager(Lazy settings) {
        // A null from AppModule makes checkNotNull throw NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(AppModule.provideCoreVariablesManager(settings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoreVariablesManager get() {
        return resolve(settingsProvider);
    }
}
