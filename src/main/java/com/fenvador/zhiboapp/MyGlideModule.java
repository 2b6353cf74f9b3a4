package com.fenvador.zhiboapp;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; it has no members of its own and only carries the annotation.
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {
}
