/*
 * Creates an InputDeviceManager from a Context that is read at once and settings that are read
 * later. get delegates to resolve, which casts the context provider's value and wraps the settings
 * provider in DoubleCheck.lazy. The settings provider therefore runs only when the Lazy is first
 * read, and its value is reused after that. provideInputDeviceManager then rejects a null result
 * from AppModule.provideInputDeviceManager.
 */
package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.input.InputDeviceManager;

import dagger.Lazy;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class InputDeviceManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider settingsProvider;

    public InputDeviceManagerFactory(Provider contextProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static InputDeviceManagerFactory create(Provider contextProvider, Provider settingsProvider) {
        return new InputDeviceManagerFactory(contextProvider, settingsProvider);
    }

    public static InputDeviceManager resolve(Provider contextProvider, Provider settingsProvider) {
        // Only the context is fetched now. settingsProvider reaches AppModule wrapped by
        // DoubleCheck.lazy, as a Lazy.
        return provideInputDeviceManager((Context) contextProvider.get(), DoubleCheck.lazy(settingsProvider));
    }

    public static InputDeviceManager provideInputDeviceManager(Context context, Lazy settings) {
        // NullPointerException with the fixed message is thrown when AppModule returns null.
        return Preconditions.checkNotNull(AppModule.provideInputDeviceManager(context, settings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InputDeviceManager get() {
        return resolve(contextProvider, settingsProvider);
    }
}
