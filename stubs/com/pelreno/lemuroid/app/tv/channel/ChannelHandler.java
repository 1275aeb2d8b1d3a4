// Stand-in for the emulator's TV channel handler, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.app.tv.channel;

import android.content.Context;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import retrofit2.Retrofit;

public class ChannelHandler {
    public final Context context;
    public final RetrogradeDatabase database;
    public final Retrofit retrofit;

    public ChannelHandler(Context context, RetrogradeDatabase database, Retrofit retrofit) {
        this.context = context;
        this.database = database;
        this.retrofit = retrofit;
    }
}
