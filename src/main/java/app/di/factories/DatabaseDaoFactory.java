package app.di.factories;

import dao.DatabaseDao;
import database.AppDatabase;
import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Derives the DAO from an AppDatabase; each get() repeats the lookup and the AppModule call.
 */
public final class DatabaseDaoFactory implements InstanceFactory {
    private final InstanceProvider dbProvider;

    public DatabaseDaoFactory(InstanceProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseDaoFactory create(InstanceProvider dbProvider) {
        return new DatabaseDaoFactory(dbProvider);
    }

    public static DatabaseDao resolve(InstanceProvider dbProvider) {
        // dbProvider must yield an AppDatabase, else this cast throws ClassCastException.
        return provideDatabaseDao((AppDatabase) dbProvider.get());
    }

    public static DatabaseDao provideDatabaseDao(AppDatabase db) {
        return (DatabaseDao) Checks.checkNotNull(AppModule.provideDatabaseDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DatabaseDao get() {
        return resolve(dbProvider);
    }
}
