/*
 * Maps names used in code to R.id values for views and menu items; each field holds the id with
 * the same name, covering tabs, buttons, console buttons and action items.
 */
package res;

import com.solvinex.rommania.R;

/**
 * View and menu item ids by the names the code uses.
 */
public final class ViewIds {
    public static final int appbar_content = R.id.appbar_content;
    public static final int toolbar = R.id.toolbar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int homeTab = R.id.homeTab;
    public static final int downloadedTab = R.id.downloadedTab;
    public static final int recentTab = R.id.recentTab;
    public static final int meTab = R.id.meTab;
    public static final int filterButton = R.id.filterButton;
    public static final int adButton = R.id.adButton;
    public static final int shareButton = R.id.shareButton;
    public static final int favoritesButton = R.id.favoritesButton;
    public static final int upgradeButton = R.id.upgradeButton;
    public static final int aboutButton = R.id.aboutButton;
    public static final int guideButton = R.id.guideButton;
    /**
     * Holds a view id, not an app version number.
     */
    public static final int version = R.id.version;
    public static final int premiumBadge = R.id.premiumBadge;
    public static final int premiumStatus = R.id.premiumStatus;
    /**
     * One id for each console button, from button2600 to buttonNgp; a layout needs a view with the
     * matching id for its field to find anything.
     */
    public static final int button2600 = R.id.button2600;
    public static final int buttonMsx = R.id.buttonMsx;
    public static final int buttonMsx2 = R.id.buttonMsx2;
    public static final int buttonNgc = R.id.buttonNgc;
    public static final int buttonPce = R.id.buttonPce;
    public static final int buttonSms = R.id.buttonSms;
    public static final int buttonC64 = R.id.buttonC64;
    public static final int buttonDc = R.id.buttonDc;
    public static final int buttonMame = R.id.buttonMame;
    public static final int buttonNeoGeo = R.id.buttonNeoGeo;
    public static final int buttonPs2 = R.id.buttonPs2;
    public static final int buttonWsc = R.id.buttonWsc;
    public static final int buttonGameCube = R.id.buttonGameCube;
    public static final int buttonWii = R.id.buttonWii;
    public static final int button7800 = R.id.button7800;
    public static final int buttonLynx = R.id.buttonLynx;
    public static final int buttonNgp = R.id.buttonNgp;
    /**
     * The action ids and data_help sit in R.id alongside the view ids, so they are used like any
     * other view id.
     */
    public static final int actionSearch = R.id.actionSearch;
    public static final int data_help = R.id.data_help;
    public static final int actionConsoles = R.id.actionConsoles;
    public static final int actionDownloads = R.id.actionDownloads;
    public static final int actionBilling = R.id.actionBilling;
}
