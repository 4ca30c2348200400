/*
 * Typed holder for R.layout.view_feed_loading that exposes six of its views as final fields and
 * binds no variable. inflate builds a new view tree from the layout and bind wraps one that
 * already exists; both go through ViewDataBinding.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;

public abstract class ViewFeedLoadingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView likeDislikeView;

  @NonNull
  public final RecyclerView likerNodeList;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ShapeableImageView more;

  @NonNull
  public final AppCompatImageView thumbDown;

  @NonNull
  public final AppCompatImageView thumbUp;

  /**
   * ViewFeedLoadingBindingImpl passes 0 as the local field count, since this layout watches no
   * observable fields.
   */
  protected ViewFeedLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView likeDislikeView, RecyclerView likerNodeList, ConstraintLayout loading,
      ShapeableImageView more, AppCompatImageView thumbDown, AppCompatImageView thumbUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeDislikeView = likeDislikeView;
    this.likerNodeList = likerNodeList;
    this.loading = loading;
    this.more = more;
    this.thumbDown = thumbDown;
    this.thumbUp = thumbUp;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller adds the returned root
   * view itself.
   */
  @NonNull
  public static ViewFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.view_feed_loading.
    return ViewDataBinding.<ViewFeedLoadingBinding>inflateInternal(inflater, R.layout.view_feed_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets container layout parameters only
    // once it is added to one.
    return ViewDataBinding.<ViewFeedLoadingBinding>inflateInternal(inflater, R.layout.view_feed_loading, null, false, component);
  }

  public static ViewFeedLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from view_feed_loading, cast to this type.
    return (ViewFeedLoadingBinding)bind(component, view, R.layout.view_feed_loading);
  }
}
