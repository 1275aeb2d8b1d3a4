// Stand-in for the emulator's core options, which is not part of this project.
// It keeps what the DI module builds it from.
package options;

import config.LibraryConfig;

public class CoreOptions {
    public final LibraryConfig storage;

    public CoreOptions(LibraryConfig storage) {
        this.storage = storage;
    }
}
