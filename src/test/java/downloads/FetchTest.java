/*
 * Runs two real downloads through FetchProvider's Fetch against a local HTTP server: one served
 * file, and one missing path answered with 404. A default configuration with a parallel OkHttp
 * downloader, one retry and a limit of two concurrent downloads is set before getInstance is
 * called. A listener records each completion or error with its tag, and the test polls that record
 * while idling the main looper. It then checks the file bytes, the progress, the failed status and
 * the download list.
 */
package downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Downloader;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import downloader.OkHttpFileDownloader;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FetchTest {

    @Test
    public void downloadsAFileAndReportsAMissingOne() throws Exception {
        byte[] game = new byte[50000];
        // Seed 1 gives the same 50000 bytes on every run, and the byte comparison later checks
        // that real content arrived.
        new Random(1).nextBytes(game);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/game.zip");
            // For a 404, a length of -1 means no body is sent; for a 200, the length equals the
            // body written.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? game.length : -1);
            if (found) {
                exchange.getResponseBody().write(game);
            }
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        FetchProvider.impl.setDefaultConfiguration(new FetchConfig.Builder(context)
                .setRetryEnabled(true)
                .setConcurrentLimit(2)
                .setRetryCount(1)
                .setHttpDownloader(new OkHttpFileDownloader(new OkHttpClient(), Downloader.FileDownloaderType.PARALLEL))
                .build());
        Fetch fetch = FetchProvider.impl.getInstance();
        List<String> heard = new ArrayList<>();
        DownloadListener listener = new DownloadListenerAdapter() {
            @Override
            public void onCompleted(Download download) {
                heard.add("completed " + download.getTag());
            }

            @Override
            public void onError(Download download, Error error, Throwable throwable) {
                heard.add(error + " " + download.getTag());
            }
        };
        fetch.addListener(listener);
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort();
            File file = new File(context.getCacheDir(), "game.zip");
            Download done = fetch.enqueue(host + "/game.zip", file.getPath(), "game");
            // The missing download gets its own path, so it cannot touch the game file.
            Download missing = fetch.enqueue(host + "/none.zip", file.getPath() + ".none", "none");
            long end = System.currentTimeMillis() + 10000;
            // The loop stops once both outcomes are recorded or after 10 seconds; the assertions
            // below then say which one is missing.
            while (heard.size() < 2 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(heard.contains("completed game"));
            // The error is recorded by its name, HTTP_NOT_FOUND, followed by the tag.
            assertTrue(heard.contains("HTTP_NOT_FOUND none"));
            assertArrayEquals(game, Files.readAllBytes(file.toPath()));
            assertEquals(100, done.getProgress());
            assertEquals(Status.FAILED, missing.getStatus());
            // A failed download stays in the manager's list.
            assertTrue(fetch.getDownloads().contains(missing));
        } finally {
            // Removing the listener keeps it from recording downloads started by later tests on
            // the same Fetch.
            fetch.removeListener(listener);
            server.stop(0);
        }
    }
}
