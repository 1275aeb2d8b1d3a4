/*
 * Builds a LibraryConfig from a Context through AppModule.provideLibraryConfig. get runs resolve
 * with the stored context provider, which casts its value to Context. provideLibraryConfig then
 * checks the module's result, so null never reaches the caller. The provider is called again on
 * each get.
 */
package app.di.factories;

import android.content.Context;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LibraryConfigFactory implements Factory {
    private final Provider contextProvider;

    public LibraryConfigFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LibraryConfigFactory create(Provider contextProvider) {
        return new LibraryConfigFactory(contextProvider);
    }

    public static LibraryConfig resolve(Provider contextProvider) {
        return provideLibraryConfig((Context) contextProvider.get());
    }

    public static LibraryConfig provideLibraryConfig(Context context) {
        return Preconditions.checkNotNull(AppModule.provideLibraryConfig(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LibraryConfig get() {
        return resolve(contextProvider);
    }
}
