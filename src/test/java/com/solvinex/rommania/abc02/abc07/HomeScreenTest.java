/*
 * Checks the home activity's tabs and its "me" tab. For the tabs, it checks which fragment each
 * tab button puts in the fragment container, the default "All" filter, and the rate-reminder
 * counter in the default preferences. For the "me" tab, it checks what each button does to billing
 * preferences, dialogs and started activities. The tab helper clicks a button, waits on
 * Screens.settle, and returns whatever fragment then occupies the container.
 */
package com.solvinex.rommania.abc02.abc07;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.solvinex.rommania.Screens;
import com.solvinex.rommania.abc02.abc04.FManiaavoriteActivity;
import com.solvinex.rommania.abc02.abc07.abc01.HomeFragment;
import com.solvinex.rommania.abc02.abc07.abc02.InitializedFragment;
import com.solvinex.rommania.abc02.abc07.abc03.MeFragment;
import com.solvinex.rommania.abc02.abc07.abc04.RecentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import res.ViewIds;
import unnamed.BillingPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static Fragment tab(HManiaomeActivity home, int button) throws InterruptedException {
        // The click only queues the fragment change; without settle, findFragmentById could still
        // return the previous tab.
        home.findViewById(button).performClick();
        Screens.settle();
        return home.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
    }

    @Test
    public void homeStartsOnTheHomeTabAndSwitchesTabs() throws Exception {
        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        assertNotNull(home.getSupportActionBar());
        assertTrue(home.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) instanceof HomeFragment);
        // A fresh home screen filters by "All".
        assertEquals("All", home.getSelectedFilter());
        assertTrue(tab(home, ViewIds.downloadedTab) instanceof InitializedFragment);
        assertTrue(tab(home, ViewIds.recentTab) instanceof RecentFragment);
        assertTrue(tab(home, ViewIds.meTab) instanceof MeFragment);
        assertTrue(tab(home, ViewIds.homeTab) instanceof HomeFragment);
        // The rate reminder was started once: its counter went from 1 to 2.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(home).getInt("com.solvinex.rommania.maniatrue3", 1));
    }

    @Test
    public void meTabShowsStatusAndRunsItsButtons() throws Exception {
        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        View me = tab(home, ViewIds.meTab).getView();
        // The me tab shows the app's version name.
        assertEquals("5.7.0", ((TextView) me.findViewById(ViewIds.version)).getText().toString());
        // Before any premium flag is set, the upgrade button shows and the premium badge is
        // hidden.
        assertEquals(View.VISIBLE, me.findViewById(ViewIds.upgradeButton).getVisibility());
        assertEquals(View.GONE, me.findViewById(ViewIds.premiumBadge).getVisibility());

        // No ad is ready here: the rewarded-ad button still clears the purchase code.
        BillingPrefs.setPurchaseCode(home, "code-1");
        // The click leaves the purchase code key present but empty, rather than removing it, since
        // removal would read back as the null default.
        me.findViewById(ViewIds.adButton).performClick();
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(home).getString("billing_purchase_code", null));
        me.findViewById(ViewIds.aboutButton).performClick();
        // The about button shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        me.findViewById(ViewIds.favoritesButton).performClick();
        assertEquals(FManiaavoriteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The guide button starts a viewing intent whose data is the guide address.
        me.findViewById(ViewIds.guideButton).performClick();
        Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.guide.example/guide-play-game", guide.getDataString());

        // Selecting the tab again and reading its view afresh picks up the new premium flag.
        BillingPrefs.setPremium(home, true);
        me = tab(home, ViewIds.meTab).getView();
        assertEquals(View.VISIBLE, me.findViewById(ViewIds.premiumBadge).getVisibility());
        // For a premium user, the upgrade button clears the premium flag.
        me.findViewById(ViewIds.upgradeButton).performClick();
        assertFalse(BillingPrefs.isPremium(home));
    }
}
