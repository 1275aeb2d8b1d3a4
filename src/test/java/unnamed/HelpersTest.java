/*
 * Runs AdsUtils, NoticeDialogHelper and RateHelper against a live AppCompat activity. Their
 * dialogs are read through Robolectric's ShadowDialog, and the intents they start are read through
 * the activity's shadow. pressOk clicks the latest dialog's positive button so a test can then
 * check stored preferences and started activities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.solvinex.rommania.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * setup() takes the activity through create, start and resume so dialogs can be shown on it;
     * AppCompat is needed because pressOk casts to the androidx AlertDialog, which requires an
     * AppCompat theme.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Presses OK on the latest dialog; the dialog hands the press to its listener through the looper. */
    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noAdReadyLetsTheActionGoOn() {
        List<Boolean> results = new ArrayList<>();
        AdsUtils.showAd(activity, results::add, false);
        InterstitialAdManager interstitial = AdsUtils.interstitialAdManager;
        AdsUtils.showAd(activity, results::add, true);
        // With no interstitial ready, both calls report false to their callback whatever the flag,
        // and the second call keeps the same interstitial manager instead of making a new one.
        assertEquals(Arrays.asList(false, false), results);
        assertSame(interstitial, AdsUtils.interstitialAdManager);
    }

    @Test
    public void noticeIsShownUntilConfirmed() throws Exception {
        Screens.runAndJoin(() -> NoticeDialogHelper.checkNotice(activity));
        // checkNotice runs inside Screens.runAndJoin, and the test expects it to leave no dialog
        // shown.
        assertNull(ShadowDialog.getLatestDialog());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        NoticeDialogHelper.showNotice(activity, "n7", "News", "A new version", "https://store.test/app", prefs);
        assertEquals("A new version", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        pressOk();
        // The OK press must store true under the notice id "n7" and start an activity whose data
        // is the given link.
        assertTrue(prefs.getBoolean("n7", false));
        assertEquals("https://store.test/app", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateReminderPromptsEveryThirdTimeUntilRated() {
        RateHelper.showRateReminderIfDue(activity, "Rom Mania", 3);
        RateHelper.showRateReminderIfDue(activity, "Rom Mania", 3);
        // With a period of 3, the first two calls show nothing and only the third shows the
        // prompt; its OK then starts an intent aimed at the com.android.vending package.
        assertNull(ShadowDialog.getLatestDialog());
        RateHelper.showRateReminderIfDue(activity, "Rom Mania", 3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pressOk();
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());

        // reset clears the recorded dialogs, so the null check below sees only the next three
        // calls; once OK was pressed, even the third call shows nothing.
        ShadowDialog.reset();
        for (int i = 0; i < 3; i++) {
            RateHelper.showRateReminderIfDue(activity, "Rom Mania", 3);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
