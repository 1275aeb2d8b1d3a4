/*
 * Maps the names used in code to layout resource ids, so screens refer to layouts through these
 * fields. Some names are aliases that hold the same id as another field, so either name inflates
 * the same layout.
 */
package res;

import com.solvinex.rommania.R;

/**
 * Layout ids by the names the code uses; an alias takes the value of the layout it names.
 */
public final class DataBindingIds {
    public static final int activityMain = R.layout.activity_main;
    public static final int fragmentHome = R.layout.fragment_home;
    public static final int fragmentMe = R.layout.fragment_me;
    public static final int fragmentRecent = R.layout.fragment_recent;
    public static final int activityHome = R.layout.activity_home;
    public static final int otherConsoleActivity = R.layout.other_console_activity;
    public static final int aaa_abc_activity_billing = R.layout.aaa_abc_activity_billing;
    public static final int aaa_abc_activity_game_detail = R.layout.aaa_abc_activity_game_detail;
    public static final int aaa_abc_activity_game_downloading_list = R.layout.aaa_abc_activity_game_downloading_list;
    public static final int aaa_abc_activity_game_favorite = R.layout.aaa_abc_activity_game_favorite;
    public static final int aaa_abc_activity_game_list = R.layout.aaa_abc_activity_game_list;
    public static final int aaa_abc_activity_game_search = R.layout.aaa_abc_activity_game_search;
    public static final int aaa_abc_activity_land = R.layout.aaa_abc_activity_land;
    public static final int aaa_abc_fragment_game_initialized = R.layout.aaa_abc_fragment_game_initialized;
    public static final int aaa_abc_game_download_list_item = R.layout.aaa_abc_game_download_list_item;
    public static final int aaa_abc_game_normal_list_item = R.layout.aaa_abc_game_normal_list_item;
    /**
     * Equal to aaa_abc_activity_billing; the next three aliases likewise equal the downloading
     * list, search and initialized fragment layouts, so comparing ids cannot tell an alias from
     * its target.
     */
    public static final int billing_activity = R.layout.aaa_abc_activity_billing;
    public static final int downloading_list_activity = R.layout.aaa_abc_activity_game_downloading_list;
    public static final int searchActivity = R.layout.aaa_abc_activity_game_search;
    public static final int fragmentInitialized = R.layout.aaa_abc_fragment_game_initialized;
}
