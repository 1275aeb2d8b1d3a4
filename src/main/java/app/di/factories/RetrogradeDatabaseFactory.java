/*
 * Provides a RetrogradeDatabase that AppModule builds from the application object. get calls
 * resolve, which reads the application provider and casts its value to the application type.
 * provideRetrogradeDatabase then passes it to AppModule and throws NullPointerException on a null
 * result. Nothing is stored between calls, so each get asks AppModule again.
 */
package app.di.factories;

import com.pelreno.lemuroid.app.LemuroidApplication;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrogradeDatabaseFactory implements Factory {
    private final Provider applicationProvider;

    public RetrogradeDatabaseFactory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static RetrogradeDatabaseFactory create(Provider applicationProvider) {
        return new RetrogradeDatabaseFactory(applicationProvider);
    }

    public static RetrogradeDatabase resolve(Provider applicationProvider) {
        return provideRetrogradeDatabase((LemuroidApplication) applicationProvider.get());
    }

    public static RetrogradeDatabase provideRetrogradeDatabase(LemuroidApplication application) {
        return Preconditions.checkNotNull(AppModule.provideRetrogradeDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RetrogradeDatabase get() {
        return resolve(applicationProvider);
    }
}
