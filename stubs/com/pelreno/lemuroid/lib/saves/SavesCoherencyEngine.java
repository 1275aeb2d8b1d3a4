// Stand-in for the emulator's saves coherency engine, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.saves;

public class SavesCoherencyEngine {
    public final SavesManager savesManager;
    public final StatesManager statesManager;

    public SavesCoherencyEngine(SavesManager savesManager, StatesManager statesManager) {
        this.savesManager = savesManager;
        this.statesManager = statesManager;
    }
}
