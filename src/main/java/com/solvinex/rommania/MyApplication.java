/*
 * Holds process-wide state that onCreate fills in. onCreate must be called once with the
 * Application before getContext or APP_DIR are used. It stores the context, records the external
 * files path, gives secondary processes their own WebView data directory on API 28 and later, and
 * starts downloader setup on a background thread.
 */
package com.solvinex.rommania;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.solvinex.rommania.abc03.CommonUtils;
import com.solvinex.rommania.abc03.abc02.DoDoShowAdsListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdsUtils;

public class MyApplication {

    /**
     * Null until onCreate has run.
     */
    private static Context mContext;

    /**
     * Empty until onCreate sets it.
     */
    public static String APP_DIR = "";

    public static Context getContext() {
        return mContext;
    }

    public static void showAds(Activity activity, DoDoShowAdsListener listener) {
        AdsUtils.showAd(activity, listener, true);
    }

    public static void onCreate(Application application) {
        mContext = application;

        // getExternalFilesDir(null) can return null when shared storage is unavailable;
        // requireNonNull then throws NullPointerException and the steps below are skipped.
        APP_DIR = Objects.requireNonNull(application.getExternalFilesDir(null)).getAbsolutePath();

        // Application.getProcessName only exists from API 28 (P) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = application.getPackageName();
            if (!packageName.equals(processName)) {
                // Secondary processes need their own WebView data directory
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // A new one-thread executor is made on each call; the task shuts it down after its own
        // work, so the thread ends once initDownloader returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            CommonUtils.initDownloader(application);
            executor.shutdown();
        });
    }
}
