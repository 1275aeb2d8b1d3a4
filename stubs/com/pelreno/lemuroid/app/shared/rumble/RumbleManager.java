// Stand-in for the emulator's rumble manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.app.shared.rumble;

import android.content.Context;
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.input.InputDeviceManager;

public class RumbleManager {
    public final Context context;
    public final SettingsManager settingsManager;
    public final InputDeviceManager inputDeviceManager;

    public RumbleManager(Context context, SettingsManager settingsManager, InputDeviceManager inputDeviceManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.inputDeviceManager = inputDeviceManager;
    }
}
