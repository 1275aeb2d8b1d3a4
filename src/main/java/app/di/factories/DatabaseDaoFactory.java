/*
 * Obtains a DatabaseDao from an AppDatabase supplied by the stored provider. get goes through
 * resolve, which casts the provider's value to AppDatabase, and then through provideDatabaseDao.
 * That method passes AppModule's result through a null check, so a null DAO throws
 * NullPointerException and is never returned.
 */
package app.di.factories;

import dao.DatabaseDao;
import database.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseDaoFactory implements Factory {
    private final Provider dbProvider;

    public DatabaseDaoFactory(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DatabaseDaoFactory create(Provider dbProvider) {
        return new DatabaseDaoFactory(dbProvider);
    }

    public static DatabaseDao resolve(Provider dbProvider) {
        return provideDatabaseDao((AppDatabase) dbProvider.get());
    }

    public static DatabaseDao provideDatabaseDao(AppDatabase db) {
        return Preconditions.checkNotNull(AppModule.provideDatabaseDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DatabaseDao get() {
        return resolve(dbProvider);
    }
}
