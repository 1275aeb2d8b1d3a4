// Stand-in for the emulator's home-screen shortcuts generator, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.app.mobile.feature.shortcuts;

import android.content.Context;

import retrofit2.Retrofit;

public class ShortcutsGenerator {
    public final Context context;
    public final Retrofit retrofit;

    public ShortcutsGenerator(Context context, Retrofit retrofit) {
        this.context = context;
        this.retrofit = retrofit;
    }
}
