/*
 * Tests CommonUtils helpers: an update check that cannot reach the store, normalising a list of
 * names, the wrapping id counter, case-insensitive comparison that accepts nulls, the network
 * check without a context, and opening store and web links as intents.
 */
package com.solvinex.rommania.abc03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.solvinex.rommania.Screens;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.StoreFlags;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /**
     * A real activity is built for each test instance, so its shadow records the activities it
     * starts.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void storeCheckThatCannotReachTheStoreChangesNothing() throws Exception {
        StoreFlags.storeGamebase = false;
        // runAndJoin waits for the check to finish, so the flag and dialog checks see its final
        // effect: nothing changed.
        Screens.runAndJoin(() -> CommonUtils.checkForUpdate(activity));
        assertFalse(StoreFlags.storeGamebase);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void namesIdsAndNetwork() {
        // Comma lists are split, trimmed, deduplicated and sorted: "RPG, Action", "Sports" and
        // "Action" give Action, RPG, Sports.
        assertEquals(Arrays.asList("Action", "RPG", "Sports"),
                CommonUtils.normalizeNames(new ArrayList<>(Arrays.asList("RPG, Action", "Sports", "Action"))));
        // At 0xFFFFFF the counter returns that value, and the next id is 1, not 0 or 0x1000000.
        CommonUtils.idCounter.set(0xFFFFFF);
        assertEquals(0xFFFFFF, CommonUtils.nextId());
        assertEquals(1, CommonUtils.nextId());
        assertTrue(CommonUtils.equalsIgnoreCaseNullable(null, null));
        assertFalse(CommonUtils.equalsIgnoreCaseNullable("gb", null));
        // A null context counts as no network.
        assertFalse(CommonUtils.isNetworkAvailable(null));
    }

    @Test
    public void linksOpenTheStoreAppFirst() {
        // A store link is sent to the store app's package first.
        CommonUtils.openStoreLink(activity, "https://play.google.com/store/apps/details?id=a.b");
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
        CommonUtils.openUrl(activity, "https://guide.test/");
        Intent url = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://guide.test/", url.getDataString());
    }
}
