/*
 * Stores the premium flag and purchase code in the default shared preferences, so every screen
 * reads the same values. It also defines the free and premium mode numbers and builds a console
 * title from string resources.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.solvinex.rommania.R;

/**
 * Stored purchase state (premium flag and purchase code) and the game-set modes it selects.
 */
public abstract class BillingPrefs {

    /**
     * Mode values passed around as plain ints; premium is 1.
     */
    public static final int MODE_FREE = 0;

    public static final int MODE_PREMIUM = 1;

    private static final String KEY_PREMIUM = "billing_premium";

    private static final String KEY_PURCHASE_CODE = "billing_purchase_code";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setPremium(Context context, boolean premium) {
        // apply writes in the background, so a read soon after in the same process already sees
        // the new value.
        prefs(context).edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    public static boolean isPremium(Context context) {
        return prefs(context).getBoolean(KEY_PREMIUM, false);
    }

    public static void setPurchaseCode(Context context, String code) {
        prefs(context).edit().putString(KEY_PURCHASE_CODE, code).apply();
    }

    public static void clearPurchases(Context context) {
        // Removing both keys makes isPremium fall back to its default of false.
        prefs(context).edit().remove(KEY_PREMIUM).remove(KEY_PURCHASE_CODE).apply();
    }

    /**
     * Console "All" stands for every console.
     */
    public static String getConsoleTitle(Context context, String console) {
        // The match is case-sensitive, so "all" gets the single-console title, unlike
        // RecentViewModel's case-insensitive genre check.
        if ("All".equals(console)) {
            return context.getString(R.string.console_title_all);
        }
        return context.getString(R.string.console_title, console);
    }
}
