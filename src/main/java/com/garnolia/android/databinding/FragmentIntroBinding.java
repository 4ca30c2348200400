/*
 * Holds the typed views of the fragment_intro layout and the IntroViewModel it is bound to,
 * together with the static factories that create a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.fragment_intro. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses receive the eight views through the protected
 * constructor and must implement setViewModel, while getViewModel returns whatever mViewModel
 * holds.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel;

/**
 * Base binding for R.layout.fragment_intro: the intro pager with its loading and error states.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatImageView offlineIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSwipe;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected IntroViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, from errorText to viewPager, not in layout order.
   */
  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorText,
      AppCompatImageView logoImageView,
      AppCompatImageView offlineIcon,
      ProgressBar progressBar,
      MaterialButton retryButton,
      ConstraintLayout rootView,
      AppCompatTextView txtSwipe,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.logoImageView = logoImageView;
    this.offlineIcon = offlineIcon;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.rootView = rootView;
    this.txtSwipe = txtSwipe;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null, which leaves the binding without a view model; how the value is stored and
   * rebound is left to the subclass.
   */
  public abstract void setViewModel(@Nullable IntroViewModel viewModel);

  @Nullable
  public IntroViewModel getViewModel() {
    // Returns the protected field directly, so it reflects only what a subclass has assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, with attachToRoot true, becomes the view's parent.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_intro layout; the result is cast to this type.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
