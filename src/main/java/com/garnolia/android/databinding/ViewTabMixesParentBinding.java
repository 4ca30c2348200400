/*
 * Declares the single bindable ProfileTab for the mixes tab layout and the static factories that
 * inflate R.layout.view_tab_mixes_parent or wrap a view already inflated from it. setProfileTab is
 * abstract, so a subclass stores the tab and schedules the refresh of its count and title.
 * getProfileTab returns whatever was last stored, which is null before any call. The short
 * overloads forward with DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.model.viewmodel.ProfileTab;

/**
 * Base binding for R.layout.view_tab_mixes_parent: the count and title of a mixes tab of a profile.
 */
public abstract class ViewTabMixesParentBinding extends ViewDataBinding {
  /**
   * Only the reference is kept. Changes inside the same ProfileTab object are not observed, so a
   * new value must go through setProfileTab to redraw.
   */
  @Bindable
  protected ProfileTab mProfileTab;

  protected ViewTabMixesParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfileTab(@Nullable ProfileTab profileTab);

  @Nullable
  public ProfileTab getProfileTab() {
    return mProfileTab;
  }

  @NonNull
  public static ViewTabMixesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabMixesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabMixesParentBinding>inflateInternal(inflater, R.layout.view_tab_mixes_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabMixesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabMixesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ViewTabMixesParentBinding>inflateInternal(inflater, R.layout.view_tab_mixes_parent, null, false, component);
  }

  public static ViewTabMixesParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabMixesParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTabMixesParentBinding)bind(component, view, R.layout.view_tab_mixes_parent);
  }
}
