/*
 * Supplies TvSettingsDefaults from AppModule with no inputs. Since the factory stores nothing,
 * getInstance returns one static instance. Its get calls resolve, which calls
 * provideTvSettingsDefaults and throws NullPointerException if AppModule returns null.
 */
package app.di.factories;

import com.pelreno.lemuroid.app.tv.settings.TvSettingsDefaults;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TvSettingsDefaultsFactory implements Factory {
    private static final TvSettingsDefaultsFactory INSTANCE = new TvSettingsDefaultsFactory();

    public static TvSettingsDefaultsFactory getInstance() {
        return INSTANCE;
    }

    public static TvSettingsDefaults resolve() {
        return provideTvSettingsDefaults();
    }

    public static TvSettingsDefaults provideTvSettingsDefaults() {
        return Preconditions.checkNotNull(AppModule.provideTvSettingsDefaults(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TvSettingsDefaults get() {
        return resolve();
    }
}
