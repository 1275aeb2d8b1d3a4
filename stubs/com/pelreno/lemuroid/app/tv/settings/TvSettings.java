// Stand-in for the emulator's TV settings, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.app.tv.settings;

import com.pelreno.lemuroid.lib.bios.BiosManager;

public class TvSettings {
    public final BiosManager biosManager;

    public TvSettings(BiosManager biosManager) {
        this.biosManager = biosManager;
    }
}
