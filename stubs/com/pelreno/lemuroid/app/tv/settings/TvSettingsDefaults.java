// Stand-in for the emulator's TV settings defaults, which is not part of this project.
package com.pelreno.lemuroid.app.tv.settings;

public class TvSettingsDefaults {
}
