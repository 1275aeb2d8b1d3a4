/*
 * Builds TvSettings from a BiosManager supplied by the stored provider. get calls resolve, which
 * casts the provider's value to BiosManager and passes it to provideTvSettings. That method
 * returns AppModule.provideTvSettings's result once checkNotNull confirms it is non-null, and
 * throws NullPointerException otherwise. Each get calls the provider again.
 */
package app.di.factories;

import com.pelreno.lemuroid.app.tv.settings.TvSettings;
import com.pelreno.lemuroid.lib.bios.BiosManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TvSettingsFactory implements Factory {
    private final Provider biosManagerProvider;

    public TvSettingsFactory(Provider biosManagerProvider) {
        this.biosManagerProvider = biosManagerProvider;
    }

    public static TvSettingsFactory create(Provider biosManagerProvider) {
        return new TvSettingsFactory(biosManagerProvider);
    }

    public static TvSettings resolve(Provider biosManagerProvider) {
        return provideTvSettings((BiosManager) biosManagerProvider.get());
    }

    public static TvSettings provideTvSettings(BiosManager biosManager) {
        return Preconditions.checkNotNull(AppModule.provideTvSettings(biosManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TvSettings get() {
        return resolve(biosManagerProvider);
    }
}
