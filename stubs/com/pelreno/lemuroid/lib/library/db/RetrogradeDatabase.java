// Stand-in for the emulator's game library database, which is not part of this project. It is
// the AppDatabase that the DAO is taken from, and keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.library.db;

import android.content.Context;

import database.AppDatabase;

public class RetrogradeDatabase extends AppDatabase {
    public final Context context;

    public RetrogradeDatabase(Context context) {
        this.context = context;
    }
}
