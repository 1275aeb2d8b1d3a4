package app.di.factories;

import com.pelreno.lemuroid.app.LemuroidApplication;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;

/**
 * Builds the database from the application object; each get() calls AppModule again, as this
 * factory keeps no instance.
 */
public final class RetrogradeDatabaseFactory implements InstanceFactory {
    private final InstanceProvider applicationProvider;

    public RetrogradeDatabaseFactory(InstanceProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static RetrogradeDatabaseFactory create(InstanceProvider applicationProvider) {
        return new RetrogradeDatabaseFactory(applicationProvider);
    }

    public static RetrogradeDatabase resolve(InstanceProvider applicationProvider) {
        // The provider must yield a LemuroidApplication, not merely a Context, or this cast throws
        // ClassCastException.
        return provideRetrogradeDatabase((LemuroidApplication) applicationProvider.get());
    }

    public static RetrogradeDatabase provideRetrogradeDatabase(LemuroidApplication application) {
        return (RetrogradeDatabase) Checks.checkNotNull(AppModule.provideRetrogradeDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RetrogradeDatabase get() {
        return resolve(applicationProvider);
    }
}
