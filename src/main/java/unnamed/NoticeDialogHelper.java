/*
 * Shows a remote notice once. checkNotice fetches a JSON config on a background thread and gives
 * up when the "no" or "url" value contains a fixed package string. If the notice's end time is
 * still ahead and its id is not yet marked seen, it shows a dialog on the UI thread. Pressing OK
 * opens the url through CommonUtils.openStoreLink and records the id in the default shared
 * preferences, so that notice is not shown again.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.solvinex.rommania.abc03.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NoticeDialogHelper {

    public static void checkNotice(final Activity activity) {

        // The network fetch runs off the UI thread. Any exception or error, including a missing
        // JSON key, ends the check after only printing a stack trace.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject json = new JSONObject(CommonUtils.fetchText("https://config.example/app/146/cfg/n/a"));
                    String no = json.getString("no");
                    final String url = json.getString("url");
                    if (!TextUtils.isEmpty(no) && no.contains("com.solvinex.rommania.mania")) {
                        return;
                    }
                    if (!TextUtils.isEmpty(url) && url.contains("com.solvinex.rommania.mania")) {
                        return;
                    }
                    final String id = json.getString("id");
                    // end is compared with System.currentTimeMillis, so it is read as epoch
                    // milliseconds. A notice whose end has passed is never shown.
                    final long endAt = json.getLong("end");
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    if (endAt > System.currentTimeMillis()) {
                        // The notice id itself is the preference key. The default of false means
                        // OK has never been pressed for that id.
                        if (!prefs.getBoolean(id, false)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // title and msg are read only here, on the UI thread. If
                                        // either key is missing, the stack trace is printed and no
                                        // dialog appears.
                                        showNotice(activity, id, json.getString("title"), json.getString("msg"), url, prefs);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Only the OK button marks the notice as seen. Dismissing it any other way leaves the flag
     * unset, so the next check can show it again.
     */
    public static void showNotice(final Activity activity, final String id, final String title, final String msg, final String url, final SharedPreferences prefs) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    CommonUtils.openStoreLink(activity, url);
                    try {
                        dialogInterface.dismiss();
                    } catch (Exception | Error ignored) {

                    }
                    // commit writes to storage synchronously before returning.
                    prefs.edit().putBoolean(id, true).commit();
                }
            });
            builder.show();
        } catch (Exception | Error ignored) {

        }
    }

}
