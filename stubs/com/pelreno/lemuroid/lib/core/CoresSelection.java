// Stand-in for the emulator's cores selection, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.core;

import android.content.SharedPreferences;

import dagger.Lazy;
import options.CoreOptions;

public class CoresSelection {
    public final Lazy<SharedPreferences> settings;
    public final CoreOptions coreOptions;

    public CoresSelection(Lazy<SharedPreferences> settings, CoreOptions coreOptions) {
        this.settings = settings;
        this.coreOptions = coreOptions;
    }
}
