/*
 * Produces a ChannelHandler from three provided dependencies: a Context, a RetrogradeDatabase and
 * a Retrofit. get delegates to the static resolve, which fetches all three providers in argument
 * order and casts them. It then passes them to AppModule.provideChannelHandler through
 * provideChannelHandler's null check. The static methods let callers build the value without a
 * factory instance.
 */
package app.di.factories;

import android.content.Context;

import com.pelreno.lemuroid.app.tv.channel.ChannelHandler;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChannelHandlerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider databaseProvider;
    private final Provider retrofitProvider;

    public ChannelHandlerFactory(Provider contextProvider, Provider databaseProvider, Provider retrofitProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ChannelHandlerFactory create(Provider contextProvider, Provider databaseProvider, Provider retrofitProvider) {
        return new ChannelHandlerFactory(contextProvider, databaseProvider, retrofitProvider);
    }

    public static ChannelHandler resolve(Provider contextProvider, Provider databaseProvider, Provider retrofitProvider) {
        // Providers are queried left to right: context, then database, then retrofit. A wrong type
        // from any of them fails its cast before AppModule is reached.
        return provideChannelHandler((Context) contextProvider.get(), (RetrogradeDatabase) databaseProvider.get(), (Retrofit) retrofitProvider.get());
    }

    public static ChannelHandler provideChannelHandler(Context context, RetrogradeDatabase database, Retrofit retrofit) {
        return Preconditions.checkNotNull(AppModule.provideChannelHandler(context, database, retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChannelHandler get() {
        return resolve(contextProvider, databaseProvider, retrofitProvider);
    }
}
