/*
 * Builds the emulator's object graph in one pass. The constructor wraps the application in a
 * provider and memoizes the SharedPreferences and database providers with DoubleCheck. It then
 * creates every factory, each handed the factories or providers it needs, so data flows from the
 * application and LibraryConfig out to the managers, the game loader and the TV and shortcut
 * helpers. The public getters only call get on the matching provider or factory, and inject gives
 * the application its dispatching injector. The constructor sets AppModule.appContext before
 * anything else, so the module's Retrofit binding can read its base URL.
 */
package app.di.factories;

import android.content.SharedPreferences;

import com.pelreno.lemuroid.app.LemuroidApplication;
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.mobile.feature.shortcuts.ShortcutsGenerator;
import com.pelreno.lemuroid.app.shared.game.GameLauncher;
import com.pelreno.lemuroid.app.shared.input.InputDeviceManager;
import com.pelreno.lemuroid.app.shared.main.GameLaunchTaskHandler;
import com.pelreno.lemuroid.app.shared.rumble.RumbleManager;
import com.pelreno.lemuroid.app.tv.channel.ChannelHandler;
import com.pelreno.lemuroid.app.tv.settings.TvSettings;
import com.pelreno.lemuroid.app.tv.settings.TvSettingsDefaults;
import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.core.CoreInstance;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.core.CoresSelection;
import com.pelreno.lemuroid.lib.game.GameLoader;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.saves.SavesCoherencyEngine;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;
import com.pelreno.lemuroid.lib.saves.StatesPreviewManager;

import java.util.Collections;

import config.InputBindings;
import config.LibraryConfig;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import dao.DatabaseDao;
import device.DeviceConfig;
import javax.inject.Provider;
import options.CoreOptions;
import retrofit2.Retrofit;

