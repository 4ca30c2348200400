/*
 * Gives typed access to the views of view_curator_item plus two bound values, an APIResource item
 * and a click listener. The constructor stores eight views that a subclass locates. The values
 * live in mItem and mOnButtonClickListener, which the getters read and the abstract setters write,
 * so the subclass decides how changes reach the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.view_curator_item, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;

public abstract class ViewCuratorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView curatings;

  @NonNull
  public final AppCompatToggleButton followCheckBox;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView ratingAnimation;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Bindable
  protected APIResource mItem;

  /**
   * The subclass in this package reads this field when a click arrives rather than during a pass,
   * so replacing the listener takes effect without a view update.
   */
  @Bindable
  protected View.OnClickListener mOnButtonClickListener;

  /**
   * Views arrive in field-name order. curatings and name share AppCompatTextView, and image and
   * ratingAnimation share AppCompatImageView, so swapping either pair would still compile.
   */
  protected ViewCuratorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView curatings, AppCompatToggleButton followCheckBox, AppCompatImageView image,
      MaterialCardView imageCard, RecyclerView list, AppCompatTextView name,
      AppCompatImageView ratingAnimation, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curatings = curatings;
    this.followCheckBox = followCheckBox;
    this.image = image;
    this.imageCard = imageCard;
    this.list = list;
    this.name = name;
    this.ratingAnimation = ratingAnimation;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Accepts null; the subclass here then passes a null name to the text view and a null photo URL
   * to the image loader.
   */
  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  /**
   * A null listener is accepted; clicks on the follow toggle then do nothing in the subclass here.
   */
  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  @NonNull
  public static ViewCuratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCuratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; the three-argument overload reaches here
    // with the default component.
    return ViewDataBinding.<ViewCuratorItemBinding>inflateInternal(inflater, R.layout.view_curator_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCuratorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCuratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewCuratorItemBinding>inflateInternal(inflater, R.layout.view_curator_item, null, false, component);
  }

  public static ViewCuratorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCuratorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_curator_item layout.
    return (ViewCuratorItemBinding)bind(component, view, R.layout.view_curator_item);
  }
}
