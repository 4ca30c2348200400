/*
 * Holds the bindable title and badge flag for the home tab layout. It also offers static factories
 * that either inflate R.layout.view_tab_home or wrap a view already inflated from it. The setters
 * are abstract, so a subclass records and applies each change, while the getters only read back
 * the protected fields. The shorter overloads pass DataBindingUtil's default component on to the
 * longer ones.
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

/**
 * Base binding for R.layout.view_tab_home: a home tab's title and its unread badge.
 */
public abstract class ViewTabHomeBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mShowBadge;

  protected ViewTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowBadge(boolean showBadge);

  public boolean getShowBadge() {
    return mShowBadge;
  }

  @NonNull
  public static ViewTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root and false, as
    // in the two-argument overload, the view stays detached.
    return ViewDataBinding.<ViewTabHomeBinding>inflateInternal(inflater, R.layout.view_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabHomeBinding>inflateInternal(inflater, R.layout.view_tab_home, null, false, component);
  }

  public static ViewTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_tab_home, whose layout id is
    // passed here.
    return (ViewTabHomeBinding)bind(component, view, R.layout.view_tab_home);
  }
}
