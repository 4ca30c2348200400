/*
 * Provides the one bindable ProfileTab for the profile tab layout, together with static factories
 * that inflate R.layout.view_tab_profile or bind to a view already inflated from it. Storage and
 * refresh are left to the subclass through the abstract setProfileTab. getProfileTab reads back
 * the last reference stored, or null if none was stored. Overloads without a component delegate
 * using DataBindingUtil's default.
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
 * Base binding for R.layout.view_tab_profile: the count and title of a profile tab.
 */
public abstract class ViewTabProfileBinding extends ViewDataBinding {
  /**
   * Holds a reference only. Editing the same ProfileTab in place does not redraw, so callers must
   * pass it through setProfileTab again.
   */
  @Bindable
  protected ProfileTab mProfileTab;

  protected ViewTabProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfileTab(@Nullable ProfileTab profileTab);

  @Nullable
  public ProfileTab getProfileTab() {
    return mProfileTab;
  }

  @NonNull
  public static ViewTabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // layout is also added to it.
    return ViewDataBinding.<ViewTabProfileBinding>inflateInternal(inflater, R.layout.view_tab_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabProfileBinding>inflateInternal(inflater, R.layout.view_tab_profile, null, false, component);
  }

  public static ViewTabProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTabProfileBinding)bind(component, view, R.layout.view_tab_profile);
  }
}
