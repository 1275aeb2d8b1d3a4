// Stand-in for the emulator's input bindings, which is not part of this project.
// It keeps what the DI module builds it from.
package config;

import android.content.Context;

import java.util.Set;

public class InputBindings {
    public final Context context;
    public final Set<?> set;

    public InputBindings(Context context, Set<?> set) {
        this.context = context;
        this.set = set;
    }
}
