/*
 * Holds the single GestureImageView of the fragment_image layout and the static factories that
 * build a binding for it. All inflate overloads end in ViewDataBinding.inflateInternal and all
 * bind overloads end in ViewDataBinding.bind, both with R.layout.fragment_image. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.fragment_image: one zoomable image.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView image;

  /**
   * FragmentImageBindingImpl calls this with a field count of 0 and the view from bindings slot 1.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and must be attached by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_image layout; the result is cast to this type.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
