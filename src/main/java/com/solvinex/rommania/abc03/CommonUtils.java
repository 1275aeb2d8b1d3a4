package com.solvinex.rommania.abc03;

import res.StringIds;

import downloads.FetchConfig;
import downloads.FetchProvider;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ShareCompat;
import androidx.preference.PreferenceManager;

import com.solvinex.rommania.abc02.abc08.MManiaainActivity;
import com.solvinex.rommania.abc03.abc02.DoDoShowAdsListener;
import com.tonyodev.fetch2core.Downloader;

import downloader.OkHttpFileDownloader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import unnamed.StoreFlags;
import unnamed.BillingPrefs;
import unnamed.AppExecutors;
import unnamed.AdsUtils;

import logging.AppLogger;

/**
 * Holds only static helpers and is abstract, so it is never instantiated.
 */
public abstract class CommonUtils {

    public static final AtomicInteger idCounter = new AtomicInteger(1);
    /**
     * Returns ids from 1 to 0xFFFFFF and never 0. The compare-and-set loop retries under
     * contention. Example: with the counter at 0xFFFFFF this returns 0xFFFFFF and stores 1.
     */
    public static int nextId() {
        int current, newId;
        do {
            current = idCounter.get();
            newId = current + 1;
            if (newId > 0xFFFFFF) {
                newId = 1; // Reset to 1 instead of 0
            }
        } while (!idCounter.compareAndSet(current, newId));
        return current;
    }

    /**
     * Reads to end of stream using the platform default charset and returns null on any failure.
     * The stream is left open.
     */
    public static String readStream(InputStream stream) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;

        try {
            while ((len = stream.read(buf)) != -1) {
                outStream.write(buf, 0, len);
            }
            return new String(outStream.toByteArray());
        } catch (Exception | Error ignored) {
        }

