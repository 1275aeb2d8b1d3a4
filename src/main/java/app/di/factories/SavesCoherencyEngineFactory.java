/*
 * Creates a SavesCoherencyEngine from a SavesManager and a StatesManager. get passes both stored
 * providers to resolve, which reads the saves manager before the states manager, casts each, and
 * hands them to provideSavesCoherencyEngine, where AppModule's result is null-checked. Both
 * providers have the same static type, so their positions in the constructor and in create decide
 * which one is treated as saves.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.saves.SavesCoherencyEngine;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavesCoherencyEngineFactory implements Factory {
    private final Provider savesManagerProvider;
    private final Provider statesManagerProvider;

    public SavesCoherencyEngineFactory(Provider savesManagerProvider, Provider statesManagerProvider) {
        this.savesManagerProvider = savesManagerProvider;
        this.statesManagerProvider = statesManagerProvider;
    }

    public static SavesCoherencyEngineFactory create(Provider savesManagerProvider, Provider statesManagerProvider) {
        return new SavesCoherencyEngineFactory(savesManagerProvider, statesManagerProvider);
    }

    public static SavesCoherencyEngine resolve(Provider savesManagerProvider, Provider statesManagerProvider) {
        // Swapped providers still compile; the mismatch can first show up here as a
        // ClassCastException.
        return provideSavesCoherencyEngine((SavesManager) savesManagerProvider.get(), (StatesManager) statesManagerProvider.get());
    }

    public static SavesCoherencyEngine provideSavesCoherencyEngine(SavesManager savesManager, StatesManager statesManager) {
        return Preconditions.checkNotNull(AppModule.provideSavesCoherencyEngine(savesManager, statesManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SavesCoherencyEngine get() {
        return resolve(savesManagerProvider, statesManagerProvider);
    }
}
