package unnamed;

import android.app.Activity;
import android.content.Context;

import com.solvinex.rommania.MyApplication;
import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.solvinex.rommania.abc03.CommonUtils;
import com.solvinex.rommania.abc03.abc02.DoDoShowAdsListener;
import com.tonyodev.fetch2.Download;

import java.io.File;

import downloads.DownloadListener;
import downloads.DownloadListenerAdapter;
import downloads.Fetch;
import downloads.FetchProvider;

/**
 * Downloads games from the game host into APP_DIR and keeps their download state in the database.
 */
public abstract class DownloadUtils {

    /**
     * Empty until the host config sets it; download links are relative to it.
     */
    public static String GAME_HOST = "";

    public static int GAME_MODE;

    public static boolean listening = false;

    public static void setGameHost(String host) {
        GAME_HOST = host;
    }

    public static void setGameMode(int mode) {
        GAME_MODE = mode;
    }

    /**
     * Downloads the game once the daily allowance or its ad lets it go on.
     */
    public static void download(final Activity activity, final Game game) {
        final Context context = activity.getApplicationContext();
        CommonUtils.showAdIfAllowed(activity, new DoDoShowAdsListener() {
            @Override
            public void onAction(boolean shown) {
                Fetch fetch = FetchProvider.impl.getInstance();
                listen(fetch);
                String file = new File(MyApplication.APP_DIR, game.file_name).getAbsolutePath();
                fetch.enqueue(GAME_HOST + game.download_link, file, String.valueOf(game.uudd));
                final long startedAt = System.currentTimeMillis();
                AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        GamesDatabase.getInstance(context).getGameDao().setDownloadStarted(game.uudd, startedAt);
                    }
                });
            }
        });
    }

    /**
     * Registers, once, the listener that stores a completed download's file on its game.
     */
    public static synchronized void listen(Fetch fetch) {
        if (listening) {
            return;
        }
        listening = true;
        DownloadListener completionListener = new DownloadListenerAdapter() {
            @Override
            public void onCompleted(final Download download) {
                AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        GamesDatabase.getInstance(MyApplication.getContext()).getGameDao()
                                .setDownloadCompleted(Integer.parseInt(download.getTag()), download.getFile());
                    }
                });
            }
        };
        fetch.addListener(completionListener);
    }
}
