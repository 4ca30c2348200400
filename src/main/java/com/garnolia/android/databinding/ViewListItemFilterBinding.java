/*
 * Declares the binding for the view_list_item_filter row, which displays a
 * ConfigResponse.MediaType. It exposes the back button image, the followCheckBox image and the
 * header layout, and it holds the item in mItem. setItem is abstract, so the subclass decides how
 * the item reaches the views. getItem returns the stored value. The static inflate and bind
 * factories either pass the default component or take one explicitly, and they all work through
 * the view_list_item_filter layout id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.model.api.response.into.ConfigResponse;

public abstract class ViewListItemFilterBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected ConfigResponse.MediaType mItem;

  // views
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Exposed for callers to configure directly; no binding expression in this class touches it.
   */
  @NonNull
  public final AppCompatImageView followCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout header;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ViewListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView followCheckBox,
      androidx.constraintlayout.widget.ConstraintLayout header
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.followCheckBox = followCheckBox;
    this.header = header;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views update on the next
   * binding pass, not during this call.
   */
  public abstract void setItem(@Nullable ConfigResponse.MediaType item);

  /**
   * Returns the value most recently passed to setItem, or null if setItem has not been called.
   */
  @Nullable
  public ConfigResponse.MediaType getItem() {
    return mItem;
  }

  @NonNull
  public static ViewListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_list_item_filter and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewListItemFilterBinding>inflateInternal(inflater, R.layout.view_list_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without container layout parameters.
    return ViewDataBinding.<ViewListItemFilterBinding>inflateInternal(inflater, R.layout.view_list_item_filter, null, false, component);
  }

  public static ViewListItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from view_list_item_filter; the cast depends on the binding created
    // for that layout id.
    return (ViewListItemFilterBinding)bind(component, view, R.layout.view_list_item_filter);
  }
}
