/*
 * Assembles a GameLoader from nine dependencies: the library, states and saves managers, core
 * variables, the database, save coherency, storage config, BIOS and core options. get hands all
 * nine stored providers to resolve, which calls each provider in parameter order, casts each value
 * to its expected type and passes them to provideGameLoader. That method forwards them unchanged
 * to AppModule.provideGameLoader. No instance is cached, so each get repeats the nine provider
 * calls.
 */
package app.di.factories;

import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.game.GameLoader;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.saves.SavesCoherencyEngine;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import config.LibraryConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import options.CoreOptions;
import javax.inject.Provider;

public final class GameLoaderFactory implements Factory {
    /**
     * The nine provider fields are final and keep the order of the constructor parameters, which
     * resolve and get reuse unchanged.
     */
    private final Provider libraryProvider;
    private final Provider statesManagerProvider;
    private final Provider savesManagerProvider;
    private final Provider coreVariablesManagerProvider;
    private final Provider databaseProvider;
    private final Provider savesCoherencyEngineProvider;
    private final Provider storageProvider;
    private final Provider biosManagerProvider;
    private final Provider coreOptionsProvider;

    /**
     * Parameters are positional and all share the type Provider. Swapping two arguments
     * still compiles, but it then usually fails a cast in resolve.
     */
    public GameLoaderFactory(Provider libraryProvider, Provider statesManagerProvider, Provider savesManagerProvider, Provider coreVariablesManagerProvider, Provider databaseProvider, Provider savesCoherencyEngineProvider, Provider storageProvider, Provider biosManagerProvider, Provider coreOptionsProvider) {
        // Each parameter is copied to the field of the same name without a null check, so a null
        // provider fails only later, when get calls it.
        this.libraryProvider = libraryProvider;
        this.statesManagerProvider = statesManagerProvider;
        this.savesManagerProvider = savesManagerProvider;
        this.coreVariablesManagerProvider = coreVariablesManagerProvider;
        this.databaseProvider = databaseProvider;
        this.savesCoherencyEngineProvider = savesCoherencyEngineProvider;
        this.storageProvider = storageProvider;
        this.biosManagerProvider = biosManagerProvider;
        this.coreOptionsProvider = coreOptionsProvider;
    }

    public static GameLoaderFactory create(Provider libraryProvider, Provider statesManagerProvider, Provider savesManagerProvider, Provider coreVariablesManagerProvider, Provider databaseProvider, Provider savesCoherencyEngineProvider, Provider storageProvider, Provider biosManagerProvider, Provider coreOptionsProvider) {
        // create forwards its arguments in the same positions as the constructor, which gives
        // callers a static way to build the factory.
        return new GameLoaderFactory(libraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, databaseProvider, savesCoherencyEngineProvider, storageProvider, biosManagerProvider, coreOptionsProvider);
    }

    public static GameLoader resolve(Provider libraryProvider, Provider statesManagerProvider, Provider savesManagerProvider, Provider coreVariablesManagerProvider, Provider databaseProvider, Provider savesCoherencyEngineProvider, Provider storageProvider, Provider biosManagerProvider, Provider coreOptionsProvider) {
        // Provider calls run left to right: library, states, saves, core variables, database,
        // coherency engine, storage, BIOS, then core options. If one provider throws or yields the
        // wrong type, the later ones are not called and AppModule is never reached.
        return provideGameLoader((LemuroidLibrary) libraryProvider.get(), (StatesManager) statesManagerProvider.get(), (SavesManager) savesManagerProvider.get(), (CoreVariablesManager) coreVariablesManagerProvider.get(), (RetrogradeDatabase) databaseProvider.get(), (SavesCoherencyEngine) savesCoherencyEngineProvider.get(), (LibraryConfig) storageProvider.get(), (BiosManager) biosManagerProvider.get(), (CoreOptions) coreOptionsProvider.get());
    }

    public static GameLoader provideGameLoader(LemuroidLibrary library, StatesManager statesManager, SavesManager savesManager, CoreVariablesManager coreVariablesManager, RetrogradeDatabase database, SavesCoherencyEngine savesCoherencyEngine, LibraryConfig storage, BiosManager biosManager, CoreOptions coreOptions) {
        // AppModule must not return null; the result passes through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(AppModule.provideGameLoader(library, statesManager, savesManager, coreVariablesManager, database, savesCoherencyEngine, storage, biosManager, coreOptions), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GameLoader get() {
        // get passes the stored fields in constructor order, so the positional rule for the
        // constructor applies to this call as well.
        return resolve(libraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, databaseProvider, savesCoherencyEngineProvider, storageProvider, biosManagerProvider, coreOptionsProvider);
    }
}
