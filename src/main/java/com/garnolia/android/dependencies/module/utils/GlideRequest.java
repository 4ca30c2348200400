/*
 * Typed Glide request builder in which every configuration method calls the RequestBuilder
 * implementation and casts the result back to GlideRequest, so chained calls keep this type. The
 * casts hold because those methods return this request or a clone of it, and cloning keeps the
 * runtime class. Instances come only from the package-private constructors, which GlideRequests.as
 * uses for each new request and getDownloadOnlyRequest uses to derive a File request.
 */
package com.garnolia.android.dependencies.module.utils;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Contains all public methods from {@link RequestBuilder<TranscodeType>}, all options from
 * {@link com.bumptech.glide.request.RequestOptions} and all generated options from
 * {@link com.bumptech.glide.annotation.GlideOption} in annotated methods in
 * {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * <p>Generated code, do not modify.
 *
 * @see RequestBuilder<TranscodeType>
 * @see com.bumptech.glide.request.RequestOptions
 */
@SuppressWarnings({
    "unused",
    "deprecation",
    "unchecked"
})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Copies another builder's model and options into a request for a new transcode type; being
  // package-private, only this package can create requests this way.
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  // Starts an empty request tied to the given manager, so it pauses and clears with that manager's
  // lifecycle.
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager ,transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  protected GlideRequest<java.io.File> getDownloadOnlyRequest() {
    // Builds the File request for download-only loads from this request's model and options, then
    // applies the inherited download-only options on top, so those win wherever both set the same
    // option.
    return new GlideRequest<>(java.io.File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> arg0) {
    // Merges arg0 into this request: options set in arg0 replace the same options here, and
    // options it leaves unset are kept.
    return (GlideRequest<TranscodeType>) super.apply(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> arg0) {
    // The type bound guarantees the transition can animate a TranscodeType resource.
    return (GlideRequest<TranscodeType>) super.transition(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> arg0) {
    // Replaces every listener already on this request; passing null leaves the request with none.
    return (GlideRequest<TranscodeType>) super.listener(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> arg0) {
    // Appends after the existing listeners instead of dropping them.
    return (GlideRequest<TranscodeType>) super.addListener(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(com.bumptech.glide.RequestBuilder<TranscodeType> arg0) {
    // Runs the given request only when this one fails, and its result takes the failed one's place
    // in the target.
    return (GlideRequest<TranscodeType>) super.error(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(java.lang.Object arg0) {
    // Builds the error request from this request's settings with arg0 as the new model, so a
    // second source is tried with the same sizing and options.
    return (GlideRequest<TranscodeType>) super.error(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(com.bumptech.glide.RequestBuilder<TranscodeType> arg0) {
    // Loads in parallel as a preview that is shown only until the full result arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(java.util.List<com.bumptech.glide.RequestBuilder<TranscodeType>> arg0) {
    return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(float arg0) {
    // Reloads this same model as a preview at a fraction of the target size. For example, 0.25 on
    // a 400 by 400 target gives a 100 by 100 thumbnail, and values outside 0 to 1 throw
    // IllegalArgumentException.
    return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(java.lang.Object arg0) {
    // The model's type needs a registered model loader, or the load fails when it starts.
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(android.graphics.Bitmap arg0) {
    // Bitmap and Drawable loads also set the disk cache strategy to NONE, replacing any strategy
    // set earlier.
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(android.graphics.drawable.Drawable arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(java.lang.String arg0) {
    // A String may be a URL, a file path or a content URI.
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(android.net.Uri arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(java.io.File arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(java.lang.Integer arg0) {
    // Treated as an Android resource id; the request also gets a signature derived from the app,
    // so the cache key changes with it.
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(java.net.URL arg0) {
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(byte[] arg0) {
    // A byte array load sets disk cache strategy NONE and skips the memory cache, but only for
    // whichever of the two was not already set on this request.
    return (GlideRequest<TranscodeType>) super.load(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(float arg0) {
    // Decodes at a fraction of the target size between 0 and 1. For example, 0.5 on an 800 by 600
    // target decodes 400 by 300, and out-of-range values throw IllegalArgumentException.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean arg0) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean arg0) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean arg0) {
    // When true, the request fails instead of fetching if no cached copy exists.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy arg0) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> priority(com.bumptech.glide.Priority arg0) {
    return (GlideRequest<TranscodeType>) super.priority(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(android.graphics.drawable.Drawable arg0) {
    // Setting a Drawable placeholder clears an earlier resource-id placeholder and the reverse, so
    // the last call wins.
    return (GlideRequest<TranscodeType>) super.placeholder(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(int arg0) {
    return (GlideRequest<TranscodeType>) super.placeholder(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(android.graphics.drawable.Drawable arg0) {
    // Shown in place of the error image when the model is null.
    return (GlideRequest<TranscodeType>) super.fallback(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(int arg0) {
    return (GlideRequest<TranscodeType>) super.fallback(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(android.graphics.drawable.Drawable arg0) {
    // Shown when the load fails, or when the model is null and no fallback is set.
    return (GlideRequest<TranscodeType>) super.error(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(int arg0) {
    return (GlideRequest<TranscodeType>) super.error(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> theme(android.content.res.Resources.Theme arg0) {
    // Theme used to resolve placeholder, error and fallback resource ids.
    return (GlideRequest<TranscodeType>) super.theme(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean arg0) {
    // true bypasses the in-memory cache for both reads and writes; the disk cache still applies.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int arg0, int arg1) {
    // Fixes the decoded size in pixels instead of using the target's measured size.
    return (GlideRequest<TranscodeType>) super.override(arg0, arg1);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> override(int arg0) {
    // Square shorthand, so override(200) equals override(200, 200).
    return (GlideRequest<TranscodeType>) super.override(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key arg0) {
    // Mixed into cache keys, so changing it makes earlier cached results miss.
    return (GlideRequest<TranscodeType>) super.signature(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> set(com.bumptech.glide.load.Option<Y> arg0, Y arg1) {
    // Stored under its Option key; a second set for the same key replaces the first.
    return (GlideRequest<TranscodeType>) super.set(arg0, arg1);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> decode(java.lang.Class<?> arg0) {
    return (GlideRequest<TranscodeType>) super.decode(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(android.graphics.Bitmap.CompressFormat arg0) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeQuality(int arg0) {
    // Compression quality for the encode, on Bitmap.compress's 0 to 100 scale.
    return (GlideRequest<TranscodeType>) super.encodeQuality(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> frame(long arg0) {
    // Frame position for video models in microseconds; 2000000 picks the frame at two seconds.
    return (GlideRequest<TranscodeType>) super.frame(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> format(com.bumptech.glide.load.DecodeFormat arg0) {
    // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for images without transparency. A 1000
    // by 1000 image then needs about 2 MB instead of 4 MB.
    return (GlideRequest<TranscodeType>) super.format(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps bitmaps off the HARDWARE config, which is needed when pixels are read or drawn on a
    // software Canvas.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy arg0) {
    return (GlideRequest<TranscodeType>) super.downsample(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> timeout(int arg0) {
    // Timeout for HTTP loads, in milliseconds.
    return (GlideRequest<TranscodeType>) super.timeout(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional variants apply only to resource types that have a registered transformation and
    // skip the rest. The required forms such as centerCrop make such loads fail instead.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerInside() {
    // Unlike fitCenter it never enlarges, so a 100 by 100 image in a 400 by 400 target stays 100
    // by 100.
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop() {
    // Crops to a circle with transparent corners.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> arg0) {
    // Replaces earlier transformations with this one for Bitmaps and Bitmap-backed drawables.
    return (GlideRequest<TranscodeType>) super.transform(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalTransform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> arg0) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(arg0);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> optionalTransform(java.lang.Class<Y> arg0, com.bumptech.glide.load.Transformation<Y> arg1) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(arg0, arg1);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> transform(java.lang.Class<Y> arg0, com.bumptech.glide.load.Transformation<Y> arg1) {
    // Applies only to the given resource class, such as GifDrawable.
    return (GlideRequest<TranscodeType>) super.transform(arg0, arg1);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontTransform() {
    // Removes all transformations, including any inherited from the manager's defaults.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate() {
    // Decodes animated GIFs as still images.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> lock() {
    // After lock, any further change throws IllegalStateException unless autoClone is on; clone()
    // gives an editable copy.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> autoClone() {
    // Locks the request and makes each later change act on a clone, leaving the locked original as
    // it is.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    // Returns a copy with its own options, so edits to the copy leave this request unchanged.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
