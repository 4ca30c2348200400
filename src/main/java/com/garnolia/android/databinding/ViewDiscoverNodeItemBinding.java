/*
 * Declares the typed binding for the view_discover_node_item layout. It holds final references to
 * a follow toggle, a hashtag image and a text line, plus two bindable variables: a Node and a
 * click listener. The static inflate and bind methods resolve the layout resource and hand off to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements the abstract
 * setters and pushes the values into the views. The getters only return what those setters last
 * stored.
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

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Node;

public abstract class ViewDiscoverNodeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatToggleButton followCheckBox;

  @NonNull
  public final AppCompatImageView hashTag;

  @NonNull
  public final AppCompatTextView txtLine1;

  @Bindable
  protected Node mItem;

  @Bindable
  protected View.OnClickListener mOnButtonClickListener;

  /**
   * The views arrive already located, so the fields can be final. _localFieldCount is the number
   * of observable fields the subclass watches; ViewDiscoverNodeItemBindingImpl passes 0.
   */
  protected ViewDiscoverNodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatToggleButton followCheckBox, AppCompatImageView hashTag,
      AppCompatTextView txtLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followCheckBox = followCheckBox;
    this.hashTag = hashTag;
    this.txtLine1 = txtLine1;
  }

  /**
   * Implementations store the node and schedule a rebind, so the views change on the next binding
   * pass and not during this call.
   */
  public abstract void setItem(@Nullable Node item);

  @Nullable
  public Node getItem() {
    return mItem;
  }

  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  @NonNull
  public static ViewDiscoverNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ViewDiscoverNodeItemBinding>inflateInternal(inflater, R.layout.view_discover_node_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiscoverNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no parent-derived layout parameters until
    // someone adds it to a container.
    return ViewDataBinding.<ViewDiscoverNodeItemBinding>inflateInternal(inflater, R.layout.view_discover_node_item, null, false, component);
  }

  public static ViewDiscoverNodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscoverNodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_discover_node_item layout.
    return (ViewDiscoverNodeItemBinding)bind(component, view, R.layout.view_discover_node_item);
  }
}
