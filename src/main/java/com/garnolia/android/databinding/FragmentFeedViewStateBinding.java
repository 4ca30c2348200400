/*
 * Holds the typed views of the fragment_feed_view_state layout and the static factories that build
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_feed_view_state, and each bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * FragmentFeedViewStateBindingImpl fills feedError through the protected constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.feed.viewstate.ViewFeedError;

/**
 * Base binding for R.layout.fragment_feed_view_state: the feed's error and empty states.
 */
public abstract class FragmentFeedViewStateBinding extends ViewDataBinding {
  @NonNull
  public final ViewFeedError feedError;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding;
   * FragmentFeedViewStateBindingImpl passes 0.
   */
  protected FragmentFeedViewStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFeedError feedError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedError = feedError;
  }

  @NonNull
  public static FragmentFeedViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedViewStateBinding>inflateInternal(inflater, R.layout.fragment_feed_view_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedViewStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<FragmentFeedViewStateBinding>inflateInternal(inflater, R.layout.fragment_feed_view_state, null, false, component);
  }

  public static FragmentFeedViewStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedViewStateBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout, and the returned ViewDataBinding is cast to
    // this type.
    return (FragmentFeedViewStateBinding)bind(component, view, R.layout.fragment_feed_view_state);
  }
}
