// Stand-in for the emulator's game library, which is not part of this project.
package com.pelreno.lemuroid.lib.library;

public class LemuroidLibrary {
}
