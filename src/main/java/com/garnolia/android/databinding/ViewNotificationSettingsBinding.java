/*
 * Declares the typed view fields for the notification settings layout and the static entry points
 * that inflate or bind that layout. Each inflate and bind overload passes
 * R.layout.view_notification_settings to ViewDataBinding, and the returned object is cast to this
 * type. The overloads without a component use DataBindingUtil's default component. The layout
 * declares no binding variables, so the class only holds view references for callers to wire up
 * themselves.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

/**
 * Its subclass fills these fields once in the constructor. They are final and never reassigned
 * afterwards.
 */
public abstract class ViewNotificationSettingsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accountActions;

  @NonNull
  public final ConstraintLayout dailyMix;

  @NonNull
  public final AppCompatTextView dailyMixCaption;

  @NonNull
  public final AppCompatImageView dailyMixLogo;

  /**
   * The separators are plain Views, so they accept no switch or text calls.
   */
  @NonNull
  public final View dailyMixSeparator;

  @NonNull
  public final SwitchCompat dailyMixSwitch;

  @NonNull
  public final AppCompatImageView emailLogo;

  @NonNull
  public final ConstraintLayout emailNotifications;

  @NonNull
  public final View emailNotificationsSeparator;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView pushLogo;

  @NonNull
  public final ConstraintLayout pushNotifications;

  @NonNull
  public final View pushSeparator;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final ConstraintLayout vibration;

  @NonNull
  public final AppCompatImageView vibrationLogo;

  @NonNull
  public final SwitchCompat vibrationSwitch;

  /**
   * Subclasses must pass the views in exactly this parameter order. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ViewNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountActions, ConstraintLayout dailyMix, AppCompatTextView dailyMixCaption,
      AppCompatImageView dailyMixLogo, View dailyMixSeparator, SwitchCompat dailyMixSwitch,
      AppCompatImageView emailLogo, ConstraintLayout emailNotifications, View emailNotificationsSeparator,
      SwitchCompat emailSwitch, AppCompatTextView name, AppCompatImageView pushLogo,
      ConstraintLayout pushNotifications, View pushSeparator, SwitchCompat pushSwitch, ConstraintLayout vibration,
      AppCompatImageView vibrationLogo, SwitchCompat vibrationSwitch) {
    // The superclass constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActions = accountActions;
    this.dailyMix = dailyMix;
    this.dailyMixCaption = dailyMixCaption;
    this.dailyMixLogo = dailyMixLogo;
    this.dailyMixSeparator = dailyMixSeparator;
    this.dailyMixSwitch = dailyMixSwitch;
    this.emailLogo = emailLogo;
    this.emailNotifications = emailNotifications;
    this.emailNotificationsSeparator = emailNotificationsSeparator;
    this.emailSwitch = emailSwitch;
    this.name = name;
    this.pushLogo = pushLogo;
    this.pushNotifications = pushNotifications;
    this.pushSeparator = pushSeparator;
    this.pushSwitch = pushSwitch;
    this.vibration = vibration;
    this.vibrationLogo = vibrationLogo;
    this.vibrationSwitch = vibrationSwitch;
  }

  @NonNull
  public static ViewNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for R.layout.view_notification_settings is a
    // subclass of this type.
    return (ViewNotificationSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the new views no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNotificationSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_settings, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout. The component passed is the default one.
   */
  public static ViewNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The two-argument bind here is ViewDataBinding's static method, which checks the view against
    // this layout id.
    return (ViewNotificationSettingsBinding)bind(component, view, R.layout.view_notification_settings);
  }
}
