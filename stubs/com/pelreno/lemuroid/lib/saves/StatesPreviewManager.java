// Stand-in for the emulator's save state previews manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.saves;

import config.LibraryConfig;

public class StatesPreviewManager {
    public final LibraryConfig storage;

    public StatesPreviewManager(LibraryConfig storage) {
        this.storage = storage;
    }
}
