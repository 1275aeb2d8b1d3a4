/*
 * Produces a GameLauncher from a CoresSelection and a GameLaunchTaskHandler. get delegates to
 * resolve, which calls coresSelectionProvider first and gameLaunchTaskHandlerProvider second,
 * casts the results and passes them to provideGameLauncher. That method calls
 * AppModule.provideGameLauncher and throws NullPointerException if it returns null. The static
 * create and resolve methods offer the same path to callers without a factory object.
 */
package app.di.factories;

import com.pelreno.lemuroid.app.shared.game.GameLauncher;
import com.pelreno.lemuroid.app.shared.main.GameLaunchTaskHandler;
import com.pelreno.lemuroid.lib.core.CoresSelection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameLauncherFactory implements Factory {
    private final Provider coresSelectionProvider;
    private final Provider gameLaunchTaskHandlerProvider;

    public GameLauncherFactory(Provider coresSelectionProvider, Provider gameLaunchTaskHandlerProvider) {
        this.coresSelectionProvider = coresSelectionProvider;
        this.gameLaunchTaskHandlerProvider = gameLaunchTaskHandlerProvider;
    }

    public static GameLauncherFactory create(Provider coresSelectionProvider, Provider gameLaunchTaskHandlerProvider) {
        return new GameLauncherFactory(coresSelectionProvider, gameLaunchTaskHandlerProvider);
    }

    public static GameLauncher resolve(Provider coresSelectionProvider, Provider gameLaunchTaskHandlerProvider) {
        // The argument order here must match provideGameLauncher's parameters: selection first,
        // handler second.
        return provideGameLauncher((CoresSelection) coresSelectionProvider.get(), (GameLaunchTaskHandler) gameLaunchTaskHandlerProvider.get());
    }

    public static GameLauncher provideGameLauncher(CoresSelection selection, GameLaunchTaskHandler handler) {
        return Preconditions.checkNotNull(AppModule.provideGameLauncher(selection, handler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GameLauncher get() {
        return resolve(coresSelectionProvider, gameLaunchTaskHandlerProvider);
    }
}
