/*
 * Declares the binding for the media image layout, exposing an AppGestureFrameLayout and an
 * AppCompatImageView with no bindable variable. Every static inflate and bind overload resolves to
 * fragment_media_image, and those without a component use DataBindingUtil's default one.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.gesture.AppGestureFrameLayout;

public abstract class FragmentMediaImageBinding extends ViewDataBinding {
  @NonNull
  public final AppGestureFrameLayout gestureView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Both views arrive already cast from the mapped bindings array of FragmentMediaImageBindingImpl
   * and are never replaced, since the fields are final.
   */
  protected FragmentMediaImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppGestureFrameLayout gestureView, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureView = gestureView;
    this.image = image;
  }

  @NonNull
  public static FragmentMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<FragmentMediaImageBinding>inflateInternal(inflater, R.layout.fragment_media_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated unattached, and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentMediaImageBinding>inflateInternal(inflater, R.layout.fragment_media_image, null, false, component);
  }

  @NonNull
  public static FragmentMediaImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_media_image; the cast relies on that.
    return (FragmentMediaImageBinding)bind(component, view, R.layout.fragment_media_image);
  }
}
