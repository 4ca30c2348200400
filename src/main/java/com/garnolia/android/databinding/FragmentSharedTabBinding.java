/*
 * Declares the list and the pull-to-refresh container of the shared tab layout, plus the static
 * factories that inflate or bind it. The layout has no variables, so there is no setter or getter.
 * Overloads without a component pass DataBindingUtil's default component on to the ones that take
 * one, which call into ViewDataBinding with this layout's id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.fragment_shared_tab: the pull-to-refresh list of shared threads.
 */
public abstract class FragmentSharedTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Keeps the views the subclass mapped; the local field count passes through to ViewDataBinding
   * unchanged.
   */
  protected FragmentSharedTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSharedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout params.
    return ViewDataBinding.<FragmentSharedTabBinding>inflateInternal(inflater, R.layout.fragment_shared_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stands alone until some caller adds it to a view.
    return ViewDataBinding.<FragmentSharedTabBinding>inflateInternal(inflater, R.layout.fragment_shared_tab, null, false, component);
  }

  public static FragmentSharedTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from fragment_shared_tab; the cast assumes
    // that layout.
    return (FragmentSharedTabBinding)bind(component, view, R.layout.fragment_shared_tab);
  }
}
