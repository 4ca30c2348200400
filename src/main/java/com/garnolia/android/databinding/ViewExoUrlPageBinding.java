/*
 * Declares the base binding for the URL-page media layout. It exposes the included bottom-bar
 * binding, the gesture frame, the media views and the player as final fields, and holds the
 * UrlPageViewModel that drives them. Subclasses store the view model through setViewModel, and
 * getViewModel returns whatever was stored last. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and reach inflateInternal or bind with
 * R.layout.view_exo_url_page.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel;
import com.garnolia.android.ui.screen.urlpage.gesture.AppGestureFrameLayout;

public abstract class ViewExoUrlPageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included bottom layout, not a plain view; it has its own dirty state.
   */
  @NonNull
  public final ViewBottomUrlPageBinding bottomView;

  @NonNull
  public final AppGestureFrameLayout gestureView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final PlayerView video;

  @Bindable
  protected UrlPageViewModel mViewModel;

  /**
   * The subclass resolves the views and the included binding and passes them in. _localFieldCount
   * sets how many observable slots the subclass may register.
   */
  protected ViewExoUrlPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBottomUrlPageBinding bottomView, AppGestureFrameLayout gestureView,
      AppCompatImageView image, ConstraintLayout mediaLayout, AppCompatImageView playIcon,
      PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.gestureView = gestureView;
    this.image = image;
    this.mediaLayout = mediaLayout;
    this.playIcon = playIcon;
    this.video = video;
  }

  /**
   * An implementation has to store the model, mark it dirty and request a rebind so the views pick
   * it up.
   */
  public abstract void setViewModel(@Nullable UrlPageViewModel viewModel);

  @Nullable
  public UrlPageViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ViewExoUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExoUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewExoUrlPageBinding>inflateInternal(inflater, R.layout.view_exo_url_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExoUrlPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExoUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false give a detached view.
    return ViewDataBinding.<ViewExoUrlPageBinding>inflateInternal(inflater, R.layout.view_exo_url_page, null, false, component);
  }

  @NonNull
  public static ViewExoUrlPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExoUrlPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.view_exo_url_page on the view and casts it to this type.
    return (ViewExoUrlPageBinding)bind(component, view, R.layout.view_exo_url_page);
  }
}
