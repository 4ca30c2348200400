/*
 * Typed binding for the fragment_auth layout. It gives direct access to four sign-in buttons, the
 * close and help controls, the terms and privacy texts, the logos, a progress bar, and a media3
 * PlayerView inside its media container. It also carries a bindable AuthViewModel. The static
 * inflate and bind factories all resolve through ViewDataBinding with this layout id. A subclass
 * supplies the views and implements setViewModel, which is the only way mViewModel is written.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.auth.AuthViewModel;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton authApple;

  @NonNull
  public final MaterialButton authFacebook;

  @NonNull
  public final MaterialButton authGoogle;

  @NonNull
  public final MaterialButton authTwitter;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView centerText;

  @NonNull
  public final AppCompatTextView help;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView logoTxt;

  /**
   * Container for the background media area that holds video and image.
   */
  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final ProgressBar progress;

  /**
   * Row that groups the tos and privacy texts.
   */
  @NonNull
  public final LinearLayoutCompat termsLayout;

  @NonNull
  public final AppCompatTextView tos;

  @NonNull
  public final AppCompatTextView txtJoin;

  /**
   * Media3 player surface. This class only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView video;

  /**
   * Current model, observable as BR.viewModel. It is null until setViewModel is called.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * The eighteen views arrive already found by the subclass, in exactly this order. Swapping two
   * same-typed parameters would silently bind the wrong view, for example authApple and
   * authFacebook.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton authApple, MaterialButton authFacebook, MaterialButton authGoogle,
      MaterialButton authTwitter, AppCompatImageView btnClose, AppCompatTextView centerText,
      AppCompatTextView help, AppCompatImageView image, ConstraintLayout loginLayout,
      AppCompatImageView logo, AppCompatImageView logoTxt, ConstraintLayout mediaLayout,
      AppCompatTextView privacy, ProgressBar progress, LinearLayoutCompat termsLayout,
      AppCompatTextView tos, AppCompatTextView txtJoin, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authApple = authApple;
    this.authFacebook = authFacebook;
    this.authGoogle = authGoogle;
    this.authTwitter = authTwitter;
    this.btnClose = btnClose;
    this.centerText = centerText;
    this.help = help;
    this.image = image;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.logoTxt = logoTxt;
    this.mediaLayout = mediaLayout;
    this.privacy = privacy;
    this.progress = progress;
    this.termsLayout = termsLayout;
    this.tos = tos;
    this.txtJoin = txtJoin;
    this.video = video;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the view is added to root
   * immediately.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the view gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  /**
   * Detached inflate, which is useful when the caller adds the view to a container later.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_auth, using the default component.
   */
  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type. A view from another layout would not bind as
   * fragment_auth.
   */
  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
