/*
 * Typed handle for the fragment_url_info layout. It exposes the list and swipeRefreshLayout views,
 * holds the UrlInfoViewModel a subclass binds, and offers static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to those
 * that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel;

public abstract class FragmentUrlInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through the subclass's setViewModel. It is null until one is set, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected UrlInfoViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observables the subclass
   * tracks. The two views arrive already resolved from the layout.
   */
  protected FragmentUrlInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable UrlInfoViewModel viewModel);

  @Nullable
  public UrlInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUrlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentUrlInfoBinding>inflateInternal(inflater, R.layout.fragment_url_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<FragmentUrlInfoBinding>inflateInternal(inflater, R.layout.fragment_url_info, null, false, component);
  }

  @NonNull
  public static FragmentUrlInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrlInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_url_info layout.
    return (FragmentUrlInfoBinding)bind(component, view, R.layout.fragment_url_info);
  }
}
