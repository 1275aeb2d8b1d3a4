// Small working replacement for the download library, which Maven Central does not serve:
// the kinds of file downloader.
package com.tonyodev.fetch2core;

public interface Downloader {

    enum FileDownloaderType {
        SEQUENTIAL, PARALLEL
    }
}
