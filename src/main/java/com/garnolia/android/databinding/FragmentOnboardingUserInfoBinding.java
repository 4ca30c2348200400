/*
 * Declares the typed view references and bindable values of the onboarding user-info layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The setters are abstract, so a subclass supplies the dirty-bit and rebind logic, while this type
 * holds the values and returns them from plain getters. Each factory without a component argument
 * forwards to the overload that takes one, passing DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.MixUser;

public abstract class FragmentOnboardingUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton onboardingInfoContinue;

  @NonNull
  public final TextView onboardingInfoDisclaimer;

  @NonNull
  public final EditText onboardingInfoEmail;

  @NonNull
  public final EditText onboardingInfoUsername;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These are the backing fields for the getters below. A subclass setter assigns them before it
   * schedules a rebind, and until then they hold Java defaults: null for the user and false for
   * the flags.
   */
  @Bindable
  protected MixUser mUser;

  @Bindable
  protected boolean mContinueEnabled;

  @Bindable
  protected boolean mEmailError;

  @Bindable
  protected boolean mUsernameError;

  /**
   * Receives views that the subclass has already resolved from its bindings array.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentOnboardingUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton onboardingInfoContinue,
      TextView onboardingInfoDisclaimer, EditText onboardingInfoEmail,
      EditText onboardingInfoUsername, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingInfoContinue = onboardingInfoContinue;
    this.onboardingInfoDisclaimer = onboardingInfoDisclaimer;
    this.onboardingInfoEmail = onboardingInfoEmail;
    this.onboardingInfoUsername = onboardingInfoUsername;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so each implementation can pair the assignment with its own dirty bit and
   * property notification.
   */
  public abstract void setUser(@Nullable MixUser user);

  @Nullable
  public MixUser getUser() {
    return mUser;
  }

  /**
   * This is used to enable/disable the continue button
   */
  public abstract void setContinueEnabled(boolean continueEnabled);

  public boolean getContinueEnabled() {
    return mContinueEnabled;
  }

  public abstract void setEmailError(boolean emailError);

  public boolean getEmailError() {
    return mEmailError;
  }

  public abstract void setUsernameError(boolean usernameError);

  public boolean getUsernameError() {
    return mUsernameError;
  }

  @NonNull
  public static FragmentOnboardingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)} while using Data Binding --it add a DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_onboarding_user_info through inflateInternal, adding it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentOnboardingUserInfoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using {@link #inflate(LayoutInflater)} while using Data Binding --it add a DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached from any container.
    return ViewDataBinding.<FragmentOnboardingUserInfoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_user_info, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using {@link #bind(View)} while using Data Binding --it add a DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_onboarding_user_info, because the result of the base bind
    // is cast to this type.
    return (FragmentOnboardingUserInfoBinding)bind(component, view, R.layout.fragment_onboarding_user_info);
  }
}
