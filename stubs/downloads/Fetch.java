// Small working replacement for the download library, which Maven Central does not serve: the
// download manager. Each download runs over HTTP into its file, at most the configured number at
// once, retried up to the configured count when retry is on; listeners hear of every change on
// the main thread.
package downloads;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.Response;

/**
 * Downloads are kept only in this in-memory list and are gone with the object, unlike Fetch2,
 * which keeps them in its database across app restarts.
 */
public class Fetch {

    private final FetchConfig config;

    private final ExecutorService executor;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    private final List<Item> downloads = new CopyOnWriteArrayList<>();

    private int nextId = 1;

    /**
     * This stub is built straight from a config, whereas Fetch2 hands out instances through
     * Fetch.Impl.
     */
    Fetch(FetchConfig config) {
        this.config = config;
        this.executor = Executors.newFixedThreadPool(config.concurrentLimit);
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Takes a URL, a file path and a tag and returns the download at once, unlike Fetch2's
     * enqueue, which takes a Request and reports through optional callbacks.
     */
    public synchronized Download enqueue(String url, String file, String tag) {
        Item item = new Item(nextId++, url, file, tag);
        downloads.add(item);
        tell(l -> l.onAdded(item));
        tell(l -> l.onQueued(item, false));
        executor.execute(() -> run(item));
        return item;
    }

    /**
     * Returns a copy of the list straight away, where Fetch2's getDownloads delivers it to a
     * callback.
     */
    public List<Download> getDownloads() {
        return new ArrayList<Download>(downloads);
    }

    public void pause(int id) {
        Item item = find(id);
        if (item != null && item.move(Status.PAUSED, Status.QUEUED, Status.DOWNLOADING)) {
            tell(l -> l.onPaused(item));
        }
    }

    /**
     * A resumed download starts again from its first byte.
     */
    public void resume(int id) {
        // Fetch2 instead continues from the bytes already saved when the server allows it.
        Item item = find(id);
        if (item != null && item.move(Status.QUEUED, Status.PAUSED)) {
            tell(l -> l.onResumed(item));
            executor.execute(() -> run(item));
        }
    }

    public void cancel(int id) {
        Item item = find(id);
        if (item != null && item.move(Status.CANCELLED, Status.QUEUED, Status.DOWNLOADING, Status.PAUSED)) {
            tell(l -> l.onCancelled(item));
        }
    }

    public void remove(int id) {
        Item item = find(id);
        if (item != null && downloads.remove(item)) {
            item.move(Status.REMOVED, Status.values());
            tell(l -> l.onRemoved(item));
        }
    }

    public void delete(int id) {
        Item item = find(id);
        if (item != null && downloads.remove(item)) {
            item.move(Status.DELETED, Status.values());
            new File(item.file).delete();
            tell(l -> l.onDeleted(item));
        }
    }

    private Item find(int id) {
        for (Item item : downloads) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    private void tell(Consumer<DownloadListener> call) {
        mainHandler.post(() -> {
            for (DownloadListener l : listeners) {
                call.accept(l);
            }
        });
    }

    /**
     * Stops as soon as the download is paused, cancelled, removed or deleted.
     */
    private void run(Item item) {
        if (!item.move(Status.DOWNLOADING, Status.QUEUED)) {
            return;
        }
        for (int attempt = 0; item.status == Status.DOWNLOADING; attempt++) {
            Error error;
            Throwable throwable = null;
            try {
                error = transfer(item);
            } catch (FileNotFoundException e) {
                error = Error.WRITE_FAILED;
                throwable = e;
            } catch (IOException e) {
                error = Error.CONNECTION_FAILED;
                throwable = e;
            }
            if (error == Error.NONE) {
                if (item.move(Status.COMPLETED, Status.DOWNLOADING)) {
                    tell(l -> l.onCompleted(item));
                }
                return;
            }
            if (!config.retryEnabled || attempt >= config.retryCount) {
                Error failure = error;
                Throwable cause = throwable;
                if (item.move(Status.FAILED, Status.DOWNLOADING)) {
                    item.error = failure;
                    tell(l -> l.onError(item, failure, cause));
                }
                return;
            }
        }
    }

    private Error transfer(Item item) throws IOException {
        try (Response response = config.httpDownloader.execute(item.url)) {
            if (response.code() == 404) {
                return Error.HTTP_NOT_FOUND;
            }
            if (!response.isSuccessful()) {
                return Error.REQUEST_NOT_SUCCESSFUL;
            }
            item.total = response.body().contentLength();
            item.downloaded = 0;
            long started = System.currentTimeMillis();
            int reported = -2;
            InputStream in = response.body().byteStream();
            try (OutputStream out = new FileOutputStream(item.file)) {
                byte[] buffer = new byte[8192];
                int read;
                while (item.status == Status.DOWNLOADING && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    item.downloaded += read;
                    if (item.getProgress() != reported) {
                        reported = item.getProgress();
                        long bytesPerSecond = item.downloaded * 1000 / Math.max(1, System.currentTimeMillis() - started);
                        long eta = item.total > 0 && bytesPerSecond > 0 ? (item.total - item.downloaded) * 1000 / bytesPerSecond : -1;
                        tell(l -> l.onProgress(item, eta, bytesPerSecond));
                    }
                }
            }
            if (item.total < 0) {
                item.total = item.downloaded;
            }
            return Error.NONE;
        }
    }

    private static class Item implements Download {

        final int id;
        final String url;
        final String file;
        final String tag;
        volatile Status status = Status.QUEUED;
        volatile long downloaded;
        volatile long total = -1;
        volatile Error error = Error.NONE;

        Item(int id, String url, String file, String tag) {
            this.id = id;
            this.url = url;
            this.file = file;
            this.tag = tag;
        }

        /**
         * Moves to the next status only from one of the given ones.
         */
        synchronized boolean move(Status next, Status... from) {
            for (Status s : from) {
                if (status == s) {
                    status = next;
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getFile() {
            return file;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public int getProgress() {
            return total > 0 ? (int) (downloaded * 100 / total) : -1;
        }

        @Override
        public long getDownloaded() {
            return downloaded;
        }

        @Override
        public long getTotal() {
            return total;
        }

        @Override
        public Error getError() {
            return error;
        }
    }
}
