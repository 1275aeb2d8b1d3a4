// Small working replacement for the download library, which Maven Central does not serve:
// the HTTP side of a download, through okhttp.
package downloader;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpFileDownloader {

    private final OkHttpClient client;

    /**
     * Either type fetches a file as one stream.
     */
    public OkHttpFileDownloader(OkHttpClient client, Downloader.FileDownloaderType type) {
        this.client = client;
    }

    public Response execute(String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
