package app.di.factories;

import android.content.Context;

import config.LibraryConfig;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Produces the LibraryConfig that several other factories here take as storage; nothing is cached
 * between get() calls.
 */
public final class LibraryConfigFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;

    public LibraryConfigFactory(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LibraryConfigFactory create(InstanceProvider contextProvider) {
        return new LibraryConfigFactory(contextProvider);
    }

    public static LibraryConfig resolve(InstanceProvider contextProvider) {
        // contextProvider must yield a Context, else the cast throws.
        return provideLibraryConfig((Context) contextProvider.get());
    }

    public static LibraryConfig provideLibraryConfig(Context context) {
        return (LibraryConfig) Checks.checkNotNull(AppModule.provideLibraryConfig(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LibraryConfig get() {
        return resolve(contextProvider);
    }
}
