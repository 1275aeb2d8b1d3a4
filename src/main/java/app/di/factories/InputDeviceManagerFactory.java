package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.input.InputDeviceManager;

import deferred.LazyValue;
import inject.Checks;
import inject.InstanceFactory;
import inject.LazyProviders;
import provision.InstanceProvider;

/**
 * Each get() fetches the context and re-wraps settingsProvider; no InputDeviceManager is cached
 * here.
 */
public final class InputDeviceManagerFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider settingsProvider;

    public InputDeviceManagerFactory(InstanceProvider contextProvider, InstanceProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static InputDeviceManagerFactory create(InstanceProvider contextProvider, InstanceProvider settingsProvider) {
        return new InputDeviceManagerFactory(contextProvider, settingsProvider);
    }

    public static InputDeviceManager resolve(InstanceProvider contextProvider, InstanceProvider settingsProvider) {
        // Only the context is fetched now. settingsProvider reaches AppModule wrapped by
        // LazyProviders.lazy, as a LazyValue.
        return provideInputDeviceManager((Context) contextProvider.get(), LazyProviders.lazy(settingsProvider));
    }

    public static InputDeviceManager provideInputDeviceManager(Context context, LazyValue settings) {
        // AppModule must return non-null for this binding.
        return (InputDeviceManager) Checks.checkNotNull(AppModule.provideInputDeviceManager(context, settings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InputDeviceManager get() {
        return resolve(contextProvider, settingsProvider);
    }
}
