/*
 * Holds references to the three views of the view_notification_header layout, a collapsing toolbar
 * and two custom header views, plus a bindable NotificationsViewModel. Static factories inflate
 * that layout or bind an existing view. The concrete subclass supplies setViewModel, and
 * getViewModel returns the last stored value or null.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.notifications.NotificationsViewModel;
import com.garnolia.android.ui.screen.notifications.view.EnableNotificationView;
import com.garnolia.android.ui.screen.notifications.view.InAppDailyMixView;

public abstract class ViewNotificationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InAppDailyMixView dailyMixHeader;

  @NonNull
  public final EnableNotificationView notificationHeader;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Takes views the subclass has already located, in the same order that the subclass casts them
   * from its bindings array.
   */
  protected ViewNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, InAppDailyMixView dailyMixHeader,
      EnableNotificationView notificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.dailyMixHeader = dailyMixHeader;
    this.notificationHeader = notificationHeader;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot behave as in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id view_notification_header so inflateInternal knows which layout to
    // build.
    return ViewDataBinding.<ViewNotificationHeaderBinding>inflateInternal(inflater, R.layout.view_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationHeaderBinding>inflateInternal(inflater, R.layout.view_notification_header, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The overload below casts the result, which relies on
   * the view coming from view_notification_header.
   */
  public static ViewNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNotificationHeaderBinding)bind(component, view, R.layout.view_notification_header);
  }
}
