/*
 * Declares the typed view references and bindable values of the onboarding username layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * There are two separate username sources, the user object and a standalone username string, each
 * with its own getter and abstract setter. A subclass implements the setters to mark views dirty,
 * and this type only keeps the last values. Each factory without a component argument forwards
 * with DataBindingUtil's default component.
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

public abstract class FragmentOnboardingUsernameBinding extends ViewDataBinding {
  @NonNull
  public final TextView domainTextView;

  @NonNull
  public final MaterialButton onboardingUsernameContinue;

  @NonNull
  public final TextView onboardingUsernameSubitle;

  @NonNull
  public final TextView onboardingUsernameTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText usernameField;

  @NonNull
  public final TextView usernameTextView;

  /**
   * These are the backing fields for the getters, assigned by a subclass setter. Until then they
   * hold null or false.
   */
  @Bindable
  protected MixUser mUser;

  @Bindable
  protected boolean mUsernameError;

  @Bindable
  protected String mUsername;

  /**
   * Receives the seven views already resolved by the subclass. _localFieldCount is passed straight
   * to the base class.
   */
  protected FragmentOnboardingUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView domainTextView, MaterialButton onboardingUsernameContinue,
      TextView onboardingUsernameSubitle, TextView onboardingUsernameTitle, Toolbar toolbar,
      EditText usernameField, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainTextView = domainTextView;
    this.onboardingUsernameContinue = onboardingUsernameContinue;
    this.onboardingUsernameSubitle = onboardingUsernameSubitle;
    this.onboardingUsernameTitle = onboardingUsernameTitle;
    this.toolbar = toolbar;
    this.usernameField = usernameField;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Left abstract so the implementation can record its own dirty bit for each value.
   */
  public abstract void setUser(@Nullable MixUser user);

  @Nullable
  public MixUser getUser() {
    return mUser;
  }

  public abstract void setUsernameError(boolean usernameError);

  public boolean getUsernameError() {
    return mUsernameError;
  }

  /**
   * Separate from mUser, so the displayed username can differ from the user's stored one.
   */
  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  @NonNull
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_onboarding_username, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentOnboardingUsernameBinding>inflateInternal(inflater, R.layout.fragment_onboarding_username, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using {@link #inflate(LayoutInflater)} while using Data Binding --it add a DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout comes back detached from any container.
    return ViewDataBinding.<FragmentOnboardingUsernameBinding>inflateInternal(inflater, R.layout.fragment_onboarding_username, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using {@link #bind(View)} while using Data Binding --it add a DataBindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingUsernameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_onboarding_username, because the base bind result is cast
    // to this type.
    return (FragmentOnboardingUsernameBinding)bind(component, view, R.layout.fragment_onboarding_username);
  }
}
