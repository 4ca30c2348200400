/*
 * Base binding type for the feed sidebar. It holds six views of fragment_feed_sidebar and one
 * bindable variable, tabs, of type ArticleTabsViewModel. setTabs is abstract, so a subclass
 * decides how the model reaches the views, while getTabs only returns the stored field, which is
 * null until set. Static inflate and bind methods build the binding from a LayoutInflater or
 * attach it to a view that is already inflated. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.feed.tabs.viewmodel.ArticleTabsViewModel;

public abstract class FragmentFeedSidebarBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView fragmentFeedSidebarContainer;

  @NonNull
  public final ConstraintLayout interestsContainer;

  @NonNull
  public final TextView interestsTitle;

  /**
   * Typed as a plain View; the implementation in this package sets only its visibility.
   */
  @NonNull
  public final View mixInterestsSeparator;

  @NonNull
  public final TextView mixesTitle;

  @NonNull
  public final ScrollView urlMixesContainer;

  /**
   * The source of the sidebar titles and the show flags; it stays null until setTabs is called.
   */
  @Bindable
  protected ArticleTabsViewModel mTabs;

  /**
   * Views arrive in this parameter order, not in layout order, and subclasses must keep to it.
   */
  protected FragmentFeedSidebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView fragmentFeedSidebarContainer, ConstraintLayout interestsContainer,
      TextView interestsTitle, View mixInterestsSeparator, TextView mixesTitle,
      ScrollView urlMixesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFeedSidebarContainer = fragmentFeedSidebarContainer;
    this.interestsContainer = interestsContainer;
    this.interestsTitle = interestsTitle;
    this.mixInterestsSeparator = mixInterestsSeparator;
    this.mixesTitle = mixesTitle;
    this.urlMixesContainer = urlMixesContainer;
  }

  /**
   * The implementation stores the model and schedules a rebind that rereads every title and flag
   * from it.
   */
  public abstract void setTabs(@Nullable ArticleTabsViewModel tabs);

  @Nullable
  public ArticleTabsViewModel getTabs() {
    return mTabs;
  }

  @NonNull
  public static FragmentFeedSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedSidebarBinding>inflateInternal(inflater, R.layout.fragment_feed_sidebar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedSidebarBinding>inflateInternal(inflater, R.layout.fragment_feed_sidebar, null, false, component);
  }

  /**
   * For a view already inflated from fragment_feed_sidebar, using the default component.
   */
  public static FragmentFeedSidebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedSidebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedSidebarBinding)bind(component, view, R.layout.fragment_feed_sidebar);
  }
}
