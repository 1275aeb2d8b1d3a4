// Stand-in for the emulator's device config, which is not part of this project.
// It keeps what the DI module builds it from.
package device;

import android.content.Context;

import config.LibraryConfig;

public class DeviceConfig {
    public final Context context;
    public final LibraryConfig storage;

    public DeviceConfig(Context context, LibraryConfig storage) {
        this.context = context;
        this.storage = storage;
    }
}
