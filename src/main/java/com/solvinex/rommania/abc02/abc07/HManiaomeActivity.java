/*
 * Hosts the home screen's tabs. One click listener, shared by the four tab buttons, maps the
 * clicked view's id to a new fragment, and showFragment swaps it into the container. On first
 * creation only, it shows the home tab and runs the notice, update and rate checks. The options
 * menu starts the other screens, and the selected filter string is read and written through its
 * getter and setter.
 */
package com.solvinex.rommania.abc02.abc07;

import res.DataBindingIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvinex.rommania.abc02.abc01.MyBaseActivty;
import com.solvinex.rommania.abc02.abc02.BManiaillingActivity;
import com.solvinex.rommania.abc02.abc03.DManiaownloadingListActivity;
import com.solvinex.rommania.abc02.abc07.abc01.HomeFragment;
import com.solvinex.rommania.abc02.abc07.abc02.InitializedFragment;
import com.solvinex.rommania.abc02.abc07.abc03.MeFragment;
import com.solvinex.rommania.abc02.abc07.abc04.RecentFragment;
import com.solvinex.rommania.abc02.abc09.OManiatherConsoleActivity;
import com.solvinex.rommania.abc03.CommonUtils;

import unnamed.NoticeDialogHelper;
import unnamed.RateHelper;

/**
 * The home screen: four tabs in one fragment container, switched by the bar of buttons below it.
 */
public class HManiaomeActivity extends MyBaseActivty {

    /**
     * The Recent tab's filter, kept here so that a new RecentFragment starts from it.
     */
    public String selectedFilter = "All";

    /**
     * Each click builds a new fragment, even for the tab already shown, so that tab starts over; a
     * view with any other id is ignored.
     */
    public final View.OnClickListener tabListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ViewIds.homeTab) {
                showFragment(HomeFragment.newInstance());
            } else if (id == ViewIds.downloadedTab) {
                showFragment(InitializedFragment.newInstance());
            } else if (id == ViewIds.recentTab) {
                showFragment(RecentFragment.newInstance());
            } else if (id == ViewIds.meTab) {
                showFragment(MeFragment.newInstance());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls below, which would otherwise return null and throw
        // on setOnClickListener.
        setContentView(DataBindingIds.activityHome);
        setupToolbar(false);
        findViewById(ViewIds.homeTab).setOnClickListener(tabListener);
        findViewById(ViewIds.downloadedTab).setOnClickListener(tabListener);
        findViewById(ViewIds.recentTab).setOnClickListener(tabListener);
        findViewById(ViewIds.meTab).setOnClickListener(tabListener);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // Skipped on recreation, so rotating the screen neither replaces the restored fragment
            // nor runs the notice, update and rate checks again.
            showFragment(HomeFragment.newInstance());
            NoticeDialogHelper.checkNotice(this);
            CommonUtils.checkForUpdate(this);
            RateHelper.showRateReminderIfDue(this, getString(StringIds.appName), 3);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(MenuIds.homeMenu, menu);
        return true;
    }

    /**
     * The console grid, the downloads list and the billing screen are opened from here only.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids that match none of the three actions, the home button included, go on to the
        // superclass.
        int id = item.getItemId();
        if (id == ViewIds.actionConsoles) {
            startActivity(new Intent(this, OManiatherConsoleActivity.class));
            return true;
        } else if (id == ViewIds.actionDownloads) {
            startActivity(new Intent(this, DManiaownloadingListActivity.class));
            return true;
        } else if (id == ViewIds.actionBilling) {
            startActivity(new Intent(this, BManiaillingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * replace removes whatever fragment is in the container. commit only schedules the change and
     * throws IllegalStateException once the activity state is saved. With no addToBackStack, Back
     * does not return to the previous tab.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, fragment).commit();
    }

    public String getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Stores any value, null included, without checks.
     */
    public void setSelectedFilter(String filter) {
        selectedFilter = filter;
    }
}
