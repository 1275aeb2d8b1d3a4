/*
 * Builds a CoresSelection from two inputs that are read at different times. CoreOptions is read
 * from its provider during resolve. Settings are passed on as a Lazy from DoubleCheck.lazy, so
 * their provider runs only when that Lazy is first asked. get simply calls resolve with the stored
 * providers, and provideCoresSelection rejects a null result from AppModule.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.core.CoresSelection;

import dagger.Lazy;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import options.CoreOptions;
import javax.inject.Provider;

public final class CoresSelectionFactory implements Factory {
    private final Provider settingsProvider;
    private final Provider coreOptionsProvider;

    /**
     * Both providers are stored as given; nothing is fetched when the factory is constructed.
     */
    public CoresSelectionFactory(Provider settingsProvider, Provider coreOptionsProvider) {
        this.settingsProvider = settingsProvider;
        this.coreOptionsProvider = coreOptionsProvider;
    }

    public static CoresSelectionFactory create(Provider settingsProvider, Provider coreOptionsProvider) {
        return new CoresSelectionFactory(settingsProvider, coreOptionsProvider);
    }

    public static CoresSelection resolve(Provider settingsProvider, Provider coreOptionsProvider) {
        // Only coreOptionsProvider is queried here, and its cast can throw ClassCastException.
        // settingsProvider is passed on wrapped by DoubleCheck.lazy.
        return provideCoresSelection(DoubleCheck.lazy(settingsProvider), (CoreOptions) coreOptionsProvider.get());
    }

    public static CoresSelection provideCoresSelection(Lazy settings, CoreOptions coreOptions) {
        return Preconditions.checkNotNull(AppModule.provideCoresSelection(settings, coreOptions), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoresSelection get() {
        return resolve(settingsProvider, coreOptionsProvider);
    }
}
