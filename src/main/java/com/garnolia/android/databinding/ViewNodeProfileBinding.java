/*
 * Holds typed references to the views of the view_node_profile layout, plus two bindable values: a
 * NodeProfile item and a click listener. Static factories either inflate that layout or attach to
 * a view that is already inflated. Callers get an instance through inflate or bind, then supply
 * values through the abstract setters, which the concrete subclass implements. The getters return
 * the last stored value, or null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.NodeProfile;

public abstract class ViewNodeProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatToggleButton followCheckBox;

  @NonNull
  public final AppCompatImageView hashTag;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView ratingAnimation;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Holds the value last passed to setItem and stays null until then; it is protected so the
   * subclass setter can assign it directly.
   */
  @Bindable
  protected NodeProfile mItem;

  @Bindable
  protected View.OnClickListener mOnButtonClickListener;

  /**
   * Takes views the subclass has already located. The parameter order here must match the order in
   * which the subclass casts them from its bindings array, or views land in the wrong fields.
   */
  protected ViewNodeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatToggleButton followCheckBox, AppCompatImageView hashTag,
      ConstraintLayout header, LinearLayoutCompat linearLayout, RecyclerView list,
      ConstraintLayout listLayout, ConstraintLayout parentLayout, AppCompatImageView ratingAnimation,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followCheckBox = followCheckBox;
    this.hashTag = hashTag;
    this.header = header;
    this.linearLayout = linearLayout;
    this.list = list;
    this.listLayout = listLayout;
    this.parentLayout = parentLayout;
    this.ratingAnimation = ratingAnimation;
    this.shimmerLayout = shimmerLayout;
    this.txtName = txtName;
  }

  public abstract void setItem(@Nullable NodeProfile item);

  @Nullable
  public NodeProfile getItem() {
    return mItem;
  }

  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  /**
   * Uses the default binding component, so a custom component can only come in through the
   * deprecated overloads.
   */
  @NonNull
  public static ViewNodeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates view_node_profile and returns its binding. As with LayoutInflater, when attachToRoot
   * is false the root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ViewNodeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNodeProfileBinding>inflateInternal(inflater, R.layout.view_node_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ViewNodeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNodeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNodeProfileBinding>inflateInternal(inflater, R.layout.view_node_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_node_profile instead of inflating a new one. The cast
   * in the overload below relies on the view coming from that layout.
   */
  public static ViewNodeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNodeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNodeProfileBinding)bind(component, view, R.layout.view_node_profile);
  }
}
