package res;

import com.solvinex.rommania.R;

/**
 * Menu ids by the names the code uses.
 */
public final class MenuIds {
    public static final int otherConsoleMenu = R.menu.other_console_menu;
    public static final int menu_generic = R.menu.menu_generic;
    public static final int menu_search_data = R.menu.menu_search_data;
}
