/*
 * Declares the binding type for the view_intro_header layout, which holds a PlayerView, images,
 * text views, two buttons and two ConstraintLayouts. The protected constructor receives every view
 * already looked up by a subclass and stores each one as a public final field, so callers can use
 * the views directly. Two bindable variables, an IntroItemViewModel and an IntroViewModel, live in
 * protected fields that the getters read. Setting them is left abstract, so the subclass decides
 * how a new value reaches the views. Static inflate and bind overloads create instances from the
 * layout resource in the same way as the other binding types.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel;

public abstract class ViewIntroHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView logoTxt;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtJoin;

  @NonNull
  public final PlayerView video;

  @NonNull
  public final View view;

  @Bindable
  protected IntroItemViewModel mViewModel;

  @Bindable
  protected IntroViewModel mIntroViewModel;

  protected ViewIntroHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton btnGetStarted,
      final MaterialButton btnSignIn, final AppCompatImageView image,
      final ConstraintLayout loginLayout, final AppCompatImageView logo,
      final AppCompatImageView logoTxt, final ConstraintLayout mediaLayout,
      final AppCompatTextView subTitle, final AppCompatTextView title,
      final AppCompatTextView txtJoin, final PlayerView video, final View view) {
    // The base constructor runs first with the local field count and the binding component, before
    // any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnSignIn = btnSignIn;
    this.image = image;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.logoTxt = logoTxt;
    this.mediaLayout = mediaLayout;
    this.subTitle = subTitle;
    this.title = title;
    this.txtJoin = txtJoin;
    this.video = video;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable IntroItemViewModel viewModel);

  @Nullable
  public IntroItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIntroViewModel(@Nullable IntroViewModel introViewModel);

  @Nullable
  public IntroViewModel getIntroViewModel() {
    return mIntroViewModel;
  }

  @NonNull
  public static ViewIntroHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIntroHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ViewIntroHeaderBinding>inflateInternal(inflater, R.layout.view_intro_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIntroHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIntroHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses the same layout resource as the attaching variant but has no parent. No parent layout
    // params apply, and the caller must add the root view.
    return ViewDataBinding.<ViewIntroHeaderBinding>inflateInternal(inflater, R.layout.view_intro_header, null, false, component);
  }

  public static ViewIntroHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIntroHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Builds the binding over a header view that is already inflated, instead of inflating a new
    // one, and casts the result to this type.
    return (ViewIntroHeaderBinding)bind(component, view, R.layout.view_intro_header);
  }
}
