/*
 * Exercises the game lists behind the home screen's tabs and the favourites screen, plus
 * downloading a game from a row, against the real database and a local HTTP server. Before each
 * test, the database singleton and HomeFragment's cached games are reset, so each test loads the
 * catalogue anew; after it, any server it started is stopped. await polls for up to 20 seconds
 * while idling the main looper. onDisk writes through GameDao on a joined thread, and rows are
 * read only after the test measures and lays out the list by hand.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvinex.rommania.MyApplication;
import com.solvinex.rommania.R;
import com.solvinex.rommania.Screens;
import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc02.abc04.FManiaavoriteActivity;
import com.solvinex.rommania.abc02.abc07.HManiaomeActivity;
import com.solvinex.rommania.abc02.abc07.abc01.HomeFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import res.StringIds;
import res.ViewIds;
import unnamed.AppExecutors;
import unnamed.BillingPrefs;
import unnamed.DownloadUtils;
import unnamed.GameCatalog;
import unnamed.GameDao;
import unnamed.ListTitles;

/** The game lists of the home screen's tabs and the favourites screen, and a download from a row. */
@RunWith(RobolectricTestRunner.class)
public class GameListsTest {

    private HttpServer server;

    @Before
    public void freshCatalogue() {
        // Dropping the reference makes the next getInstance open the database again, and the
        // emptied cache keeps the home tab from reusing an earlier test's games.
        GamesDatabase.instance = null;
        HomeFragment.cachedGames = new ArrayList();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Twenty seconds is the cap; the final assertTrue turns a timeout into a failure.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void onDisk(java.util.function.Consumer<GameDao> write) throws InterruptedException {
        // Room rejects queries on the test's thread, and the join makes sure the write is done
        // before the test goes on.
        Thread thread = new Thread(() -> write.accept(GamesDatabase.getInstance(RuntimeEnvironment.getApplication()).getGameDao()));
        thread.start();
        thread.join();
    }

    private static RecyclerView list(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void homeTabShowsTheFreeSetThenAllGamesForPremiumOnRefresh() throws Exception {
        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        RecyclerView games = list(home, ViewIds.recyclerView);
        // A user without premium first sees only FREE_GAME_COUNT games.
        await(() -> games.getAdapter().getItemCount() == GameCatalog.FREE_GAME_COUNT);

        // With premium on and the refresh indicator showing, loadGames is called directly, as a
        // swipe refresh would.
        BillingPrefs.setPremium(home, true);
        SwipeRefreshLayout refresh = home.findViewById(ViewIds.swipeRefresh);
        refresh.setRefreshing(true);
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer)).loadGames();
        CountDownLatch loaded = new CountDownLatch(1);
        // A countDown queued on the disk IO executor after loadGames is awaited before checking
        // that the list has not changed yet.
        AppExecutors.getInstance().getDiskIoExecutor().execute(loaded::countDown);
        loaded.await();
        // The new list waits for the main thread, where the list is told of it.
        assertEquals(GameCatalog.FREE_GAME_COUNT, games.getAdapter().getItemCount());
        // Once refreshing stops, all 9 games show, and a toast reports that the refresh is done.
        await(() -> !refresh.isRefreshing());
        assertEquals(9, games.getAdapter().getItemCount());
        assertEquals(home.getString(StringIds.refreshDone), ShadowToast.getTextOfLatestToast());
        // A 480 by 2000 layout creates the row views, and the first row is Moon Courier.
        games.measure(0, 0);
        games.layout(0, 0, 480, 2000);
        assertEquals("Moon Courier", ((TextView) games.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void downloadedTabShowsDownloadedGamesUnderTheFolderTitle() throws Exception {
        // Game 3 is marked downloaded before the home screen opens, so the downloaded tab starts
        // with one game.
        onDisk(dao -> dao.setDownloadCompleted(3, "/games/Tiny Tactics"));
        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        home.findViewById(ViewIds.downloadedTab).performClick();
        Screens.settle();
        RecyclerView games = list(home, R.id.gameList);
        await(() -> games.getAdapter().getItemCount() == 1);
        // The title above the list is the text ListTitles.getTitle gives.
        assertEquals(ListTitles.getTitle(home), ((TextView) home.findViewById(R.id.titleText)).getText().toString());

        // A download completed while the tab is open grows its list to 2 without reopening the
        // tab.
        onDisk(dao -> dao.setDownloadCompleted(9, "/games/Block Street"));
        await(() -> games.getAdapter().getItemCount() == 2);
    }

    @Test
    public void recentTabFiltersByTheGenreChosenInTheDialog() throws Exception {
        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        home.findViewById(ViewIds.recentTab).performClick();
        Screens.settle();
        RecyclerView games = list(home, ViewIds.recyclerView);
        // The adapter may still be null until the recent tab has set up its list.
        await(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 9);

        home.findViewById(ViewIds.filterButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // "All" first, then each genre once, split out of the comma lists and sorted.
        assertEquals(9, dialog.getListView().getAdapter().getCount());
        // "All" comes first, and after it the split, sorted genres put Puzzle at position 4.
        assertEquals("All", dialog.getListView().getAdapter().getItem(0));
        assertEquals("Puzzle", dialog.getListView().getAdapter().getItem(4));
        // Picking Puzzle sets the screen's filter and narrows the list to the same three games
        // that getRecent("Puzzle") returns.
        shadowOf(dialog.getListView()).performItemClick(4);
        assertEquals("Puzzle", home.getSelectedFilter());
        await(() -> games.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aFavouriteMarkedOnARowShowsOnTheFavouritesScreen() throws Exception {
        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        RecyclerView games = list(home, ViewIds.recyclerView);
        await(() -> games.getAdapter().getItemCount() > 0);
        games.measure(0, 0);
        games.layout(0, 0, 480, 2000);
        // Row 1 is marked favourite, so the favourites screen opened next shows exactly that one
        // game.
        games.getChildAt(1).findViewById(R.id.favoriteButton).performClick();

        FManiaavoriteActivity favorites = Robolectric.buildActivity(FManiaavoriteActivity.class).setup().get();
        RecyclerView favoriteList = list(favorites, R.id.gameList);
        await(() -> favoriteList.getAdapter().getItemCount() == 1);
        // The favourite game has uudd 7.
        assertEquals(7, ((GamesAdapter) favoriteList.getAdapter()).getCurrentList().get(0).uudd);
    }

    @Test
    public void aRowDownloadsItsGameAndTheThirdOfTheDayGoesThroughTheAd() throws Exception {
        byte[] zip = "zip bytes".getBytes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            exchange.getResponseBody().write(zip);
            exchange.close();
        });
        server.start();
        // Every game URL now points at the local server, which answers any path with the same
        // bytes.
        DownloadUtils.setGameHost("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        HManiaomeActivity home = Robolectric.buildActivity(HManiaomeActivity.class).setup().get();
        RecyclerView games = list(home, ViewIds.recyclerView);
        await(() -> games.getAdapter().getItemCount() == GameCatalog.FREE_GAME_COUNT);
        games.measure(0, 0);
        games.layout(0, 0, 480, 2000);
        // The download is saved in APP_DIR under the game's name.
        File file = new File(MyApplication.APP_DIR, "Moon Courier");
        games.getChildAt(0).findViewById(R.id.downloadButton).performClick();
        await(() -> file.exists() && file.length() == zip.length);
        assertEquals("zip bytes", new String(Files.readAllBytes(file.toPath())));
        // The first row's game, uudd 2, must get real_game_file set in the database once its
        // download finishes.
        await(() -> {
            try (Cursor row = GamesDatabase.instance.getOpenHelper().getReadableDatabase()
                    .query("SELECT 1 FROM game WHERE uudd = 2 AND real_game_file IS NOT NULL")) {
                return row.moveToFirst();
            }
        });

        // The daily download count is kept in its own preferences file; after the first download
        // it stands at 1.
        SharedPreferences counts = home.getSharedPreferences("com.solvinex.rommania.maniadownload_prefs", 0);
        games.getChildAt(1).findViewById(R.id.downloadButton).performClick();
        // The second click raises the count to 2.
        assertEquals(2, counts.getInt("com.solvinex.rommania.maniadownload_count", 0));
        // The third of the day asks for an ad; none is ready here, so the download goes on.
        games.getChildAt(2).findViewById(R.id.downloadButton).performClick();
        // The third click leaves the count at 2, yet the game still downloads.
        assertEquals(2, counts.getInt("com.solvinex.rommania.maniadownload_count", 0));
        // Harbor Racer is the third row's game.
        await(() -> new File(MyApplication.APP_DIR, "Harbor Racer").exists());
    }
}
