/*
 * Base binding for the view_like_dislike layout, holding the thumb up and thumb down images, their
 * frame layouts, an animation image and a plain view, plus a bindable LikeDislikeViewModel. Static
 * inflate and bind overloads resolve to ViewDataBinding calls with R.layout.view_like_dislike, and
 * a subclass provides setViewModel.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel;

public abstract class ViewLikeDislikeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, null until
   * assigned.
   */
  @Bindable
  protected LikeDislikeViewModel mViewModel;

  public final AppCompatImageView thumbDown;

  public final FrameLayout thumbDownLayout;

  public final AppCompatImageView thumbUp;

  public final AppCompatImageView thumbUpAnimation;

  public final FrameLayout thumbUpLayout;

  public final View view;

  /**
   * The subclass locates each view and passes it here; _localFieldCount is the number of observed
   * slots, zero in ViewLikeDislikeBindingImpl.
   */
  protected ViewLikeDislikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbDown, FrameLayout thumbDownLayout, AppCompatImageView thumbUp,
      AppCompatImageView thumbUpAnimation, FrameLayout thumbUpLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbDown = thumbDown;
    this.thumbDownLayout = thumbDownLayout;
    this.thumbUp = thumbUp;
    this.thumbUpAnimation = thumbUpAnimation;
    this.thumbUpLayout = thumbUpLayout;
    this.view = view;
  }

  /**
   * ViewLikeDislikeBindingImpl only stores the model; it schedules no rebind.
   */
  public abstract void setViewModel(@Nullable LikeDislikeViewModel viewModel);

  @Nullable
  public LikeDislikeViewModel getViewModel() {
    return mViewModel;
  }

  /** A binding class instance can be inflated like a View. */
  @NonNull
  public static ViewLikeDislikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() on to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)} */
  @Deprecated
  @NonNull
  public static ViewLikeDislikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object component) {
    // Inflates view_like_dislike under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewLikeDislikeBinding>inflateInternal(inflater, R.layout.view_like_dislike, root, attachToRoot, component);
  }

  /** A binding class instance can be inflated like a View. */
  @NonNull
  public static ViewLikeDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #inflate(LayoutInflater inflater)} */
  @Deprecated
  @NonNull
  public static ViewLikeDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the result is unattached and gets no parent layout params.
    return ViewDataBinding.<ViewLikeDislikeBinding>inflateInternal(inflater, R.layout.view_like_dislike, null, false, component);
  }

  @NonNull
  public static ViewLikeDislikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #bind(View view)} */
  @Deprecated
  @NonNull
  public static ViewLikeDislikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by view_like_dislike's layout
    // id.
    return (ViewLikeDislikeBinding)bind(component, view, R.layout.view_like_dislike);
  }
}
