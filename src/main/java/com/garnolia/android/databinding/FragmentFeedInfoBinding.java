/*
 * Holds the feed-info layout's nested scroll host and pager with no bindable variables, so this
 * binding is only a typed view holder. Every inflate and bind overload resolves the concrete class
 * from R.layout.fragment_feed_info. That class passes the two views to the protected constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnolia.android.R;
import com.garnolia.android.ui.view.NestedScrollableHost;

/**
 * Base binding for R.layout.fragment_feed_info: the pager of a link's info tabs.
 */
public abstract class FragmentFeedInfoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The library's binding step supplies both views, already cast, in this order.
   */
  protected FragmentFeedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost nestedScrollableHost,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollableHost = nestedScrollableHost;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentFeedInfoBinding>inflateInternal(inflater, R.layout.fragment_feed_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created detached and without parent layout params.
    return ViewDataBinding.<FragmentFeedInfoBinding>inflateInternal(inflater, R.layout.fragment_feed_info, null, false, component);
  }

  public static FragmentFeedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feed_info.
    return (FragmentFeedInfoBinding)bind(component, view, R.layout.fragment_feed_info);
  }
}
