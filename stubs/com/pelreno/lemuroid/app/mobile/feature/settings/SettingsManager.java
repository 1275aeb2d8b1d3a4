// Stand-in for the emulator's settings manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.app.mobile.feature.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Lazy;

public class SettingsManager {
    public final Context context;
    public final Lazy<SharedPreferences> settings;

    public SettingsManager(Context context, Lazy<SharedPreferences> settings) {
        this.context = context;
        this.settings = settings;
    }
}
