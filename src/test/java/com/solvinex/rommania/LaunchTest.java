/*
 * Robolectric tests of start-up. They cover the application object and its files folder, and the
 * walk from the launcher intent through each screen to home and its four tabs. They check that the
 * launch screen reads purchases and the saved host config and opens home just once. They also
 * check that the land screen starts the emulator for a result and finishes on it.
 */
package com.solvinex.rommania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.pelreno.lemuroid.app.LemuroidApplication;
import com.solvinex.rommania.abc02.abc07.HManiaomeActivity;
import com.solvinex.rommania.abc02.abc08.MManiaainActivity;
import com.solvinex.rommania.abc02.abc09.LManiaandActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import res.ViewIds;
import unnamed.BillingManager;
import unnamed.BillingPrefs;
import unnamed.DownloadUtils;
import unnamed.InventoryResult;
import unnamed.StandInBillingProvider;
import unnamed.StoreFlags;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void applicationStartsMyApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LemuroidApplication);
        assertSame(app, MyApplication.getContext());
        // APP_DIR must be the absolute path of the app's external files folder.
        assertEquals(app.getExternalFilesDir(null).getAbsolutePath(), MyApplication.APP_DIR);
    }

    /**
     * The start command (README): the launcher's screen, then every screen the app opens until the
     * home screen and its four tabs, each saved under target/screens/.
     */
    @Test
    public void launcherGoesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each screen before home must start a next screen and be finishing; Screens.next throws
        // when nothing starts within its wait, so a screen that never moves on fails the test
        // instead of looping.
        while (!(activity instanceof HManiaomeActivity)) {
            // The screen class is taken from the intent's component and built with that same
            // intent, so its extras reach it.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            Screens.settle();
            Screens.save(activity, screen.getSimpleName());
            if (!(activity instanceof HManiaomeActivity)) {
                Activity from = activity;
                intent = Screens.next();
                assertTrue(from.isFinishing());
            }
        }
        // The tabs are clicked in turn on the one home activity, and each state is saved after the
        // app's background work settles.
        for (int tab : new int[] {ViewIds.homeTab, ViewIds.downloadedTab, ViewIds.recentTab, ViewIds.meTab}) {
            activity.findViewById(tab).performClick();
            Screens.settle();
            Screens.save(activity, screen(activity, tab));
        }
    }

    private static String screen(Activity activity, int tab) {
        // For example, the home tab gives "HManiaomeActivity-homeTab".
        return "HManiaomeActivity-" + activity.getResources().getResourceEntryName(tab);
    }

    @Test
    public void launchReadsPurchasesAndTheSavedHostConfigAndOpensHomeOnce() throws Exception {
        // A subscription is recorded before the launch screen exists, so its purchase check finds
        // one.
        StandInBillingProvider.addPurchase("subs", "mmmmmouho", "token-1");
        // commit, not apply, so the value is written before the launch screen reads it; the
        // asserts below check that gb_host lands in DownloadUtils.GAME_HOST and gb_gg sets
        // StoreFlags.gbGg.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.solvinex.rommania.mania.host", "{\"gb_mode\":1,\"gb_host\":\"http://games.test/\",\"gb_gg\":1}").commit();
        MManiaainActivity main = Robolectric.buildActivity(MManiaainActivity.class).setup().get();
        // Waits on the main looper, since home is started from the launch screen's own work.
        assertEquals(HManiaomeActivity.class.getName(), Screens.next().getComponent().getClassName());
        assertEquals("http://games.test/", DownloadUtils.GAME_HOST);
        assertTrue(StoreFlags.gbGg);
        assertTrue(BillingPrefs.isPremium(main));
        // The unacknowledged subscription was acknowledged on the way.
        List<InventoryResult> owned = new ArrayList<>();
        BillingManager.queryPurchases("subs", (result, items) -> owned.addAll(items));
        assertTrue(owned.get(0).isAcknowledged());
        // With the purchases cleared, a second openHome must start nothing: home opens once per
        // launch screen.
        StandInBillingProvider.clearPurchases();
        main.openHome();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The timers of a launch screen turned or closed before they fire leave home to its new one.
        MManiaainActivity turned = Robolectric.buildActivity(MManiaainActivity.class).create().destroy().get();
        turned.openHome();
        assertNull(shadowOf(turned).getNextStartedActivity());
    }

    @Test
    public void landStartsTheEmulatorAndFinishesOnItsResult() throws Exception {
        ActivityController<LManiaandActivity> controller = Robolectric.buildActivity(LManiaandActivity.class).create();
        // The land screen starts the emulator for a result during create.
        ShadowActivity.IntentForResult emulator = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(new ComponentName("com.solvinex.rommania.mania", "com.pelreno.lemuroid.app.mobile.feature.main.MainActivity"),
                emulator.intent.getComponent());
        // The emulator activity must be declared in the manifest, or the intent would not resolve.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(emulator.intent, 0));
        shadowOf(controller.get()).receiveResult(emulator.intent, Activity.RESULT_OK, null);
        // An OK result from the emulator makes the land screen finish.
        assertTrue(controller.get().isFinishing());

        // Past the cut-off, the check on resume opens the launch screen and finishes this one.
        ActivityController<LManiaandActivity> land = Robolectric.buildActivity(LManiaandActivity.class);
        // The check on resume runs on plain threads, so the test joins them and idles the main
        // looper before reading started screens.
        Screens.runAndJoin(land::setup);
        List<String> started = new ArrayList<>();
        // Every started intent is drained, since the launch screen need not be the first one
        // started.
        for (Intent next; (next = shadowOf(land.get()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.contains(MManiaainActivity.class.getName()));
        assertTrue(land.get().isFinishing());
    }
}
