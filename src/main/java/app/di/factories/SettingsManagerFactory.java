package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;

import deferred.LazyValue;
import inject.Checks;
import inject.InstanceFactory;
import inject.LazyProviders;
import provision.InstanceProvider;

/**
 * Each get() fetches the context and wraps settingsProvider anew; this factory holds no
 * SettingsManager.
 */
public final class SettingsManagerFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider settingsProvider;

    public SettingsManagerFactory(InstanceProvider contextProvider, InstanceProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsManagerFactory create(InstanceProvider contextProvider, InstanceProvider settingsProvider) {
        return new SettingsManagerFactory(contextProvider, settingsProvider);
    }

    public static SettingsManager resolve(InstanceProvider contextProvider, InstanceProvider settingsProvider) {
        // settingsProvider is not queried here. It is passed to LazyProviders.lazy, so AppModule
        // gets a LazyValue instead of a settings object.
        return provideSettingsManager((Context) contextProvider.get(), LazyProviders.lazy(settingsProvider));
    }

    public static SettingsManager provideSettingsManager(Context context, LazyValue settings) {
        return (SettingsManager) Checks.checkNotNull(AppModule.provideSettingsManager(context, settings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsManager get() {
        return resolve(contextProvider, settingsProvider);
    }
}
