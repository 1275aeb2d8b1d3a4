package app.di.factories;

import com.pelreno.lemuroid.app.shared.game.GameLauncher;
import com.pelreno.lemuroid.app.shared.main.GameLaunchTaskHandler;
import com.pelreno.lemuroid.lib.core.CoresSelection;

import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Needs a CoresSelection and a GameLaunchTaskHandler; each get() asks both providers again and
 * calls AppModule anew.
 */
public final class GameLauncherFactory implements InstanceFactory {
    private final InstanceProvider coresSelectionProvider;
    private final InstanceProvider gameLaunchTaskHandlerProvider;

    public GameLauncherFactory(InstanceProvider coresSelectionProvider, InstanceProvider gameLaunchTaskHandlerProvider) {
        this.coresSelectionProvider = coresSelectionProvider;
        this.gameLaunchTaskHandlerProvider = gameLaunchTaskHandlerProvider;
    }

    public static GameLauncherFactory create(InstanceProvider coresSelectionProvider, InstanceProvider gameLaunchTaskHandlerProvider) {
        return new GameLauncherFactory(coresSelectionProvider, gameLaunchTaskHandlerProvider);
    }

    public static GameLauncher resolve(InstanceProvider coresSelectionProvider, InstanceProvider gameLaunchTaskHandlerProvider) {
        // The cores selection is fetched before the launch task handler. A wrong type from either
        // throws ClassCastException before AppModule runs.
        return provideGameLauncher((CoresSelection) coresSelectionProvider.get(), (GameLaunchTaskHandler) gameLaunchTaskHandlerProvider.get());
    }

    public static GameLauncher provideGameLauncher(CoresSelection selection, GameLaunchTaskHandler handler) {
        // AppModule must not return null for this binding.
        return (GameLauncher) Checks.checkNotNull(AppModule.provideGameLauncher(selection, handler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GameLauncher get() {
        return resolve(coresSelectionProvider, gameLaunchTaskHandlerProvider);
    }
}
