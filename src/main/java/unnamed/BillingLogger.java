/*
 * Static logging to the Android log, switched on and off for the whole process. Nothing is written
 * until enabled is set true.
 */
package unnamed;

import android.util.Log;

public abstract class BillingLogger {
    public static String tag = "BillingEasyLog";

    public static boolean enabled = false;

    /**
     * Replaces the tag rather than adding to it, so setTag("a") and then setTag("b") leaves
     * "BillingEasyLog-b".
     */
    public static void setTag(String tagSuffix) {
        tag = "BillingEasyLog-" + tagSuffix;
    }

    public static void logInfo(String msg) {
        if (!enabled) {
            return;
        }
        Log.i(tag, msg);
    }

    public static void logError(String msg) {
        if (!enabled) {
            return;
        }
        Log.e(tag, msg);
    }
}
