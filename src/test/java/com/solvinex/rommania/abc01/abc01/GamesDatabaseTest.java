/*
 * Checks that the Room GamesDatabase opens at schema version 3, and that GameDao's queries and
 * updates produce the expected game lists. Every query runs through onWorker on a fresh thread,
 * because the test's own thread counts as the main thread. The names helper turns a paged data
 * source into file names. The @Before hook makes Room's background work synchronous, and the
 * @After hook closes the shared instance and clears it so tests do not share an open database.
 */
package com.solvinex.rommania.abc01.abc01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.solvinex.rommania.abc01.abc01.abc02.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GameDao;

@RunWith(RobolectricTestRunner.class)
public class GamesDatabaseTest {

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private static <T> T onWorker(Callable<T> work) throws Exception {
        // FutureTask.get blocks until the thread ends and rethrows a failure from the work wrapped
        // in ExecutionException, so a failed query fails the test.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    private static List<String> names(DataSource<Integer, Game> source) {
        // With fetch and notify executors that run inline, build() loads the first pages on the
        // calling thread, so the loop below sees loaded games rather than placeholders. The
        // initial load covers several pages of 20, so all 9 catalogue rows fit.
        PagedList<Game> list = new PagedList.Builder<>(source, 20)
                .setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
        List<String> names = new ArrayList<>();
        for (Game game : list) {
            names.add(game.file_name);
        }
        return names;
    }

    private static GameDao dao() {
        return GamesDatabase.getInstance(RuntimeEnvironment.getApplication()).getGameDao();
    }

    // Room's invalidation runs on the IO executor: run it in place, so lists built after an
    // update are not invalidated midway.
    @Before
    public void runRoomTasksInPlace() {
        // isMainThread still reports the real main looper, so Room keeps rejecting queries from
        // the test thread and onWorker stays necessary.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
    }

    @After
    public void closeDatabase() {
        // Null restores the default executors, so the inline delegate does not carry into other
        // test classes.
        ArchTaskExecutor.getInstance().setDelegate(null);
        // Closing before clearing the field matters: clearing alone would leave the old connection
        // open.
        GamesDatabase.instance.close();
        GamesDatabase.instance = null;
    }

    @Test
    public void opensTheAssetAsVersionThreeAndReadsItsGames() throws Exception {
        // The catalogue holds 9 games, and its first row is Moon Courier with a relative download
        // link.
        List<Game> catalog = onWorker(() -> dao().getCatalog());
        assertEquals(9, catalog.size());
        assertEquals("Moon Courier", catalog.get(0).file_name);
        assertEquals("gb/moon-courier.zip", catalog.get(0).download_link);
        // getVersion reads the version stored in the opened SQLite file.
        assertEquals(3, (int) onWorker(() -> GamesDatabase.instance.getOpenHelper().getReadableDatabase().getVersion()));
        // Genres come back as stored, unsplit: "Action, Puzzle" is a single entry.
        assertTrue(onWorker(() -> dao().getGenres()).contains("Action, Puzzle"));
    }

    @Test
    public void favouriteAndDownloadUpdatesShowInThePagedLists() throws Exception {
        // This source is created before any write, so the writes below must invalidate it, as
        // checked after they run.
        DataSource<Integer, Game> before = onWorker(() -> dao().getFavorites().create());
        assertEquals(List.of(), onWorker(() -> names(before)));
        List<List<String>> lists = onWorker(() -> {
            List<List<String>> seen = new ArrayList<>();
            // Only these two games are marked favourite, so the favourites list built next must
            // hold exactly two names.
            dao().setFavorite(5, 1, 1000L);
            dao().setFavorite(8, 1, 2000L);
            seen.add(names(dao().getFavorites().create()));
            // Starting and then completing the download of game 3 puts Tiny Tactics in both the
            // downloads list and the downloaded list.
            dao().setDownloadStarted(3, 500L);
            dao().setDownloadCompleted(3, "/games/tiny-tactics.zip");
            seen.add(names(dao().getDownloads().create()));
            seen.add(names(dao().getDownloaded().create()));
            return seen;
        });
        // A source made before the writes is now invalid, so a paged list built from it would be
        // replaced rather than keep showing stale rows.
        assertTrue(onWorker(before::isInvalid));
        assertEquals(List.of("Cloud Quest", "Crystal Caves"), lists.get(0));
        assertEquals(List.of("Tiny Tactics"), lists.get(1));
        assertEquals(List.of("Tiny Tactics"), lists.get(2));
    }

    @Test
    public void searchSpansConsolesOnlyForAllAndRecentFiltersByOneGenre() throws Exception {
        // "All" with null text returns all 9 games; "GB" with empty text returns the three GB
        // games.
        assertEquals(9, onWorker(() -> names(dao().search("All", null).create())).size());
        assertEquals(List.of("Moon Courier", "Pixel Garden", "Tiny Tactics"), onWorker(() -> names(dao().search("GB", "").create())));
        // The text match ignores case: "quest" finds Cloud Quest, but not on SMS.
        assertEquals(List.of("Cloud Quest"), onWorker(() -> names(dao().search("All", "quest").create())));
        assertEquals(List.of(), onWorker(() -> names(dao().search("SMS", "quest").create())));
        assertEquals(List.of("Star Lancer", "Cloud Quest", "Block Street"), onWorker(() -> names(dao().getByConsole("PCE").create())));
        // getRecent("Puzzle") keeps three games, and a null genre keeps all 9.
        assertEquals(List.of("Block Street", "Crystal Caves", "Pixel Garden"), onWorker(() -> names(dao().getRecent("Puzzle").create())));
        assertEquals(9, onWorker(() -> names(dao().getRecent(null).create())).size());
    }
}
