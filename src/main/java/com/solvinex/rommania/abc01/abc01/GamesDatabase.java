/*
 * Declares the Room database that serves GameDao and keeps one process-wide instance of it, built
 * lazily by getInstance through buildDatabase.
 */
package com.solvinex.rommania.abc01.abc01;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.GameDao;

public abstract class GamesDatabase extends RoomDatabase {
    public abstract GameDao getGameDao();

    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees a fully built
     * database.
     */
    public static volatile GamesDatabase instance;

    public static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema changes between versions 1 and 3
        }
    };

    public static GamesDatabase buildDatabase(Context context) {
        // On first creation Room copies the packaged asset as the database file. MIGRATION_1_3
        // covers version 1, and any other version without a path is dropped and recreated by
        // fallbackToDestructiveMigration. The application context is used so no Activity is
        // retained.
        return Room.databaseBuilder(context.getApplicationContext(), GamesDatabase.class, "oldold.db").setJournalMode(JournalMode.TRUNCATE).createFromAsset("cs03.so").addMigrations(MIGRATION_1_3).fallbackToDestructiveMigration().build();
    }

    public static GamesDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (GamesDatabase.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two databases.
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }
        return instance;
    }
}
