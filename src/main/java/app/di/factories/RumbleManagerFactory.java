package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.input.InputDeviceManager;
import com.pelreno.lemuroid.app.shared.rumble.RumbleManager;

import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Each get() queries all three providers and calls AppModule anew; no RumbleManager is cached in
 * this factory.
 */
public final class RumbleManagerFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider settingsManagerProvider;
    private final InstanceProvider inputDeviceManagerProvider;

    public RumbleManagerFactory(InstanceProvider contextProvider, InstanceProvider settingsManagerProvider, InstanceProvider inputDeviceManagerProvider) {
        this.contextProvider = contextProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    }

    public static RumbleManagerFactory create(InstanceProvider contextProvider, InstanceProvider settingsManagerProvider, InstanceProvider inputDeviceManagerProvider) {
        return new RumbleManagerFactory(contextProvider, settingsManagerProvider, inputDeviceManagerProvider);
    }

    public static RumbleManager resolve(InstanceProvider contextProvider, InstanceProvider settingsManagerProvider, InstanceProvider inputDeviceManagerProvider) {
        // Arguments evaluate left to right, so the context is fetched first, then settings, then
        // the input device manager. A wrong type from any provider throws ClassCastException.
        return provideRumbleManager((Context) contextProvider.get(), (SettingsManager) settingsManagerProvider.get(), (InputDeviceManager) inputDeviceManagerProvider.get());
    }

    public static RumbleManager provideRumbleManager(Context context, SettingsManager settingsManager, InputDeviceManager inputDeviceManager) {
        // AppModule must return non-null for this binding.
        return (RumbleManager) Checks.checkNotNull(AppModule.provideRumbleManager(context, settingsManager, inputDeviceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RumbleManager get() {
        return resolve(contextProvider, settingsManagerProvider, inputDeviceManagerProvider);
    }
}