        return null;
    }

    /**
     * Returns the body only for HTTP 200, and null for any other code or any error. Only the
     * connect timeout is set; reading has none.
     */
    public static String fetchText(String urlString) {

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(3000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                return readStream(urlConnection.getInputStream());
            }

        } catch (Exception | Error ignored) {
        } finally {
            // Closes the stream and frees the connection, whatever the response.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return null;

    }

    /**
     * Splits comma lists, removes duplicates and sorts. Example: ["B, A", "A"] gives ["A", "B"].
     * Only ", " with one space is normalised, and a null or non-String element throws.
     */
    public static List normalizeNames(List list) {

        HashSet set = new HashSet();

        for (Object object : list) {
            String name = (String) object;
            if (name.contains(",")) {
                set.addAll(Arrays.asList(name.replace(", ", ",").split(",")));
            } else
                set.add(name);
        }

        ArrayList listNew = new ArrayList(set);
        Collections.sort(listNew);

        return listNew;
    }

    /**
     * Skipped for purchased users. If fetchText returns null, contains() throws, the catch absorbs
     * it, and storeGamebase keeps its old value.
     */
    public static void checkForUpdate(final Activity activity) {

        if (BillingPrefs.isPremium(activity))
            return;

        AppExecutors.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {

                    String data = fetchText("https://play.google.com/store/apps/details?id=com.solvinex.rommania.mania");

                    // The store page shows an error section when the app is no longer listed
                    boolean error = data.contains("error-section");

                    StoreFlags.storeGamebase = error;

                    if (error) {
                        // The dialog must be shown on the main thread.
                        AppExecutors.getInstance().getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                AdsUtils.showDialog(activity, StringIds.appRemovedMessage, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CommonUtils.openUrl(activity, "https://www.portal.example/app");
                                    }
                                });
                            }
                        });
                    }

                } catch (Exception | Error error) {
                    error.printStackTrace();
                }
            }
        });
    }

    public static void hideKeyboard(final Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        // The Handler binds to the calling thread's looper, so this must be called from a looper
        // thread.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0, new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // Keyboard is still shown, so toggle it
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN
                        || resultCode == InputMethodManager.RESULT_SHOWN) {
                    toggleKeyboard(activity);
                }
            }
        });
    }

    /**
     * Allows two actions per day; from the third on, an ad is shown. The day key is year * 1000 +
     * dayOfYear, so day 45 gives year * 1000 + 45. It is unique because day of year never exceeds
     * 366.
     */
    public static void showAdIfAllowed(Activity activity, DoDoShowAdsListener adsListener) {
        String KEY_PERFS = "com.solvinex.rommania.maniadownload_prefs";
        String KEY_COUNT = "com.solvinex.rommania.maniadownload_count";
        String KEY_LAST_DATE = "com.solvinex.rommania.manialast_date";

        SharedPreferences sharedPreferences = activity.getSharedPreferences(KEY_PERFS, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        long lastDate = sharedPreferences.getLong(KEY_LAST_DATE, 0);
        long currentDate = (year * 1000L) + dayOfYear;

        int count = sharedPreferences.getInt(KEY_COUNT, 0);

        if (lastDate != currentDate) {
            // 2. date changed, reset the count to 0 & update the lastDate
            lastDate = currentDate;
            editor.putLong(KEY_LAST_DATE, lastDate);
            count = 0;
            editor.putInt(KEY_COUNT, count).apply();
        }

        // Counts 0 and 1 pass, so the third call of the day reaches the ad.
        if (count < 2) {
            // 1. Allow and Increment
            editor.putInt(KEY_COUNT, ++count).apply();
            adsListener.onAction(false);
        } else {
            // 3. Show a ad/dialog
            AdsUtils.showAd(activity, adsListener, false);
        }
    }

    /**
     * Play links try the Play Store app first, then any viewer. Every failure is silent.
     */
    public static void openStoreLink(Activity activity, String storeLink) {
        Intent intent;
        if (storeLink.contains("play.google.com")) {
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
                return;
            } catch (Exception ignored) {
            }
        }
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static void shareText(Activity activity, String subject, String text) {
        try {
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
            Intent intent = builder.setType("text/plain").setSubject(subject).setText(text).createChooserIntent();
            // Starting only a resolvable intent avoids ActivityNotFoundException.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } catch (Exception | Error ignored) {
        }
    }

    public static void assignViewId(View view) {
        if (view == null)
            return;
        try {
            view.setId(View.generateViewId());
        } catch (Exception e) {
            // Used only when generateViewId throws an Exception.
            view.setId(nextId());
        }
    }

    /**
     * Returns false for a null context, no active network, or any error.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        } catch (Exception | Error ignored) {
        }

        return false;
    }

    /**
     * Two nulls are equal; null against non-null is not, since equalsIgnoreCase(null) returns
     * false.
     */
    public static boolean equalsIgnoreCaseNullable(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equalsIgnoreCase(str2);
    }

    /**
     * Runs in the background. It checks the local flag first, then remote "a_v" and "a_o". A
     * missing key throws JSONException, and the catch means nothing is opened.
     */
    public static void checkAndOpenMain(final Activity activity) {

        AppExecutors.runInBackground(new Runnable() {
            @Override
            public void run() {

                try {

                    boolean openForce;

                    if (shouldShowAll(activity)) {
                        openForce = true;
                        AppLogger.log("openEmu Case 1 check Show All Game ");
                    } else {

                        String response = fetchText("https://config.example/cfg");

                        if (TextUtils.isEmpty(response)) {
                            AppLogger.log("openEmu Case 5 check Show All Game ");
                            return;
                        }

                        JSONObject jsonObject = new JSONObject(response);

                        int runningVersion = 5700;
                        int allowedVersion = jsonObject.getInt("a_v");

                        // A remote "a_v" above 5700 forces opening and clears the local flag.
                        if (runningVersion < allowedVersion) {
                            AppLogger.log("openEmu Case 2 check Show All Game ");
                            openForce = true;
                            disableShowAll(activity);
                        } else {
                            int openShow = jsonObject.getInt("a_o");
                            if (openShow != 1) {
                                AppLogger.log("openEmu Case 4 check Show All Game ");
                                openForce = false;
                            } else {
                                AppLogger.log("openEmu Case 3 check Show All Game ");
                                openForce = true;
                                disableShowAll(activity);
                            }
                        }

                    }

                    if (!openForce)
                        return;

                    // Starts the main activity and finishes the caller, only when openForce is
                    // true.
                    activity.startActivity(new Intent(activity, MManiaainActivity.class));
                    activity.finish();

                } catch (Exception | Error ignored) {
                    ignored.printStackTrace();
                }
            }
        });
    }

    public static void openUrl(final Activity activity, final String url) {
        try {
            Uri uri = Uri.parse(url);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception | Error ignored) {
        }
    }

    public static void initDownloader(Context context) {

        // Up to 6 downloads at once, each retried up to 14 times, through OkHttp in parallel mode.
        FetchConfig fetchConfig = new FetchConfig.Builder(context)
                .setRetryEnabled(true)
                .setConcurrentLimit(6)
                .setRetryCount(14)
                .setHttpDownloader(new OkHttpFileDownloader(new OkHttpClient.Builder().build(), Downloader.FileDownloaderType.PARALLEL))
                .build();

        FetchProvider.impl.setDefaultConfiguration(fetchConfig);
    }

    public static void shareApp(Activity activity) {
        // The link follows storeGamebase, which only checkForUpdate sets.
        CommonUtils.shareText(activity, activity.getString(StringIds.shareSubject), activity.getString(StringIds.shareMessage, StoreFlags.storeGamebase ? "https://www.portal.example/app" : "https://play.google.com/store/apps/details?id=com.solvinex.rommania.mania"));
    }

    private static final String SHOW_ALL_PREF_KEY = "pref_com.solvinex.rommania.mania";

    /**
     * Returns false only while the stored flag is true and the time is at or before the cut-off.
     * Past the cut-off it stores false and returns true. Once false, it always returns true.
     */
    public static boolean shouldShowAll(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean showAll = true;
        if (prefs.getBoolean(SHOW_ALL_PREF_KEY, showAll)) {
            // After the cut-off time the flag is switched off for good
            if (System.currentTimeMillis() > 1769656271000L) {
                prefs.edit().putBoolean(SHOW_ALL_PREF_KEY, false).commit();
            } else {
                showAll = false;
            }
        }
        return showAll;
    }

    public static void disableShowAll(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit() writes synchronously, so the flag is stored before the caller switches
        // activity.
        prefs.edit().putBoolean(SHOW_ALL_PREF_KEY, false).commit();
    }

    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        // SHOW_FORCED toggling shows a hidden keyboard or hides a shown one.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

}
