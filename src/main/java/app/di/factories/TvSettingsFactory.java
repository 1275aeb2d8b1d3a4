package app.di.factories;

import com.pelreno.lemuroid.app.tv.settings.TvSettings;
import com.pelreno.lemuroid.lib.bios.BiosManager;

import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Builds TvSettings from a BiosManager only; no instance is kept between get() calls.
 */
public final class TvSettingsFactory implements InstanceFactory {
    private final InstanceProvider biosManagerProvider;

    public TvSettingsFactory(InstanceProvider biosManagerProvider) {
        this.biosManagerProvider = biosManagerProvider;
    }

    public static TvSettingsFactory create(InstanceProvider biosManagerProvider) {
        return new TvSettingsFactory(biosManagerProvider);
    }

    public static TvSettings resolve(InstanceProvider biosManagerProvider) {
        // biosManagerProvider must yield a BiosManager; any other type fails this cast.
        return provideTvSettings((BiosManager) biosManagerProvider.get());
    }

    public static TvSettings provideTvSettings(BiosManager biosManager) {
        // AppModule must not return null.
        return (TvSettings) Checks.checkNotNull(AppModule.provideTvSettings(biosManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TvSettings get() {
        return resolve(biosManagerProvider);
    }
}
