/*
 * Defines the binding type for the interest row layout. It exposes a follow ToggleButton, a
 * rounded interest image and the name text. It holds two bindable variables: the Interest shown
 * and the click listener for the follow button. The static factories inflate
 * R.layout.view_interest_item or wrap an existing view. The component-less overloads pass
 * DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass implements both setters
 * and applies their values on its next binding pass.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Interest;

public abstract class ViewInterestItemBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton interestFollowButton;

  @NonNull
  public final RoundedImageView interestImageView;

  @NonNull
  public final TextView interestNameTextView;

  /**
   * Null until setItem runs; getItem returns the field and triggers nothing.
   */
  @Bindable
  protected Interest mItem;

  /**
   * The subclass attaches this listener to interestFollowButton only; null is accepted and is
   * passed on as is.
   */
  @Bindable
  protected OnClickListener mOnButtonClickListener;

  protected ViewInterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton interestFollowButton, RoundedImageView interestImageView,
      TextView interestNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestFollowButton = interestFollowButton;
    this.interestImageView = interestImageView;
    this.interestNameTextView = interestNameTextView;
  }

  public abstract void setItem(@Nullable Interest item);

  @Nullable
  public Interest getItem() {
    return mItem;
  }

  /**
   * Implementations store the listener and schedule a rebind that reattaches it without redrawing
   * the item views.
   */
  public abstract void setOnButtonClickListener(@Nullable OnClickListener OnButtonClickListener);

  @Nullable
  public OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  @NonNull
  public static ViewInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ViewInterestItemBinding>inflateInternal(inflater, R.layout.view_interest_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewInterestItemBinding>inflateInternal(inflater, R.layout.view_interest_item, null, false, component);
  }

  @NonNull
  public static ViewInterestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_interest_item; the result of bind is cast to this type.
    return (ViewInterestItemBinding)bind(component, view, R.layout.view_interest_item);
  }
}
