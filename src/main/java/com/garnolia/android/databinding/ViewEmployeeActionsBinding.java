/*
 * Holds typed references to every view with an id in the view_employee_actions layout. These are a
 * text view, several LinearLayoutCompat entries each followed by a separator View, and two
 * ConstraintLayout entries along with image views and switches. The class declares no bindable
 * variables, so it only provides view lookup; callers attach listeners and read or set switch
 * state themselves. The static inflate and bind methods resolve the layout resource and hand off
 * to ViewDataBinding.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewEmployeeActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountActions;

  @NonNull
  public final LinearLayoutCompat appNotification;

  /**
   * Typed as a plain View, so only general View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View appNotificationSeparator;

  @NonNull
  public final LinearLayoutCompat clearCache;

  @NonNull
  public final View clearCacheSeparator;

  @NonNull
  public final AppCompatImageView commandEventsLogo;

  @NonNull
  public final View commandEventsSeparator;

  /**
   * Nothing in this class reads or changes the checked state; callers own it.
   */
  @NonNull
  public final SwitchCompat commandEventsSwitch;

  @NonNull
  public final LinearLayoutCompat dailyMixNow;

  @NonNull
  public final View dailyMixNowSeparator;

  @NonNull
  public final LinearLayoutCompat logOutAndQuit;

  /**
   * Like the other LinearLayoutCompat fields, this has no listener attached here; a click does
   * nothing until a caller adds one.
   */
  @NonNull
  public final LinearLayoutCompat nodeOnboarding;

  @NonNull
  public final View nodeOnboardingSeparator;

  @NonNull
  public final LinearLayoutCompat proxy;

  @NonNull
  public final View proxySeparator;

  @NonNull
  public final LinearLayoutCompat resetToolTips;

  @NonNull
  public final View resetToolTipsSeparator;

  /**
   * Unlike the LinearLayoutCompat entries, this field and showYouTubeVideos are ConstraintLayout
   * containers.
   */
  @NonNull
  public final ConstraintLayout showCommandEvents;

  @NonNull
  public final ConstraintLayout showYouTubeVideos;

  @NonNull
  public final AppCompatImageView videoLogo;

  @NonNull
  public final View youTubeSeparator;

  /**
   * As with commandEventsSwitch, callers must observe and set this switch themselves.
   */
  @NonNull
  public final SwitchCompat youTubeSwitch;

  /**
   * Takes 22 views in alphabetical order of field name. Neighbouring parameters often share a
   * type, such as a LinearLayoutCompat followed by a View, so passing arguments in the wrong order
   * would still compile but wire the wrong views.
   */
  protected ViewEmployeeActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountActions, LinearLayoutCompat appNotification,
      View appNotificationSeparator, LinearLayoutCompat clearCache, View clearCacheSeparator,
      AppCompatImageView commandEventsLogo, View commandEventsSeparator,
      SwitchCompat commandEventsSwitch, LinearLayoutCompat dailyMixNow,
      View dailyMixNowSeparator, LinearLayoutCompat logOutAndQuit,
      LinearLayoutCompat nodeOnboarding, View nodeOnboardingSeparator, LinearLayoutCompat proxy,
      View proxySeparator, LinearLayoutCompat resetToolTips, View resetToolTipsSeparator,
      ConstraintLayout showCommandEvents, ConstraintLayout showYouTubeVideos,
      AppCompatImageView videoLogo, View youTubeSeparator, SwitchCompat youTubeSwitch) {
    // Passes the binding component, root and observable field count to ViewDataBinding before the
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set exactly once here, so the references never change after
    // construction.
    this.accountActions = accountActions;
    this.appNotification = appNotification;
    this.appNotificationSeparator = appNotificationSeparator;
    this.clearCache = clearCache;
    this.clearCacheSeparator = clearCacheSeparator;
    this.commandEventsLogo = commandEventsLogo;
    this.commandEventsSeparator = commandEventsSeparator;
    this.commandEventsSwitch = commandEventsSwitch;
    this.dailyMixNow = dailyMixNow;
    this.dailyMixNowSeparator = dailyMixNowSeparator;
    this.logOutAndQuit = logOutAndQuit;
    this.nodeOnboarding = nodeOnboarding;
    this.nodeOnboardingSeparator = nodeOnboardingSeparator;
    this.proxy = proxy;
    this.proxySeparator = proxySeparator;
    this.resetToolTips = resetToolTips;
    this.resetToolTipsSeparator = resetToolTipsSeparator;
    this.showCommandEvents = showCommandEvents;
    this.showYouTubeVideos = showYouTubeVideos;
    this.videoLogo = videoLogo;
    this.youTubeSeparator = youTubeSeparator;
    this.youTubeSwitch = youTubeSwitch;
  }

  @NonNull
  public static ViewEmployeeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployeeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ViewEmployeeActionsBinding>inflateInternal(inflater, R.layout.view_employee_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmployeeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmployeeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ViewEmployeeActionsBinding>inflateInternal(inflater, R.layout.view_employee_actions, null, false, component);
  }

  public static ViewEmployeeActionsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmployeeActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_employee_actions layout.
    return (ViewEmployeeActionsBinding)bind(component, view, R.layout.view_employee_actions);
  }
}
