/*
 * Gives fragment code typed access to the fragment_you_tube_url_page layout: an included
 * bottom-bar binding, a gesture frame, an image, a YouTubePlayerView, a play icon and two
 * ConstraintLayouts, plus a bindable UrlPageViewModel. Static inflate and bind overloads resolve
 * to ViewDataBinding with that layout id, using DataBindingUtil's default component when none is
 * given. The subclass fills every field through the protected constructor and implements
 * setViewModel, whose value getViewModel returns.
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

import com.garnolia.android.R;
import com.garnolia.android.player.ui.views.YouTubePlayerView;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel;
import com.garnolia.android.ui.screen.urlpage.gesture.AppGestureFrameLayout;

public abstract class FragmentYouTubeUrlPageBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom-bar layout rather than a plain view; the subclass forwards
   * view-model, lifecycle and rebind calls to it.
   */
  @NonNull
  public final ViewBottomUrlPageBinding bottomView;

  @NonNull
  public final AppGestureFrameLayout gestureView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout mediaLayout;

  /**
   * The subclass passes the layout's root view here.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final YouTubePlayerView video;

  /**
   * Stays null until a view model is set; the subclass's expressions read it and tolerate null.
   */
  @Bindable
  protected UrlPageViewModel mViewModel;

  protected FragmentYouTubeUrlPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBottomUrlPageBinding bottomView,
      AppGestureFrameLayout gestureView, AppCompatImageView image, ConstraintLayout mediaLayout,
      ConstraintLayout parentLayout, AppCompatImageView playIcon, YouTubePlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.gestureView = gestureView;
    this.image = image;
    this.mediaLayout = mediaLayout;
    this.parentLayout = parentLayout;
    this.playIcon = playIcon;
    this.video = video;
  }

  /**
   * The subclass marks this property dirty and schedules a rebind when it is called.
   */
  public abstract void setViewModel(@Nullable UrlPageViewModel viewModel);

  @Nullable
  public UrlPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYouTubeUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYouTubeUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged; the view joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentYouTubeUrlPageBinding>inflateInternal(inflater, R.layout.fragment_you_tube_url_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYouTubeUrlPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYouTubeUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYouTubeUrlPageBinding>inflateInternal(inflater, R.layout.fragment_you_tube_url_page, null, false, component);
  }

  public static FragmentYouTubeUrlPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYouTubeUrlPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_you_tube_url_page.
    return (FragmentYouTubeUrlPageBinding)bind(component, view, R.layout.fragment_you_tube_url_page);
  }
}
