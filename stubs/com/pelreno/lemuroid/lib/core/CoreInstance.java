// Stand-in for the emulator's core downloader, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.core;

import config.LibraryConfig;
import retrofit2.Retrofit;

public class CoreInstance {
    public final LibraryConfig storage;
    public final Retrofit retrofit;

    public CoreInstance(LibraryConfig storage, Retrofit retrofit) {
        this.storage = storage;
        this.retrofit = retrofit;
    }
}
