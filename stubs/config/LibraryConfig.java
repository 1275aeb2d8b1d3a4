// Stand-in for the emulator's library storage config, which is not part of this project.
// It keeps what the DI module builds it from.
package config;

import android.content.Context;

public class LibraryConfig {
    public final Context context;

    public LibraryConfig(Context context) {
        this.context = context;
    }
}
