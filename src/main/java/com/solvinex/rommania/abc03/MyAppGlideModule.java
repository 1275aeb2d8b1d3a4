package com.solvinex.rommania.abc03;

import glide.BaseGlideModule;

/**
 * Adds nothing of its own; its behaviour is whatever BaseGlideModule defines.
 */
public class MyAppGlideModule extends BaseGlideModule {
}
