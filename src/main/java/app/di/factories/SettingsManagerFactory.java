/*
 * Creates a SettingsManager from a Context and deferred settings. get calls resolve with both
 * stored providers. resolve casts the context provider's value right away but wraps the settings
 * provider with DoubleCheck.lazy. That provider then runs only when the Lazy is first read, and
 * its value is reused for later reads of that Lazy. provideSettingsManager checks that AppModule
 * returns non-null.
 */
package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;

import dagger.Lazy;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SettingsManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider settingsProvider;

    public SettingsManagerFactory(Provider contextProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsManagerFactory create(Provider contextProvider, Provider settingsProvider) {
        return new SettingsManagerFactory(contextProvider, settingsProvider);
    }

    public static SettingsManager resolve(Provider contextProvider, Provider settingsProvider) {
        // settingsProvider is not queried here. It is passed to DoubleCheck.lazy, so AppModule
        // gets a Lazy instead of a settings object.
        return provideSettingsManager((Context) contextProvider.get(), DoubleCheck.lazy(settingsProvider));
    }

    public static SettingsManager provideSettingsManager(Context context, Lazy settings) {
        // checkNotNull throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(AppModule.provideSettingsManager(context, settings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsManager get() {
        return resolve(contextProvider, settingsProvider);
    }
}
