package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.tv.channel.ChannelHandler;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import inject.Checks;
import inject.InstanceFactory;
import provision.InstanceProvider;
import retrofit2.Retrofit;

/**
 * Needs a Context, the RetrogradeDatabase and Retrofit; each get() queries all three providers and
 * calls AppModule anew.
 */
public final class ChannelHandlerFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider databaseProvider;
    private final InstanceProvider retrofitProvider;

    public ChannelHandlerFactory(InstanceProvider contextProvider, InstanceProvider databaseProvider, InstanceProvider retrofitProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ChannelHandlerFactory create(InstanceProvider contextProvider, InstanceProvider databaseProvider, InstanceProvider retrofitProvider) {
        return new ChannelHandlerFactory(contextProvider, databaseProvider, retrofitProvider);
    }

    public static ChannelHandler resolve(InstanceProvider contextProvider, InstanceProvider databaseProvider, InstanceProvider retrofitProvider) {
        // Providers are queried left to right: context, then database, then Retrofit. A wrong type
        // from any of them throws ClassCastException before AppModule runs.
        return provideChannelHandler((Context) contextProvider.get(), (RetrogradeDatabase) databaseProvider.get(), (Retrofit) retrofitProvider.get());
    }

    public static ChannelHandler provideChannelHandler(Context context, RetrogradeDatabase database, Retrofit retrofit) {
        // AppModule must return non-null for this binding.
        return (ChannelHandler) Checks.checkNotNull(AppModule.provideChannelHandler(context, database, retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChannelHandler get() {
        return resolve(contextProvider, databaseProvider, retrofitProvider);
    }
}
