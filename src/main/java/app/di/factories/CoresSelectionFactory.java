package app.di.factories;

import com.pelreno.lemuroid.lib.core.CoresSelection;

import deferred.LazyValue;
import inject.Checks;
import inject.InstanceFactory;
import inject.LazyProviders;
import options.CoreOptions;
import provision.InstanceProvider;

/**
 * Pairs a lazily wrapped settings provider with an eagerly fetched CoreOptions; each get() redoes
 * both.
 */
public final class CoresSelectionFactory implements InstanceFactory {
    private final InstanceProvider settingsProvider;
    private final InstanceProvider coreOptionsProvider;

    public CoresSelectionFactory(InstanceProvider settingsProvider, InstanceProvider coreOptionsProvider) {
        this.settingsProvider = settingsProvider;
        this.coreOptionsProvider = coreOptionsProvider;
    }

    public static CoresSelectionFactory create(InstanceProvider settingsProvider, InstanceProvider coreOptionsProvider) {
        return new CoresSelectionFactory(settingsProvider, coreOptionsProvider);
    }

    public static CoresSelection resolve(InstanceProvider settingsProvider, InstanceProvider coreOptionsProvider) {
        // Only coreOptionsProvider is queried here, and its cast can throw ClassCastException.
        // settingsProvider is passed on wrapped by LazyProviders.lazy.
        return provideCoresSelection(LazyProviders.lazy(settingsProvider), (CoreOptions) coreOptionsProvider.get());
    }

    public static CoresSelection provideCoresSelection(LazyValue settings, CoreOptions coreOptions) {
        // AppModule must return non-null.
        return (CoresSelection) Checks.checkNotNull(AppModule.provideCoresSelection(settings, coreOptions), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoresSelection get() {
        return resolve(settingsProvider, coreOptionsProvider);
    }
}
