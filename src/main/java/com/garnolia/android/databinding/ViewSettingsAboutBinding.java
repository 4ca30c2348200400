/*
 * Holds final references to the about section's version text and two legal-link text views. It
 * offers static factories that inflate R.layout.view_settings_about or bind an existing view of
 * it, all ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The layout has no variables, so this type only exposes views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.view_settings_about: the app version and the legal links.
 */
public abstract class ViewSettingsAboutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the three fields never change afterwards.
   */
  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView termsOfService;

  @NonNull
  public final AppCompatTextView version;

  /**
   * Parameters are in alphabetical field order: privacyPolicy, termsOfService, then version.
   */
  protected ViewSettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView privacyPolicy,
      AppCompatTextView termsOfService,
      AppCompatTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.version = version;
  }

  @NonNull
  public static ViewSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsAboutBinding>inflateInternal(inflater, R.layout.view_settings_about, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsAboutBinding>inflateInternal(inflater, R.layout.view_settings_about, null, false, component);
  }

  /**
   * The view must come from view_settings_about, since that layout id picks which binding is
   * built.
   */
  public static ViewSettingsAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingsAboutBinding)bind(component, view, R.layout.view_settings_about);
  }
}
