package com.solvinex.rommania.abc03;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds nothing of its own; its behaviour is whatever AppGlideModule defines.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
