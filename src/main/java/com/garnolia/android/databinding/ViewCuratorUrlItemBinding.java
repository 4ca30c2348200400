/*
 * Gives typed access to the single image view of view_curator_url_item. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in the base bind, with
 * R.layout.view_curator_url_item. The shorter overloads supply DataBindingUtil's default
 * component.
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

public abstract class ViewCuratorUrlItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The subclass passes in the located image view, which stays fixed for the life of the binding.
   */
  protected ViewCuratorUrlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ViewCuratorUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCuratorUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; the three-argument overload reaches here
    // with the default component.
    return ViewDataBinding.<ViewCuratorUrlItemBinding>inflateInternal(inflater, R.layout.view_curator_url_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCuratorUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCuratorUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewCuratorUrlItemBinding>inflateInternal(inflater, R.layout.view_curator_url_item, null, false, component);
  }

  public static ViewCuratorUrlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCuratorUrlItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_curator_url_item layout.
    return (ViewCuratorUrlItemBinding)bind(component, view, R.layout.view_curator_url_item);
  }
}
