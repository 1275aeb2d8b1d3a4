package com.solvinex.rommania.abc02.abc09;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.solvinex.rommania.abc02.abc01.MyBaseActivty;
import com.solvinex.rommania.abc03.CommonUtils;

/**
 * Launches another package's main activity, then closes itself as soon as any result comes back.
 */
public class LManiaandActivity extends MyBaseActivty {

    private static final int REQUEST_CODE = 889;

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.solvinex.rommania.mania", "com.pelreno.lemuroid.app.mobile.feature.main.MainActivity"));
        startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the background check may still open the main screen and finish
        // this one.
        CommonUtils.checkAndOpenMain(this);
    }

}
