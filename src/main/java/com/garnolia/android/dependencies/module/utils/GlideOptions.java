package com.garnolia.android.dependencies.module.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated
 * classes (the app declares none, so it adds no options to {@link RequestOptions}).
 *
 * <p>Generated code, do not modify
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
