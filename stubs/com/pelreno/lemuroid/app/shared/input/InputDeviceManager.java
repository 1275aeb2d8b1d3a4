// Stand-in for the emulator's input device manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.app.shared.input;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Lazy;

public class InputDeviceManager {
    public final Context context;
    public final Lazy<SharedPreferences> settings;

    public InputDeviceManager(Context context, Lazy<SharedPreferences> settings) {
        this.context = context;
        this.settings = settings;
    }
}
