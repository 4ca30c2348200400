/*
 * Typed handle for the activity_home layout: ten views exposed as final fields plus a bindable
 * HomeViewModel slot. Concrete subclasses fill the fields through the constructor and implement
 * setViewModel, while getViewModel returns whatever was last stored. The inflate and bind
 * factories come in pairs. The overload without a component substitutes DataBindingUtil's default
 * component and delegates to the one that takes it, which calls ViewDataBinding with
 * R.layout.activity_home.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.footer.AppFooter;
import com.garnolia.android.ui.screen.home.HomeViewModel;
import com.garnolia.android.ui.screen.home.view.CommandEventsLayout;
import com.garnolia.android.ui.screen.toolbar.AppToolbar;
import com.garnolia.android.ui.screen.tooltips.view.NotificationRating;
import com.garnolia.android.ui.screen.tooltips.view.TooltipUrlInfo;
import com.garnolia.android.ui.view.AppNotification;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppNotification appNotification;

  @NonNull
  public final CommandEventsLayout commandEventsView;

  @NonNull
  public final AppFooter footer;

  @NonNull
  public final FrameLayout intoFeedContainer;

  @NonNull
  public final BlurView navigationBar;

  @NonNull
  public final AppCompatImageView ratingAnimation;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final NotificationRating tooltipRating;

  @NonNull
  public final TooltipUrlInfo tooltipUrlInfo;

  @NonNull
  public final FragmentContainerView videoExtractionView;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Every view is taken as non-null, as annotated. _localFieldCount sizes the base class's
   * observed-field table; the subclass in this package passes 0.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppNotification appNotification, CommandEventsLayout commandEventsView, AppFooter footer,
      FrameLayout intoFeedContainer, BlurView navigationBar, AppCompatImageView ratingAnimation,
      AppToolbar toolbar, NotificationRating tooltipRating, TooltipUrlInfo tooltipUrlInfo,
      FragmentContainerView videoExtractionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNotification = appNotification;
    this.commandEventsView = commandEventsView;
    this.footer = footer;
    this.intoFeedContainer = intoFeedContainer;
    this.navigationBar = navigationBar;
    this.ratingAnimation = ratingAnimation;
    this.toolbar = toolbar;
    this.tooltipRating = tooltipRating;
    this.tooltipUrlInfo = tooltipUrlInfo;
    this.videoExtractionView = videoExtractionView;
  }

  /**
   * Abstract so each concrete binding decides what storing a view model triggers. A setVariable
   * call with BR.viewModel lands here.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * May return null, because the field starts null and null is an accepted argument to
   * setViewModel.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates and optionally attaches under root. Root may be null, in which case no layout
   * parameters come from a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller adds the root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds to an already inflated activity_home view using the default component.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_home. The layout id tells the library which
    // binding to build.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
