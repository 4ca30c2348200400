/*
 * Abstract binding for view_you_tube_controls that exposes the player control views, among them
 * the play/pause and YouTube image views, a volume button and a YouTubePlayerSeekBar, with no
 * binding variables. The inflate overloads resolve through ViewDataBinding.inflateInternal with
 * that layout id. bind casts the binding found for an existing view. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.player.ui.views.YouTubePlayerSeekBar;

public abstract class ViewYouTubeControlsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final YouTubePlayerSeekBar seekbar;

  /**
   * Typed as plain View, so callers must cast to reach any subtype methods.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatImageButton volume;

  @NonNull
  public final ImageView youtubeButton;

  /**
   * The arguments are stored unchanged; a subclass must pass them in this parameter order.
   */
  protected ViewYouTubeControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controlsLayout, ImageView playPause, YouTubePlayerSeekBar seekbar,
      View topView, AppCompatImageButton volume, ImageView youtubeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.playPause = playPause;
    this.seekbar = seekbar;
    this.topView = topView;
    this.volume = volume;
    this.youtubeButton = youtubeButton;
  }

  @NonNull
  public static ViewYouTubeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYouTubeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewYouTubeControlsBinding>inflateInternal(inflater, R.layout.view_you_tube_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ViewYouTubeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYouTubeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the view itself.
    return ViewDataBinding.<ViewYouTubeControlsBinding>inflateInternal(inflater, R.layout.view_you_tube_controls, null, false, component);
  }

  public static ViewYouTubeControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYouTubeControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_you_tube_controls, since bind resolves the
    // binding by that layout id.
    return (ViewYouTubeControlsBinding)bind(component, view, R.layout.view_you_tube_controls);
  }
}