/**
 * The emulator's DI graph, created once by LemuroidApplication: each factory is created once, the
 * database and the SharedPreferences are shared.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Returns the one application passed to create; InstanceFactory holds it, so every factory
     * that takes this provider sees the same object.
     */
    private final Provider<LemuroidApplication> applicationProvider;
    /**
     * DoubleCheck-wrapped: the first get builds the preferences through the module, and later gets
     * return that same instance, so every manager given this provider shares one
     * SharedPreferences.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Also DoubleCheck-wrapped, so the channel handler, the game loader and the DAO factory all
     * reach one RetrogradeDatabase per component.
     */
    private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;
    /**
     * Passed to eight other factories: BIOS, core options, core instance, device config, states,
     * saves, state previews and the game loader.
     */
    private final LibraryConfigFactory libraryConfigFactory;
    /**
     * Obtained once through getInstance and shared by the core instance, channel handler and
     * shortcuts generator factories.
     */
    private final RetrofitFactory retrofitFactory;
    private final BiosManagerFactory biosManagerFactory;
    private final CoreOptionsFactory coreOptionsFactory;
    private final CoreVariablesManagerFactory coreVariablesManagerFactory;
    private final CoresSelectionFactory coresSelectionFactory;
    private final CoreInstanceFactory coreInstanceFactory;
    private final DatabaseDaoFactory databaseDaoFactory;
    private final DeviceConfigFactory deviceConfigFactory;
    private final StatesManagerFactory statesManagerFactory;
    private final SavesManagerFactory savesManagerFactory;
    private final StatesPreviewManagerFactory statesPreviewManagerFactory;
    private final SavesCoherencyEngineFactory savesCoherencyEngineFactory;
    private final GameLoaderFactory gameLoaderFactory;
    private final GameLauncherFactory gameLauncherFactory;
    private final InputBindingsFactory inputBindingsFactory;
    private final InputDeviceManagerFactory inputDeviceManagerFactory;
    private final SettingsManagerFactory settingsManagerFactory;
    private final RumbleManagerFactory rumbleManagerFactory;
    private final ChannelHandlerFactory channelHandlerFactory;
    private final ShortcutsGeneratorFactory shortcutsGeneratorFactory;
    private final TvSettingsDefaultsFactory tvSettingsDefaultsFactory;
    private final TvSettingsFactory tvSettingsFactory;

    /**
     * Private, so create is the only way in; the assignments below run in an order each factory's
     * inputs require.
     */
    private AppComponent(LemuroidApplication application) {
        // Must run first: provideRetrofit reads this static context, and it is set here before any
        // factory exists or is asked for a value. A second component would overwrite it with its
        // own application.
        AppModule.appContext = application;
        applicationProvider = InstanceFactory.create(application);
        // Wrapping in DoubleCheck means the preferences are built lazily on the first get, not
        // here; the same holds for the database on the next line.
        sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(applicationProvider));
        retrogradeDatabaseProvider = DoubleCheck.provider(RetrogradeDatabaseFactory.create(applicationProvider));
        // A constructor reference, so each get builds a new LemuroidLibrary; the task handler
        // provider on the next line behaves the same way.
        Provider<LemuroidLibrary> lemuroidLibraryProvider = LemuroidLibrary::new;
        Provider<GameLaunchTaskHandler> gameLaunchTaskHandlerProvider = GameLaunchTaskHandler::new;
        // Each later factory is created after every factory it takes. Reading a final field before
        // it is assigned does not compile, so a reordering that breaks this is caught at build
        // time.
        libraryConfigFactory = LibraryConfigFactory.create(applicationProvider);
        retrofitFactory = RetrofitFactory.getInstance();
        biosManagerFactory = BiosManagerFactory.create(libraryConfigFactory);
        coreOptionsFactory = CoreOptionsFactory.create(libraryConfigFactory);
        coreVariablesManagerFactory = CoreVariablesManagerFactory.create(sharedPreferencesProvider);
        // CoresSelection needs the core options as well as the preferences, so coreOptionsFactory
        // must already exist at this point.
        coresSelectionFactory = CoresSelectionFactory.create(sharedPreferencesProvider, coreOptionsFactory);
        coreInstanceFactory = CoreInstanceFactory.create(libraryConfigFactory, retrofitFactory);
        databaseDaoFactory = DatabaseDaoFactory.create(retrogradeDatabaseProvider);
        deviceConfigFactory = DeviceConfigFactory.create(applicationProvider, libraryConfigFactory);
        statesManagerFactory = StatesManagerFactory.create(libraryConfigFactory);
        savesManagerFactory = SavesManagerFactory.create(libraryConfigFactory);
        statesPreviewManagerFactory = StatesPreviewManagerFactory.create(libraryConfigFactory);
        // The coherency engine takes both the saves and the states factories, hence it comes after
        // both.
        savesCoherencyEngineFactory = SavesCoherencyEngineFactory.create(savesManagerFactory, statesManagerFactory);
        // Nine inputs: the new-each-time library provider, the shared database provider and seven
        // factories, in the same order as AppModule.provideGameLoader's parameters.
        gameLoaderFactory = GameLoaderFactory.create(lemuroidLibraryProvider, statesManagerFactory, savesManagerFactory, coreVariablesManagerFactory, retrogradeDatabaseProvider, savesCoherencyEngineFactory, libraryConfigFactory, biosManagerFactory, coreOptionsFactory);
        gameLauncherFactory = GameLauncherFactory.create(coresSelectionFactory, gameLaunchTaskHandlerProvider);
        // SetFactory.empty supplies an empty set, so InputBindings is built with no contributed
        // entries.
        inputBindingsFactory = InputBindingsFactory.create(applicationProvider, SetFactory.empty());
        inputDeviceManagerFactory = InputDeviceManagerFactory.create(applicationProvider, sharedPreferencesProvider);
        settingsManagerFactory = SettingsManagerFactory.create(applicationProvider, sharedPreferencesProvider);
        // Rumble needs the settings and input-device factories, both made on the lines just above.
        rumbleManagerFactory = RumbleManagerFactory.create(applicationProvider, settingsManagerFactory, inputDeviceManagerFactory);
        channelHandlerFactory = ChannelHandlerFactory.create(applicationProvider, retrogradeDatabaseProvider, retrofitFactory);
        shortcutsGeneratorFactory = ShortcutsGeneratorFactory.create(applicationProvider, retrofitFactory);
        tvSettingsDefaultsFactory = TvSettingsDefaultsFactory.getInstance();
        tvSettingsFactory = TvSettingsFactory.create(biosManagerFactory);
    }

    /**
     * Each call builds a separate graph with its own memoized preferences and database, and resets
     * AppModule.appContext to the given application.
     */
    public static AppComponent create(LemuroidApplication application) {
        return new AppComponent(application);
    }

    /**
     * Sets the application's androidInjector field; with both maps empty, the injector holds no
     * factory for any class.
     */
    public void inject(LemuroidApplication application) {
        // The emulator's activities that would fill the injector maps are not part of this project.
        ApplicationMembersInjector.injectDispatchingAndroidInjector(application, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    }

    /**
     * Same instance on every call, built on the first one, because the provider is
     * DoubleCheck-wrapped.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferencesProvider.get();
    }

    /**
     * Same instance on every call as well; the first call opens the database through the module.
     */
    public RetrogradeDatabase getRetrogradeDatabase() {
        return retrogradeDatabaseProvider.get();
    }

    /**
     * The component caches nothing here; whether each call yields a new LibraryConfig is up to
     * LibraryConfigFactory.
     */
    public LibraryConfig getLibraryConfig() {
        return libraryConfigFactory.get();
    }

    public Retrofit getRetrofit() {
        return retrofitFactory.get();
    }

    public BiosManager getBiosManager() {
        return biosManagerFactory.get();
    }

    public CoreOptions getCoreOptions() {
        return coreOptionsFactory.get();
    }

    public CoreVariablesManager getCoreVariablesManager() {
        return coreVariablesManagerFactory.get();
    }

    public CoresSelection getCoresSelection() {
        return coresSelectionFactory.get();
    }

    public CoreInstance getCoreInstance() {
        return coreInstanceFactory.get();
    }

    public DatabaseDao getDatabaseDao() {
        return databaseDaoFactory.get();
    }

    public DeviceConfig getDeviceConfig() {
        return deviceConfigFactory.get();
    }

    public StatesManager getStatesManager() {
        return statesManagerFactory.get();
    }

    public SavesManager getSavesManager() {
        return savesManagerFactory.get();
    }

    public StatesPreviewManager getStatesPreviewManager() {
        return statesPreviewManagerFactory.get();
    }

    public SavesCoherencyEngine getSavesCoherencyEngine() {
        return savesCoherencyEngineFactory.get();
    }

    /**
     * The LemuroidLibrary inside comes from a constructor-reference provider, so it is a new
     * object whenever the factory asks for one.
     */
    public GameLoader getGameLoader() {
        return gameLoaderFactory.get();
    }

    /**
     * Likewise, the GameLaunchTaskHandler comes from a constructor reference and is new on each
     * request.
     */
    public GameLauncher getGameLauncher() {
        return gameLauncherFactory.get();
    }

    /**
     * Built from the application and the empty set given to its factory.
     */
    public InputBindings getInputBindings() {
        return inputBindingsFactory.get();
    }

    public InputDeviceManager getInputDeviceManager() {
        return inputDeviceManagerFactory.get();
    }

    public SettingsManager getSettingsManager() {
        return settingsManagerFactory.get();
    }

    public RumbleManager getRumbleManager() {
        return rumbleManagerFactory.get();
    }

    public ChannelHandler getChannelHandler() {
        return channelHandlerFactory.get();
    }

    public ShortcutsGenerator getShortcutsGenerator() {
        return shortcutsGeneratorFactory.get();
    }

    public TvSettingsDefaults getTvSettingsDefaults() {
        return tvSettingsDefaultsFactory.get();
    }

    public TvSettings getTvSettings() {
        // Built on the BIOS manager factory, which in turn reads the LibraryConfig.
        return tvSettingsFactory.get();
    }
}
