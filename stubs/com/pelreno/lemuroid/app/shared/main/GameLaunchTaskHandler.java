// Stand-in for the emulator's game launch task handler, which is not part of this project.
package com.pelreno.lemuroid.app.shared.main;

public class GameLaunchTaskHandler {
}
