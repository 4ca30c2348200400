/*
 * Defines the binding type for the compact interest row layout. Compared with the full row, it has
 * only a follow ToggleButton and the name text, and no image. It holds two bindable variables, the
 * Interest and the follow button's click listener, each set through an abstract setter that a
 * concrete subclass implements. The static factories inflate R.layout.view_interest_item_compact
 * or wrap an existing view. The overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated variants, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Interest;

public abstract class ViewInterestItemCompactBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton interestFollowButton;

  @NonNull
  public final TextView interestNameTextView;

  /**
   * Null until setItem stores an interest; getItem returns it without triggering a rebind.
   */
  @Bindable
  protected Interest mItem;

  /**
   * Read through getOnButtonClickListener; it is null until setOnButtonClickListener stores a
   * value.
   */
  @Bindable
  protected OnClickListener mOnButtonClickListener;

  protected ViewInterestItemCompactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton interestFollowButton, TextView interestNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestFollowButton = interestFollowButton;
    this.interestNameTextView = interestNameTextView;
  }

  /**
   * Implementations store the interest and defer the view updates to a later binding pass.
   */
  public abstract void setItem(@Nullable Interest item);

  @Nullable
  public Interest getItem() {
    return mItem;
  }

  /**
   * Takes a nullable listener for the follow button; implementations store it and schedule a
   * rebind.
   */
  public abstract void setOnButtonClickListener(@Nullable OnClickListener OnButtonClickListener);

  @Nullable
  public OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  @NonNull
  public static ViewInterestItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only and leaves the view
    // detached.
    return ViewDataBinding.<ViewInterestItemCompactBinding>inflateInternal(inflater, R.layout.view_interest_item_compact, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestItemCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the view to a hierarchy.
    return ViewDataBinding.<ViewInterestItemCompactBinding>inflateInternal(inflater, R.layout.view_interest_item_compact, null, false, component);
  }

  @NonNull
  public static ViewInterestItemCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestItemCompactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_interest_item_compact; the result of bind is cast to this
    // type.
    return (ViewInterestItemCompactBinding)bind(component, view, R.layout.view_interest_item_compact);
  }
}
