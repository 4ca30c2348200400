/*
 * Declares the feed screen's header, progress bar and pager as public final fields, plus one
 * bindable ViewState. Static entry points create the binding for R.layout.fragment_feed.
 * FragmentFeedBindingImpl fills the fields and implements setViewState, while this class only
 * stores and returns the state.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;
import com.garnolia.android.ui.screen.feed.header.NodeProfileHeader;

/**
 * Base binding for R.layout.fragment_feed: the node header and the feed pager; the view state shows the progress bar while loading.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final NodeProfileHeader appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewState runs; FragmentFeedBindingImpl writes this field and compares it with
   * LOADING.
   */
  @Bindable
  protected ViewState mViewState;

  /**
   * The views arrive already cast; FragmentFeedBindingImpl passes appBar from slot 2, progressBar
   * from slot 1 and viewPager from slot 3.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NodeProfileHeader appBar,
      ProgressBar progressBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created without a parent, so attaching the view is up to the caller.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // If the library's lookup yields a binding of another class, this cast throws
    // ClassCastException.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
