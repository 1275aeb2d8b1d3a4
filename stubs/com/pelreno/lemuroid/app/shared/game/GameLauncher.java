// Stand-in for the emulator's game launcher, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.app.shared.game;

import com.pelreno.lemuroid.app.shared.main.GameLaunchTaskHandler;
import com.pelreno.lemuroid.lib.core.CoresSelection;

public class GameLauncher {
    public final CoresSelection coresSelection;
    public final GameLaunchTaskHandler gameLaunchTaskHandler;

    public GameLauncher(CoresSelection coresSelection, GameLaunchTaskHandler gameLaunchTaskHandler) {
        this.coresSelection = coresSelection;
        this.gameLaunchTaskHandler = gameLaunchTaskHandler;
    }
}
