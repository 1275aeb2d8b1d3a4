// Stand-in for the emulator's BIOS manager, which is not part of this project.
// It keeps what the DI module builds it from.
package com.pelreno.lemuroid.lib.bios;

import config.LibraryConfig;

public class BiosManager {
    public final LibraryConfig storage;

    public BiosManager(LibraryConfig storage) {
        this.storage = storage;
    }
}
