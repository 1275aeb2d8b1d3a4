// Stand-in for the emulator's main screen, which is not part of this project: LManiaandActivity
// starts it by ComponentName, and here it is an empty screen.
package com.pelreno.lemuroid.app.mobile.feature.main;

import android.app.Activity;

public class MainActivity extends Activity {
}
