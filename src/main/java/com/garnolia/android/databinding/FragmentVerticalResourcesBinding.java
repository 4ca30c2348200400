/*
 * Declares the typed holder for the fragment_vertical_resources layout, exposing its child
 * container, recycler view and toolbar as public final fields. It declares no bindable variables.
 * The static inflate and bind overloads go to ViewDataBinding.inflateInternal or bind with this
 * layout id, using the default component when none is given.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.android.R;

public abstract class FragmentVerticalResourcesBinding extends ViewDataBinding {
  public final FrameLayout childContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Only stores views the subclass has already resolved, and passes the observable field count to
   * ViewDataBinding.
   */
  protected FragmentVerticalResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childContainer, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentVerticalResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalResourcesBinding>inflateInternal(inflater, R.layout.fragment_vertical_resources, root, attachToRoot, component);
  }

  /**
   * This one-argument form is the one the deprecation notes point to.
   */
  @NonNull
  public static FragmentVerticalResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a view
    // tree itself.
    return ViewDataBinding.<FragmentVerticalResourcesBinding>inflateInternal(inflater, R.layout.fragment_vertical_resources, null, false, component);
  }

  public static FragmentVerticalResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentVerticalResourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the ViewDataBinding base type.
    return (FragmentVerticalResourcesBinding)bind(component, view, R.layout.fragment_vertical_resources);
  }
}
