/*
 * Declares the binding type for the view_url_list_item_small layout. The only view it exposes is
 * urlImage, and it declares no bindable variables. Its static inflate and bind methods create or
 * attach the binding. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads that take one.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;

/**
 * The inflate and bind methods return instances of the concrete implementation for this layout,
 * created by the data binding library.
 */
public abstract class ViewUrlListItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView urlImage;

  protected ViewUrlListItemSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView urlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlImage = urlImage;
  }

  @NonNull
  public static ViewUrlListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot, as LayoutInflater
    // does, and returns the binding mapped onto the new views.
    return ViewDataBinding.<ViewUrlListItemSmallBinding>inflateInternal(inflater, R.layout.view_url_list_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUrlListItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ViewUrlListItemSmallBinding>inflateInternal(inflater, R.layout.view_url_list_item_small, null, false, component);
  }

  public static ViewUrlListItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUrlListItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_url_list_item_small layout; the result is cast to this type.
    return (ViewUrlListItemSmallBinding)bind(component, view, R.layout.view_url_list_item_small);
  }
}
