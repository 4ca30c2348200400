/*
 * Declares the typed holder for the social-connect layout: sixteen public final view references,
 * plus a nullable ViewState that drives them. Instances come only from the static inflate and bind
 * methods, and each of these resolves R.layout.fragment_social_connect through ViewDataBinding
 * with the default or a given binding component. setViewState is abstract, so the subclass decides
 * how a state change reaches the views. getViewState returns whatever was last stored.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;

public abstract class FragmentSocialConnectBinding extends ViewDataBinding {
  public final MaterialButton facebookConnectButton;

  public final TextView facebookConnectText;

  public final ImageView facebookIcon;

  public final MaterialButton inviteButton;

  public final ImageView inviteIcon;

  public final TextView inviteText;

  public final View line1;

  public final View line2;

  public final View line3;

  public final View line4;

  public final ProgressBar progressBar;

  public final TextView socialConnectDescriptionTextView;

  public final TextView socialConnectHeaderTextView;

  public final MaterialButton twitterConnectButton;

  public final TextView twitterConnectText;

  public final ImageView twitterIcon;

  /**
   * Holds the last state passed to setViewState. It starts null, and getViewState returns it as
   * is.
   */
  @Bindable
  protected ViewState mViewState;

  /**
   * Only stores views the subclass has already resolved. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields to track.
   */
  protected FragmentSocialConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton facebookConnectButton, TextView facebookConnectText, ImageView facebookIcon,
      MaterialButton inviteButton, ImageView inviteIcon, TextView inviteText, View line1, View line2,
      View line3, View line4, ProgressBar progressBar, TextView socialConnectDescriptionTextView,
      TextView socialConnectHeaderTextView, MaterialButton twitterConnectButton,
      TextView twitterConnectText, ImageView twitterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookConnectButton = facebookConnectButton;
    this.facebookConnectText = facebookConnectText;
    this.facebookIcon = facebookIcon;
    this.inviteButton = inviteButton;
    this.inviteIcon = inviteIcon;
    this.inviteText = inviteText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.progressBar = progressBar;
    this.socialConnectDescriptionTextView = socialConnectDescriptionTextView;
    this.socialConnectHeaderTextView = socialConnectHeaderTextView;
    this.twitterConnectButton = twitterConnectButton;
    this.twitterConnectText = twitterConnectText;
    this.twitterIcon = twitterIcon;
  }

  /**
   * FragmentSocialConnectBindingImpl implements this by storing the value, setting dirty bit 0x1,
   * notifying BR.viewState listeners and requesting a rebind.
   */
  public abstract void setViewState(@Nullable ViewState viewState);

  public ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentSocialConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, so both overloads end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. inflateInternal returns the
    // binding for the new view tree.
    return ViewDataBinding.<FragmentSocialConnectBinding>inflateInternal(inflater, R.layout.fragment_social_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is built without a parent's layout params and comes
    // back unattached.
    return ViewDataBinding.<FragmentSocialConnectBinding>inflateInternal(inflater, R.layout.fragment_social_connect, null, false, component);
  }

  public static FragmentSocialConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentSocialConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast is needed because bind returns the
    // ViewDataBinding base type.
    return (FragmentSocialConnectBinding)bind(component, view, R.layout.fragment_social_connect);
  }
}
