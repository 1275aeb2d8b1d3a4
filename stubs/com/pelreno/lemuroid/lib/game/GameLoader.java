// Stand-in for the emulator's game loader, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.game;

import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.saves.SavesCoherencyEngine;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import config.LibraryConfig;
import options.CoreOptions;

/**
 * Has no methods. The constructor copies all nine arguments, nulls included, into public final
 * fields without checking them, so nothing in this class loads a game or uses them.
 */
public class GameLoader {
    public final LemuroidLibrary library;
    public final StatesManager statesManager;
    public final SavesManager savesManager;
    public final CoreVariablesManager coreVariablesManager;
    public final RetrogradeDatabase database;
    public final SavesCoherencyEngine savesCoherencyEngine;
    public final LibraryConfig storage;
    public final BiosManager biosManager;
    public final CoreOptions coreOptions;

    public GameLoader(LemuroidLibrary library, StatesManager statesManager, SavesManager savesManager, CoreVariablesManager coreVariablesManager, RetrogradeDatabase database, SavesCoherencyEngine savesCoherencyEngine, LibraryConfig storage, BiosManager biosManager, CoreOptions coreOptions) {
        this.library = library;
        this.statesManager = statesManager;
        this.savesManager = savesManager;
        this.coreVariablesManager = coreVariablesManager;
        this.database = database;
        this.savesCoherencyEngine = savesCoherencyEngine;
        this.storage = storage;
        this.biosManager = biosManager;
        this.coreOptions = coreOptions;
    }
}
