package logging;

import android.util.Log;

public abstract class AppLogger {

    /**
     * The message is formatted only when arguments are given, so a bare message may hold '%'.
     */
    public static void log(String message, Object... args) {
        Log.d("RomMania", args.length == 0 ? message : String.format(message, args));
    }
}
