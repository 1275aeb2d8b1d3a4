package com.solvinex.rommania.abc02.abc09;

import res.DataBindingIds;
import res.MenuIds;
import res.ViewIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.solvinex.rommania.abc02.abc01.MyBaseActivty;
import com.solvinex.rommania.abc02.abc06.GManiaameListActivity;
import com.solvinex.rommania.abc02.abc10.SManiaearchActivity;

/**
 * Grid of console buttons; each opens the game list for one console, passed as "extra_console".
 */
public class OManiatherConsoleActivity extends MyBaseActivty {

    public final void openConsoleList(View v) {

        // Fallback for any id not matched below, so a button bound without a branch opens the "GB"
        // list.
        String consoleName = "GB";
        int id = v.getId();

        // Ids are distinct, so branch order does not matter. Each string is passed unchanged, so
        // renaming one changes what the list screen receives.
        if (id == ViewIds.buttonC64) {
            consoleName = "C64";
        } else if (id == ViewIds.buttonDc) {
            consoleName = "DC";
        } else if (id == ViewIds.buttonMame) {
            consoleName = "MAME";
        } else if (id == ViewIds.buttonNeoGeo) {
            consoleName = "Neo Geo";
        } else if (id == ViewIds.buttonPs2) {
            consoleName = "PS2";
        } else if (id == ViewIds.buttonWsc) {
            consoleName = "WSC";
        } else if (id == ViewIds.buttonPce) {
            consoleName = "PCE";
        } else if (id == ViewIds.buttonNgc) {
            consoleName = "NGC";
        } else if (id == ViewIds.buttonMsx2) {
            consoleName = "MSX 2";
        } else if (id == ViewIds.buttonMsx) {
            consoleName = "MSX";
        } else if (id == ViewIds.button2600) {
            consoleName = "2600";
        } else if (id == ViewIds.buttonSms) {
            consoleName = "SMS";
        } else if (id == ViewIds.buttonGameCube) {
            consoleName = "GameCube";
        } else if (id == ViewIds.buttonWii) {
            consoleName = "Wii";
        } else if (id == ViewIds.button7800) {
            consoleName = "7800";
        } else if (id == ViewIds.buttonNgp) {
            consoleName = "NGP";
        } else if (id == ViewIds.buttonLynx) {
            consoleName = "Lynx";
        }

        startActivity(new Intent(v.getContext(), GManiaameListActivity.class).putExtra("extra_console", consoleName));

    }

    /**
     * One shared listener for every button; the clicked view's id selects the console.
     */
    public View.OnClickListener consoleClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            openConsoleList(v);
        }
    };

    /**
     * Each id here needs a branch in openConsoleList. findViewById returns null for an id missing
     * from the layout, and setting the listener then throws.
     */
    public final void bindConsoleButtons() {
        findViewById(ViewIds.button2600).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonMsx).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonMsx2).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonNgc).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonPce).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonSms).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonC64).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonDc).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonMame).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonNeoGeo).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonPs2).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonWsc).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonGameCube).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonWii).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.button7800).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonLynx).setOnClickListener(consoleClickListener);
        findViewById(ViewIds.buttonNgp).setOnClickListener(consoleClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindConsoleButtons looks up the buttons.
        setContentView(DataBindingIds.otherConsoleActivity);
        setupToolbar(true);
        bindConsoleButtons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.otherConsoleMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Search spans every console through "All". This branch falls through and returns the
        // superclass result rather than true.
        if (id == ViewIds.actionSearch) {
            startActivity(new Intent(this, SManiaearchActivity.class).putExtra("extra_console", "All"));
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
