/*
 * Supplies one static method per emulator type. Each method builds a new object from the arguments
 * its factory passes in, except provideSharedPreferences, which asks PreferenceManager for the
 * default preferences. Inputs arrive only through parameters, apart from provideRetrofit, which
 * reads the static appContext that AppComponent sets before creating any factory. Several managers
 * take the preferences as a dagger Lazy, so they do not obtain them until they first call get.
 */
package app.di.factories;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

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
import com.solvinex.rommania.R;

import java.util.Set;

import config.InputBindings;
import config.LibraryConfig;
import dagger.Lazy;
import dao.DatabaseDao;
import database.AppDatabase;
import device.DeviceConfig;
import options.CoreOptions;
import retrofit2.Retrofit;

/**
 * The emulator's bindings, called by the factories here. provideRetrofit takes no input, so the
 * component hands the application context over once, for its base URL resource.
 */
public final class AppModule extends ModuleBase {
    /**
     * Package-private and static, so only classes in this package can set it. It stays null until
     * AppComponent's constructor assigns it, and provideRetrofit would throw NullPointerException
     * on getString before then.
     */
    static Context appContext;

    /**
     * This and the other constructor-calling methods make a new instance per call; any caching is
     * left to the component.
     */
    public static BiosManager provideBiosManager(LibraryConfig storage) {
        return new BiosManager(storage);
    }

    public static ChannelHandler provideChannelHandler(Context context, RetrogradeDatabase database, Retrofit retrofit) {
        return new ChannelHandler(context, database, retrofit);
    }

    public static CoreInstance provideCoreInstance(LibraryConfig storage, Retrofit retrofit) {
        return new CoreInstance(storage, retrofit);
    }

    public static CoreOptions provideCoreOptions(LibraryConfig storage) {
        return new CoreOptions(storage);
    }

    /**
     * The Lazy defers getting the preferences until the manager's first get, and a dagger Lazy
     * returns that same value on every later call.
     */
    public static CoreVariablesManager provideCoreVariablesManager(Lazy<SharedPreferences> settings) {
        return new CoreVariablesManager(settings);
    }

    /**
     * Takes the core options as a built object, not lazily, so a CoreOptions must exist before
     * this runs.
     */
    public static CoresSelection provideCoresSelection(Lazy<SharedPreferences> settings, CoreOptions coreOptions) {
        return new CoresSelection(settings, coreOptions);
    }

    public static DatabaseDao provideDatabaseDao(AppDatabase db) {
        return new DatabaseDao(db);
    }

    public static DeviceConfig provideDeviceConfig(Context context, LibraryConfig storage) {
        return new DeviceConfig(context, storage);
    }

    public static GameLauncher provideGameLauncher(CoresSelection selection, GameLaunchTaskHandler handler) {
        return new GameLauncher(selection, handler);
    }

    /**
     * The nine parameters go straight through, in the same order, to the GameLoader constructor.
     */
    public static GameLoader provideGameLoader(LemuroidLibrary library, StatesManager statesManager, SavesManager savesManager, CoreVariablesManager coreVariablesManager, RetrogradeDatabase database, SavesCoherencyEngine savesCoherencyEngine, LibraryConfig storage, BiosManager biosManager, CoreOptions coreOptions) {
        return new GameLoader(library, statesManager, savesManager, coreVariablesManager, database, savesCoherencyEngine, storage, biosManager, coreOptions);
    }

    /**
     * The set's element type is left open; AppComponent hands in an empty set.
     */
    public static InputBindings provideInputBindings(Context context, Set<?> set) {
        return new InputBindings(context, set);
    }

    public static InputDeviceManager provideInputDeviceManager(Context context, Lazy<SharedPreferences> settings) {
        return new InputDeviceManager(context, settings);
    }

    public static LibraryConfig provideLibraryConfig(Context context) {
        return new LibraryConfig(context);
    }

    /**
     * Builds a new Retrofit on each call, with the base URL from a string resource read through
     * appContext. baseUrl throws IllegalArgumentException for a string that is not an HTTP or
     * HTTPS URL, or whose path does not end in a slash.
     */
    public static Retrofit provideRetrofit() {
        return new Retrofit.Builder().baseUrl(appContext.getString(R.string.emulator_base_url)).build();
    }

    /**
     * Takes the application itself rather than a Context, so only the application provider can
     * feed it.
     */
    public static RetrogradeDatabase provideRetrogradeDatabase(LemuroidApplication application) {
        return new RetrogradeDatabase(application);
    }

    public static RumbleManager provideRumbleManager(Context context, SettingsManager settingsManager, InputDeviceManager inputDeviceManager) {
        return new RumbleManager(context, settingsManager, inputDeviceManager);
    }

    public static SavesCoherencyEngine provideSavesCoherencyEngine(SavesManager savesManager, StatesManager statesManager) {
        return new SavesCoherencyEngine(savesManager, statesManager);
    }

    public static SavesManager provideSavesManager(LibraryConfig storage) {
        return new SavesManager(storage);
    }

    public static SettingsManager provideSettingsManager(Context context, Lazy<SharedPreferences> settings) {
        return new SettingsManager(context, settings);
    }

    /**
     * Returns the app's default preferences file; AppComponent wraps this binding in DoubleCheck,
     * so the graph asks for it only once.
     */
    public static SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ShortcutsGenerator provideShortcutsGenerator(Context context, Retrofit retrofit) {
        return new ShortcutsGenerator(context, retrofit);
    }

    public static StatesManager provideStatesManager(LibraryConfig storage) {
        return new StatesManager(storage);
    }

    public static StatesPreviewManager provideStatesPreviewManager(LibraryConfig storage) {
        return new StatesPreviewManager(storage);
    }

    /**
     * Needs no inputs and builds a new TvSettingsDefaults on each call.
     */
    public static TvSettingsDefaults provideTvSettingsDefaults() {
        return new TvSettingsDefaults();
    }

    public static TvSettings provideTvSettings(BiosManager biosManager) {
        return new TvSettings(biosManager);
    }
}
