/*
 * Declares the binding type for the view_grid_shimmer_item layout and the static ways to obtain
 * one. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout resource.
 * The overloads that take no component argument pass DataBindingUtil.getDefaultComponent()
 * instead. bind attaches to a view that is already inflated rather than inflating a new one.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewGridShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public static ViewGridShimmerItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default binding component is resolved here so callers need not supply one, and
    // attachToRoot keeps its LayoutInflater meaning of adding the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridShimmerItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ViewGridShimmerItemBinding>inflateInternal(inflater, R.layout.view_grid_shimmer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGridShimmerItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridShimmerItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewGridShimmerItemBinding>inflateInternal(inflater, R.layout.view_grid_shimmer_item, null, false, component);
  }

  public static ViewGridShimmerItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridShimmerItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // then cast to this type.
    return (ViewGridShimmerItemBinding)bind(component, view, R.layout.view_grid_shimmer_item);
  }

  protected ViewGridShimmerItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
