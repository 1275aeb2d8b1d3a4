/*
 * Maps the names used in code to string resource ids; each field holds the id of the same-named
 * string, except appName, which points to app_name.
 */
package res;

import com.solvinex.rommania.R;

/**
 * String ids by the names the code uses.
 */
public final class StringIds {
    public static final int RATE_PROMPT_TITLE = R.string.RATE_PROMPT_TITLE;
    public static final int RATE_PROMPT_MESSAGE = R.string.RATE_PROMPT_MESSAGE;
    public static final int CANCEL = R.string.CANCEL;
    public static final int aboutTitle = R.string.aboutTitle;
    public static final int aboutMessage = R.string.aboutMessage;
    public static final int premiumActive = R.string.premiumActive;
    public static final int premiumInactive = R.string.premiumInactive;
    public static final int refreshDone = R.string.refreshDone;
    public static final int filterTitle = R.string.filterTitle;
    public static final int downloading_list_help = R.string.downloading_list_help;
    public static final int billing_help = R.string.billing_help;
    public static final int purchase_restored = R.string.purchase_restored;
    public static final int appRemovedMessage = R.string.appRemovedMessage;
    public static final int shareSubject = R.string.shareSubject;
    public static final int shareMessage = R.string.shareMessage;
    /**
     * The field name and the resource name differ here, so searching for appName in the resources
     * finds nothing.
     */
    public static final int appName = R.string.app_name;
}
