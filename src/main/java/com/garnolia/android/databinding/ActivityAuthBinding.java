/*
 * Holds typed references to the sign-in screen's views and to its one bindable ViewState, with
 * static factories that inflate R.layout.activity_auth or attach to a view already inflated from
 * it. Every factory path ends in ViewDataBinding.inflateInternal or the library's bind. Those
 * build the concrete subclass, which fills the public view fields through the protected
 * constructor. The subclass implements setViewState, and getViewState only reads mViewState back.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;

/**
 * Base binding for R.layout.activity_auth: the sign-in options, bound to the screen's view state.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView, so list calls apply to it, not button calls.
   */
  @NonNull
  public final RecyclerView emailButton;

  @NonNull
  public final MaterialButton createButtonFacebook;

  @NonNull
  public final MaterialButton createButtonFacebookText2;

  @NonNull
  public final MaterialButton createButtonAppleText;

  @NonNull
  public final MaterialButton createButtonPhoneText;

  @NonNull
  public final MaterialButton createButtonApple;

  @NonNull
  public final MaterialButton createButtonPhone;

  @NonNull
  public final MaterialButton createButtonAndroid;

  @NonNull
  public final MaterialButton createButtonGoogle;

  @NonNull
  public final MaterialButton createButtonEmail;

  @NonNull
  public final MaterialButton createButtonEmailText;

  @NonNull
  public final MaterialButton createButtonAndroidText;

  @NonNull
  public final MaterialButton createButtonGoogleText;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final TextView loggedOutDescription;

  @NonNull
  public final TextView loggedOutTagLine;

  @NonNull
  public final TextView loggedOutTagLine2;

  /**
   * Only the subclass's setViewState writes this field, and getViewState reads it; it is null
   * until a state is set.
   */
  @Bindable
  protected ViewState mViewState;

  /**
   * The library's binding step calls this with views already looked up in the inflated layout,
   * passed in this parameter order. _localFieldCount sizes the table of observed fields that the
   * base class keeps.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emailButton,
      MaterialButton createButtonFacebook,
      MaterialButton createButtonFacebookText2,
      MaterialButton createButtonAppleText,
      MaterialButton createButtonPhoneText,
      MaterialButton createButtonApple,
      MaterialButton createButtonPhone,
      MaterialButton createButtonAndroid,
      MaterialButton createButtonGoogle,
      MaterialButton createButtonEmail,
      MaterialButton createButtonEmailText,
      MaterialButton createButtonAndroidText,
      MaterialButton createButtonGoogleText,
      FrameLayout childContainer,
      LinearLayout containerBottom,
      TextView loggedOutDescription,
      TextView loggedOutTagLine,
      TextView loggedOutTagLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailButton = emailButton;
    this.createButtonFacebook = createButtonFacebook;
    this.createButtonFacebookText2 = createButtonFacebookText2;
    this.createButtonAppleText = createButtonAppleText;
    this.createButtonPhoneText = createButtonPhoneText;
    this.createButtonApple = createButtonApple;
    this.createButtonPhone = createButtonPhone;
    this.createButtonAndroid = createButtonAndroid;
    this.createButtonGoogle = createButtonGoogle;
    this.createButtonEmail = createButtonEmail;
    this.createButtonEmailText = createButtonEmailText;
    this.createButtonAndroidText = createButtonAndroidText;
    this.createButtonGoogleText = createButtonGoogleText;
    this.childContainer = childContainer;
    this.containerBottom = containerBottom;
    this.loggedOutDescription = loggedOutDescription;
    this.loggedOutTagLine = loggedOutTagLine;
    this.loggedOutTagLine2 = loggedOutTagLine2;
  }

  /**
   * Implemented by the concrete binding, which decides how the new state reaches the views;
   * callers should use this rather than writing mViewState.
   */
  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  /**
   * Fills in DataBindingUtil's default component, then takes the same path as the four-argument
   * overload.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the class, selects which concrete binding inflateInternal builds. When
    // attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned binding's root is a detached view that the caller
    // must add to a hierarchy.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  /**
   * For a view that was already inflated from R.layout.activity_auth; uses the default component.
   */
  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's lookup by layout id returns the activity_auth binding for
    // this view.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
