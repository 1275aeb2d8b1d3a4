package app.di.factories;

import android.content.Context;

import java.util.Set;

import config.InputBindings;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Builds InputBindings from a Context and a Set; no instance is kept between get() calls.
 */
public final class InputBindingsFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider setProvider;

    public InputBindingsFactory(InstanceProvider contextProvider, InstanceProvider setProvider) {
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
    }

    public static InputBindingsFactory create(InstanceProvider contextProvider, InstanceProvider setProvider) {
        return new InputBindingsFactory(contextProvider, setProvider);
    }

    public static InputBindings resolve(InstanceProvider contextProvider, InstanceProvider setProvider) {
        // The cast is to a raw Set, so element types are not checked here. A wrong element
        // surfaces only where it is used.
        return provideInputBindings((Context) contextProvider.get(), (Set) setProvider.get());
    }

    public static InputBindings provideInputBindings(Context context, Set set) {
        return (InputBindings) Checks.checkNotNull(AppModule.provideInputBindings(context, set), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InputBindings get() {
        return resolve(contextProvider, setProvider);
    }
}
