/*
 * Defines the binding type for the interest follow tile layout. It exposes the follow checkbox
 * image, the interest image, the container and the name text, and holds a bindable Interest. The
 * static factories inflate R.layout.view_interest_follow_tile_item or wrap an existing view. The
 * overloads that take no component pass DataBindingUtil's default component to their deprecated
 * twins, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass implements setItem and turns the interest into view state.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Interest;

public abstract class ViewInterestFollowTileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView interestFollowCheckbox;

  @NonNull
  public final ImageView interestImageView;

  /**
   * The subclass finds this view by id and writes nothing to it; it is exposed for callers to use
   * directly.
   */
  @NonNull
  public final ConstraintLayout interestItemContainer;

  @NonNull
  public final TextView interestNameTextView;

  /**
   * Stays null until setItem runs; getItem only returns the field.
   */
  @Bindable
  protected Interest mItem;

  protected ViewInterestFollowTileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView interestFollowCheckbox, ImageView interestImageView,
      ConstraintLayout interestItemContainer, TextView interestNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestFollowCheckbox = interestFollowCheckbox;
    this.interestImageView = interestImageView;
    this.interestItemContainer = interestItemContainer;
    this.interestNameTextView = interestNameTextView;
  }

  /**
   * Implementations store the interest and schedule a rebind; the follow state, image, name and
   * stroke are applied in the later binding pass.
   */
  public abstract void setItem(@Nullable Interest item);

  @Nullable
  public Interest getItem() {
    return mItem;
  }

  @NonNull
  public static ViewInterestFollowTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestFollowTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to root.
    return ViewDataBinding.<ViewInterestFollowTileItemBinding>inflateInternal(inflater, R.layout.view_interest_follow_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestFollowTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestFollowTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy.
    return ViewDataBinding.<ViewInterestFollowTileItemBinding>inflateInternal(inflater, R.layout.view_interest_follow_tile_item, null, false, component);
  }

  @NonNull
  public static ViewInterestFollowTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestFollowTileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_interest_follow_tile_item; the result of bind is cast to
    // this type.
    return (ViewInterestFollowTileItemBinding)bind(component, view, R.layout.view_interest_follow_tile_item);
  }
}
