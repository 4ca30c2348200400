/*
 * Declares the binding type for the view_user_item_small_share layout. It exposes a profileImage
 * view and a shareIcon view, plus one bindable APIResource item. Callers get instances from the
 * static inflate and bind methods. Those without a component delegate to the deprecated overloads
 * using DataBindingUtil's default component. setItem is abstract, so storing the item and updating
 * the views is up to the concrete binding class.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;

/**
 * Both view fields are final and set once in the constructor from the views mapped out of the
 * inflated layout.
 */
public abstract class ViewUserItemSmallShareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Written only through the concrete setItem and read back by getItem; it may be null or any
   * APIResource subtype.
   */
  @Bindable
  protected APIResource mItem;

  protected ViewUserItemSmallShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView profileImage, AppCompatImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.shareIcon = shareIcon;
  }

  /**
   * The views update on a later executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUserItemSmallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserItemSmallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_user_item_small_share into root as attachToRoot directs, like
    // LayoutInflater, and returns the mapped binding.
    return ViewDataBinding.<ViewUserItemSmallShareBinding>inflateInternal(inflater, R.layout.view_user_item_small_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserItemSmallShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserItemSmallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ViewUserItemSmallShareBinding>inflateInternal(inflater, R.layout.view_user_item_small_share, null, false, component);
  }

  public static ViewUserItemSmallShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserItemSmallShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_user_item_small_share layout; the result is cast to this
    // type.
    return (ViewUserItemSmallShareBinding)bind(component, view, R.layout.view_user_item_small_share);
  }
}
