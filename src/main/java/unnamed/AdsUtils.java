package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvinex.rommania.abc03.abc02.DoDoShowAdsListener;

public abstract class AdsUtils {

    public static InterstitialAdManager interstitialAdManager;
    public static RewardedAdManager rewardedAdManager;

    /**
     * The two ad holders are created on the first call and load in the background; when no ad is
     * ready the listener runs at once with false, so the action goes on.
     */
    public static synchronized void showAd(Activity activity, DoDoShowAdsListener listener, boolean rewarded) {
        if (interstitialAdManager == null) {
            interstitialAdManager = new InterstitialAdManager().initAd();
            rewardedAdManager = new RewardedAdManager().initAd();
        }
        boolean shown = rewarded ? rewardedAdManager.show(activity, listener) : interstitialAdManager.show(activity, listener);
        if (!shown) {
            listener.onAction(false);
        }
    }

    public static void showDialog(Activity activity, int message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    public static void showHelp(Activity activity, int message) {
        showDialog(activity, message, null);
    }

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
