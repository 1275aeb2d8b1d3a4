/*
 * Supplies a Retrofit from AppModule.provideRetrofit with no inputs, so getInstance hands out the
 * one factory object held in a static field. Each get still calls AppModule again and null-checks
 * the result.
 */
package app.di.factories;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    public static Retrofit resolve() {
        return provideRetrofit();
    }

    public static Retrofit provideRetrofit() {
        return Preconditions.checkNotNull(AppModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return resolve();
    }
}
