// Small working replacement for the download library, which Maven Central does not serve:
// what a download manager's listener hears, always on the main thread.
package downloads;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;

public interface DownloadListener {

    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onPaused(Download download);

    void onResumed(Download download);

    void onCancelled(Download download);

    void onRemoved(Download download);

    void onDeleted(Download download);
}
