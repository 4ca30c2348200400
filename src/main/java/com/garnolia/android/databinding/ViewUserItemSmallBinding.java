package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;

public abstract class ViewUserItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profileImage;

  @Bindable
  protected APIResource mItem;

  protected ViewUserItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }

  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUserItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserItemSmallBinding>inflateInternal(inflater, R.layout.view_user_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserItemSmallBinding>inflateInternal(inflater, R.layout.view_user_item_small, null, false, component);
  }

  public static ViewUserItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserItemSmallBinding)bind(component, view, R.layout.view_user_item_small);
  }
}
