// Stand-in for the emulator's core variables manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.core;

import android.content.SharedPreferences;

import dagger.Lazy;

public class CoreVariablesManager {
    public final Lazy<SharedPreferences> settings;

    public CoreVariablesManager(Lazy<SharedPreferences> settings) {
        this.settings = settings;
    }
}
