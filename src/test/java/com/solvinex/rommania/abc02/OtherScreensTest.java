/*
 * Drives the secondary screens through Robolectric: the home menu and the console grid starting
 * other activities, the per-console game list, search, the downloads list fed by a real local HTTP
 * download, and the billing screen before and after a held purchase. Lists are read through the
 * PagedListAdapter's current list. waitFor polls while idling the main looper, because pages are
 * loaded away from the test thread. Each screen gets its console through the "extra_console" extra
 * that start sets. After each test, purchases added by the test are cleared and the shared
 * GamesDatabase is closed and dropped.
 */
package com.solvinex.rommania.abc02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvinex.rommania.R;
import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.solvinex.rommania.abc02.abc02.BManiaillingActivity;
import com.solvinex.rommania.abc02.abc03.DManiaownloadingListActivity;
import com.solvinex.rommania.abc02.abc06.GManiaameListActivity;
import com.solvinex.rommania.abc02.abc07.HManiaomeActivity;
import com.solvinex.rommania.abc02.abc09.OManiatherConsoleActivity;
import com.solvinex.rommania.abc02.abc10.SManiaearchActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import downloads.FetchProvider;
import unnamed.BillingPrefs;
import unnamed.StandInBillingProvider;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // Paged lists load on Room's IO threads and are posted to the main looper.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds is the cap; the final assertTrue turns a timeout into a test failure instead
        // of a hang.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // The sleep gives background loads time to finish, and idle() then runs whatever they
            // queued on the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The current list may be null before the first page arrives; both callers read it only
        // after waitFor has seen the expected item count.
        PagedList<Game> games = ((PagedListAdapter<Game, ?>) list.getAdapter()).getCurrentList();
        for (Game game : games) {
            names.add(game.file_name);
        }
        return names;
    }

    private static <T extends android.app.Activity> T start(Class<T> screen, String console) {
        // setup() runs the screen through create, start and resume, so its views exist and loading
        // has begun before the test looks at it.
        return Robolectric.buildActivity(screen, new Intent().putExtra("extra_console", console)).setup().get();
    }

    @After
    public void closeDatabase() {
        StandInBillingProvider.clearPurchases();
        // The instance may still be null if nothing in the test opened the database.
        if (GamesDatabase.instance != null) {
            GamesDatabase.instance.close();
            GamesDatabase.instance = null;
        }
    }

    @Test
    public void homeMenuOpensTheOtherScreensAndAConsoleButtonItsGameList() {
        // Idling runs the work the home screen queued while starting, so its toolbar menu is in
        // place.
        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        int[] items = {R.id.actionConsoles, R.id.actionDownloads, R.id.actionBilling};
        Class<?>[] screens = {OManiatherConsoleActivity.class, DManiaownloadingListActivity.class, BManiaillingActivity.class};
        // The items and screens arrays pair up by index: each menu item must be handled and must
        // start the screen at the same position.
        for (int i = 0; i < items.length; i++) {
            assertTrue(menu.performIdentifierAction(items[i], 0));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        OManiatherConsoleActivity grid = Robolectric.buildActivity(OManiatherConsoleActivity.class).setup().get();
        // The SMS button starts the game list with console "SMS", while the search action on the
        // grid passes "All".
        grid.findViewById(R.id.buttonSms).performClick();
        Intent list = shadowOf(grid).getNextStartedActivity();
        assertEquals(GManiaameListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("SMS", list.getStringExtra("extra_console"));
        shadowOf(grid).clickMenuItem(R.id.actionSearch);
        Intent search = shadowOf(grid).getNextStartedActivity();
        assertEquals(SManiaearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("All", search.getStringExtra("extra_console"));
    }

    @Test
    public void gameListShowsOnlyItsConsolesGames() throws Exception {
        GManiaameListActivity screen = start(GManiaameListActivity.class, "GB");
        // The GB console has three games, the same three that the database search returns for
        // "GB".
        waitFor(() -> screen.adapter.getItemCount() == 3);
        assertEquals(List.of("Moon Courier", "Pixel Garden", "Tiny Tactics"), names(screen.binding.gameList));
        // The screen title is the console passed in the extra.
        assertEquals("GB", screen.getTitle().toString());
    }

    @Test
    public void searchNarrowsByNameAndAClearedFieldShowsAllAgain() throws Exception {
        SManiaearchActivity screen = start(SManiaearchActivity.class, "All");
        waitFor(() -> screen.adapter.getItemCount() == 9);
        // The query is submitted, and the list narrows to the one matching game.
        screen.binding.searchView.setQuery("quest", true);
        waitFor(() -> screen.adapter.getItemCount() == 1);
        assertEquals(List.of("Cloud Quest"), names(screen.binding.recyclerView));
        // Clearing the field without submitting still brings back all 9 games, so the list follows
        // text changes and not only submits.
        screen.binding.searchView.setQuery("", false);
        waitFor(() -> screen.adapter.getItemCount() == 9);
        // Android destroys an activity finished in onCreate without resuming it.
        assertTrue(Robolectric.buildActivity(SManiaearchActivity.class).create().get().isFinishing());
    }

    @Test
    public void downloadsListShowsWhatTheManagerReportsAndItsHelp() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers every path with 3000 zero
        // bytes and a matching length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 3000);
            exchange.getResponseBody().write(new byte[3000]);
            exchange.close();
        });
        server.start();
        try {
            // Room rejects queries on the main thread, so game 3's download row is written on its
            // own thread and joined before the screen opens.
            Thread worker = new Thread(() -> GamesDatabase.getInstance(app).getGameDao().setDownloadStarted(3, 500L));
            worker.start();
            worker.join();
            ActivityController<DManiaownloadingListActivity> controller = Robolectric.buildActivity(DManiaownloadingListActivity.class).setup();
            DManiaownloadingListActivity screen = controller.get();
            // The list first shows the single row that comes from the database.
            waitFor(() -> screen.adapter.getItemCount() == 1);
            // The tag "3" matches the game id given to setDownloadStarted above.
            FetchProvider.impl.getInstance().enqueue("http://127.0.0.1:" + server.getAddress().getPort() + "/tiny.zip",
                    new File(app.getCacheDir(), "tiny.zip").getPath(), "3");
            // The row's state text is polled until it reads COMPLETED; after the whole 3000-byte
            // body, the progress bar sits at 100.
            waitFor(() -> screen.binding.downloadList.getChildCount() == 1
                    && "COMPLETED".equals(((TextView) screen.binding.downloadList.getChildAt(0).findViewById(R.id.stateText)).getText().toString()));
            View row = screen.binding.downloadList.getChildAt(0);
            assertEquals("Tiny Tactics", ((TextView) row.findViewById(R.id.nameText)).getText().toString());
            assertEquals(100, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
            // The help item opens a dialog whose message is the downloading_list_help string.
            shadowOf(screen).clickMenuItem(R.id.data_help);
            TextView help = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(app.getString(R.string.downloading_list_help), help.getText().toString());
            controller.pause();
        } finally {
            // Stopping the server in finally runs even when an assertion fails; a delay of 0
            // closes it at once.
            server.stop(0);
        }
    }

    @Test
    public void billingShowsPurchasesUnpaidAndPremiumForAHeldPurchase() {
        ActivityController<BManiaillingActivity> unpaid = Robolectric.buildActivity(BManiaillingActivity.class).setup();
        // With no purchase, the purchase layout shows, and tapping the first subscription button
        // does not turn premium on here.
        assertEquals(View.VISIBLE, unpaid.get().binding.purchaseLayout.getVisibility());
        unpaid.get().binding.firstSubscriptionButton.performClick();
        assertFalse(BillingPrefs.isPremium(app));
        assertEquals(View.GONE, unpaid.get().binding.premiumLayout.getVisibility());
        // The full teardown matters for the reason noted at the end of this test.
        unpaid.pause().stop().destroy();

        // A held purchase of type "subs" is added before the second screen opens.
        StandInBillingProvider.addPurchase("subs", "mmmmmouho", "token-1");
        ActivityController<BManiaillingActivity> paid = Robolectric.buildActivity(BManiaillingActivity.class).setup();
        // Idling runs the queued main-thread work; after that, premium shows, the purchase layout
        // hides, and a toast reports the restore.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, paid.get().binding.premiumLayout.getVisibility());
        assertEquals(View.GONE, paid.get().binding.purchaseLayout.getVisibility());
        assertEquals(app.getString(R.string.purchase_restored), ShadowToast.getTextOfLatestToast());
        // BillingManager's listeners are static: a screen left open would answer other tests.
        paid.pause().stop().destroy();
    }
}
