/*
 * Empty AppGlideModule that lets Glide's annotation processor generate its API with default
 * settings.
 */
package com.garnolia.android.dependencies.module.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@Suppress("UNUSED")
@GlideModule
internal class MixGlideModule : AppGlideModule()
