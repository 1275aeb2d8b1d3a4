/*
 * Produces a RumbleManager from a Context, a SettingsManager and an InputDeviceManager. get hands
 * the three stored providers to resolve, which fetches them in that order, casts each and calls
 * provideRumbleManager. AppModule builds the manager there, and a null result throws. Some
 * factories in this package wrap settings in a Lazy, but here both managers are fetched at once.
 */
package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.input.InputDeviceManager;
import com.pelreno.lemuroid.app.shared.rumble.RumbleManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RumbleManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider settingsManagerProvider;
    private final Provider inputDeviceManagerProvider;

    public RumbleManagerFactory(Provider contextProvider, Provider settingsManagerProvider, Provider inputDeviceManagerProvider) {
        this.contextProvider = contextProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    }

    public static RumbleManagerFactory create(Provider contextProvider, Provider settingsManagerProvider, Provider inputDeviceManagerProvider) {
        return new RumbleManagerFactory(contextProvider, settingsManagerProvider, inputDeviceManagerProvider);
    }

    public static RumbleManager resolve(Provider contextProvider, Provider settingsManagerProvider, Provider inputDeviceManagerProvider) {
        // A provider that throws stops the call before later providers run. For example, a failing
        // InputDeviceManager provider leaves the context and settings manager already fetched.
        return provideRumbleManager((Context) contextProvider.get(), (SettingsManager) settingsManagerProvider.get(), (InputDeviceManager) inputDeviceManagerProvider.get());
    }

    public static RumbleManager provideRumbleManager(Context context, SettingsManager settingsManager, InputDeviceManager inputDeviceManager) {
        return Preconditions.checkNotNull(AppModule.provideRumbleManager(context, settingsManager, inputDeviceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RumbleManager get() {
        return resolve(contextProvider, settingsManagerProvider, inputDeviceManagerProvider);
    }
}
