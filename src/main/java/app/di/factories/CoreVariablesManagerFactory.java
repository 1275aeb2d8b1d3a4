package app.di.factories;

import com.pelreno.lemuroid.lib.core.CoreVariablesManager;

import deferred.LazyValue;
import inject.Checks;
import inject.InstanceFactory;
import inject.LazyProviders;
import provision.InstanceProvider;

/**
 * Each get() wraps settingsProvider again and calls AppModule; no CoreVariablesManager is kept.
 */
public final class CoreVariablesManagerFactory implements InstanceFactory {
    private final InstanceProvider settingsProvider;

    public CoreVariablesManagerFactory(InstanceProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static CoreVariablesManagerFactory create(InstanceProvider settingsProvider) {
        return new CoreVariablesManagerFactory(settingsProvider);
    }

    public static CoreVariablesManager resolve(InstanceProvider settingsProvider) {
        // settingsProvider is not queried here. AppModule receives the LazyValue from
        // LazyProviders.lazy instead of a settings object.
        return provideCoreVariablesManager(LazyProviders.lazy(settingsProvider));
    }

    public static CoreVariablesManager provideCoreVariablesManager(LazyValue settings) {
        return (CoreVariablesManager) Checks.checkNotNull(AppModule.provideCoreVariablesManager(settings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoreVariablesManager get() {
        return resolve(settingsProvider);
    }
}
