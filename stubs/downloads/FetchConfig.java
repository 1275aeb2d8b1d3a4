// Small working replacement for the download library, which Maven Central does not serve:
// how many downloads run at once, the retries and the HTTP downloader.
package downloads;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

import downloader.OkHttpFileDownloader;
import okhttp3.OkHttpClient;

public class FetchConfig {

    boolean retryEnabled;

    int concurrentLimit = 1;

    int retryCount;

    OkHttpFileDownloader httpDownloader = new OkHttpFileDownloader(new OkHttpClient(), Downloader.FileDownloaderType.SEQUENTIAL);

    FetchConfig() {
    }

    public static class Builder {

        private final FetchConfig config = new FetchConfig();

        /**
         * Nothing here needs the context.
         */
        public Builder(Context context) {
        }

        public Builder setRetryEnabled(boolean retryEnabled) {
            config.retryEnabled = retryEnabled;
            return this;
        }

        public Builder setConcurrentLimit(int concurrentLimit) {
            config.concurrentLimit = concurrentLimit;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            config.retryCount = retryCount;
            return this;
        }

        public Builder setHttpDownloader(OkHttpFileDownloader httpDownloader) {
            config.httpDownloader = httpDownloader;
            return this;
        }

        public FetchConfig build() {
            return config;
        }
    }
}
