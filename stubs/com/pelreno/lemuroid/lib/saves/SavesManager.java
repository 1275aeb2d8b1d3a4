// Stand-in for the emulator's saves manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.saves;

import config.LibraryConfig;

public class SavesManager {
    public final LibraryConfig storage;

    public SavesManager(LibraryConfig storage) {
        this.storage = storage;
    }
}
