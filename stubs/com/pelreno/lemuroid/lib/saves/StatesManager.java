// Stand-in for the emulator's save states manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.saves;

import config.LibraryConfig;

public class StatesManager {
    public final LibraryConfig storage;

    public StatesManager(LibraryConfig storage) {
        this.storage = storage;
    }
}
