// Small working replacement for the download library, which Maven Central does not serve:
// one download as its listeners and the lists see it.
package com.tonyodev.fetch2;

public interface Download {

    int getId();

    String getUrl();

    String getFile();

    String getTag();

    Status getStatus();

    /**
     * 0..100, or -1 while the size is unknown.
     */
    int getProgress();

    long getDownloaded();

    /**
     * -1 while unknown.
     */
    long getTotal();

    Error getError();
}
