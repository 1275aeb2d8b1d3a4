/*
 * Manages the rewarded ad that MaxRewardedAd.getInstance returns for one ad unit. initAd starts
 * loading it, and show displays it only when it is ready and keeps the caller's listener. The
 * hidden or display-failed callbacks report to that listener and load the next ad, and failed
 * loads retry after a growing delay.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.solvinex.rommania.MyApplication;
import com.solvinex.rommania.abc03.abc02.DoDoShowAdsListener;

import java.util.concurrent.TimeUnit;

public class RewardedAdManager implements MaxRewardedAdListener {
    public MaxRewardedAd rewardedAd;
    public DoDoShowAdsListener pendingListener;
    public int retryAttempt;


    /**
     * Call this before show. If getInstance throws, rewardedAd stays null and show returns false.
     */
    public RewardedAdManager initAd() {
        try {
            rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", MyApplication.getContext());
            rewardedAd.setListener(this);
            rewardedAd.loadAd();
        } catch (Exception | Error ignored) {

        }
        return this;
    }


    /**
     * Gives true when the ad is hidden and false when it fails to display. The listener is cleared
     * once it has run, so each display reports once, and then the next ad is loaded.
     */
    public final synchronized void notifyResult(boolean shown) {
        try {
            if (null != pendingListener) {
                pendingListener.onAction(shown);
                pendingListener = null;
            }
        } catch (Exception | Error ignored) {

        }
        reloadAd();
    }


    public boolean show(Activity activity, DoDoShowAdsListener listener) {
        // Drops any listener left from an earlier show, so it can no longer be called.
        pendingListener = null;
        boolean result;
        // When the ad is not ready, the listener is neither kept nor called, so the caller must
        // rely on the false return.
        result = (null != activity && null != rewardedAd && rewardedAd.isReady());
        if (result) {
            pendingListener = listener;
            activity.runOnUiThread(() -> rewardedAd.showAd(activity));
        } else {
            reloadAd();
        }
        return result;
    }


    public final void reloadAd() {
        try {
            if (null != rewardedAd) {
                rewardedAd.loadAd();
            }
        } catch (Exception | Error ignored) {

        }
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryAttempt++;
        // Exponential backoff, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // Worked delay: the third failure in a row waits 2^3 s, which is 8000 ms, and the sixth
        // failure and later ones wait 64000 ms. new Handler() uses the calling thread's looper, so
        // this callback needs a thread that has one.
        new Handler().postDelayed(this::reloadAd, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        notifyResult(false);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        notifyResult(true);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Reward events are ignored, so the listener's true on hide does not show whether a reward was
     * granted.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
