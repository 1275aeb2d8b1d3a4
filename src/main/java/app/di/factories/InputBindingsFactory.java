/*
 * Produces InputBindings from a Context and a Set supplied by two providers. get calls resolve,
 * which fetches the context and then the set. The set is cast to a raw Set, so its element type is
 * not checked here. Both values go to provideInputBindings, and AppModule's result must be
 * non-null or checkNotNull throws.
 */
package app.di.factories;

import android.content.Context;

import java.util.Set;

import config.InputBindings;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InputBindingsFactory implements Factory {
    private final Provider contextProvider;
    private final Provider setProvider;

    public InputBindingsFactory(Provider contextProvider, Provider setProvider) {
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
    }

    public static InputBindingsFactory create(Provider contextProvider, Provider setProvider) {
        return new InputBindingsFactory(contextProvider, setProvider);
    }

    public static InputBindings resolve(Provider contextProvider, Provider setProvider) {
        return provideInputBindings((Context) contextProvider.get(), (Set) setProvider.get());
    }

    public static InputBindings provideInputBindings(Context context, Set set) {
        return Preconditions.checkNotNull(AppModule.provideInputBindings(context, set), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InputBindings get() {
        return resolve(contextProvider, setProvider);
    }
}
