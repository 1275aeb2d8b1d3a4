// Stand-in for the emulator's game library DAO, which is not part of this project.
// It keeps what the DI module builds it from.
package dao;

import database.AppDatabase;

public class DatabaseDao {
    public final AppDatabase database;

    public DatabaseDao(AppDatabase database) {
        this.database = database;
    }
}
