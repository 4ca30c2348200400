/*
 * Declares the binding type for the view_user_item layout. It exposes the name, profileImage and
 * username views and one bindable item of type APIResource. Instances come from the static inflate
 * and bind methods. setItem is left to the concrete implementation, which stores the item and
 * schedules the view update. The overloads without a component delegate to the deprecated ones
 * using DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;

/**
 * The view fields are final and set once in the constructor from the views mapped out of the
 * inflated layout.
 */
public abstract class ViewUserItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Written only by the concrete setItem. It may hold any APIResource subtype or null; the
   * implementation shows user data only when it is a User.
   */
  @Bindable
  protected APIResource mItem;

  protected ViewUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, ShapeableImageView profileImage, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profileImage = profileImage;
    this.username = username;
  }

  /**
   * Implementations must store the item and request a rebind; the views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_user_item into root as attachToRoot directs, like
    // LayoutInflater, and returns the mapped binding.
    return ViewDataBinding.<ViewUserItemBinding>inflateInternal(inflater, R.layout.view_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds the returned root to a parent
    // itself.
    return ViewDataBinding.<ViewUserItemBinding>inflateInternal(inflater, R.layout.view_user_item, null, false, component);
  }

  public static ViewUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_user_item layout; the result is cast to this type.
    return (ViewUserItemBinding)bind(component, view, R.layout.view_user_item);
  }
}
