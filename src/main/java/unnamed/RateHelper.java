/*
 * Static helpers that ask the user to rate the app and open its store listing.
 * showRateReminderIfDue keeps a counter per threshold in the default SharedPreferences and shows
 * the prompt when the counter reaches that threshold. When showRatePrompt is called with
 * markRated, pressing OK sets a stored rated flag, which stops later reminders, and then opens the
 * store.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import res.StringIds;

public abstract class RateHelper {

	public static void openPlayStore(Activity activity) {
		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solvinex.rommania.mania");
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Pinning the package makes startActivity throw when that app is missing, which sends
			// control to the fallback below.
			intent.setPackage("com.android.vending");
			activity.startActivity(intent);
		} catch (Exception e) {
			// Play Store app not available, let any handler open the link
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				activity.startActivity(intent);
			} catch (Exception e2) {
			}
		}
	}

	public static void showRateReminderIfDue(final Activity activity, String nameText, int threshold) {
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(activity);
		// Once the rated flag is set, the counter is never advanced or reset again.
		if (pre.getBoolean("ratecom.solvinex.rommania.mania", false)) {
			return;
		}
		int next = 1;
		// The key includes the threshold, so each threshold keeps its own counter starting at 1.
		// With threshold 3, calls see 1, 2 and 3, and the third shows the prompt and stores 1
		// again.
		int count = pre.getInt("com.solvinex.rommania.maniatrue" + threshold, 1);
		if (count == threshold) {
			showRatePrompt(activity, nameText, true);
		} else {
			next = count + 1;
		}
		// the counter starts over once the prompt has been shown
		pre.edit().putInt("com.solvinex.rommania.maniatrue" + threshold, next).commit();
	}

	public static void showRatePrompt(final Activity activity, String nameText, final boolean markRated) {
		try {
			new AlertDialog.Builder(activity)
					.setTitle(activity.getString(StringIds.RATE_PROMPT_TITLE, nameText))
					.setMessage(StringIds.RATE_PROMPT_MESSAGE)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (markRated) {
								setRatedFlag(activity, true);
							}
							RateHelper.openPlayStore(activity);
						}
					})
					.setNegativeButton(StringIds.CANCEL, null)
					.setCancelable(false)
					.create()
					.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRatedFlag(Activity activity, boolean rated) {
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("ratecom.solvinex.rommania.mania", rated).commit();
	}

}
