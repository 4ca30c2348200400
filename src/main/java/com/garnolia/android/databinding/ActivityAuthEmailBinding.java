/*
 * Exposes the activity_auth_email layout's child container and root ConstraintLayout plus one
 * bindable ViewState, whose setter a concrete subclass implements. Its static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.ui.base.state.ViewState;

public abstract class ActivityAuthEmailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final ConstraintLayout containerRoot;

  /**
   * Null until a ViewState is set; getViewState returns whatever the subclass setter last stored.
   */
  @Bindable
  protected ViewState mViewState;

  /**
   * Takes the two views the subclass has already located.
   */
  protected ActivityAuthEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout childContainer, ConstraintLayout containerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.containerRoot = containerRoot;
  }

  /**
   * Abstract so the concrete binding can mark a dirty bit and request a rebind.
   */
  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  /**
   * Default-component variant; attachToRoot decides whether the inflated tree joins root.
   */
  @NonNull
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityAuthEmailBinding>inflateInternal(inflater, com.garnolia.android.R.layout.activity_auth_email, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityAuthEmailBinding>inflateInternal(inflater, com.garnolia.android.R.layout.activity_auth_email, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAuthEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthEmailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from activity_auth_email, as the binding class is
    // picked by that layout id.
    return (ActivityAuthEmailBinding)bind(_bindingComponent, view, com.garnolia.android.R.layout.activity_auth_email);
  }
}
