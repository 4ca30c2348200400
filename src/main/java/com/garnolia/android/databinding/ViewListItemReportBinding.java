/*
 * Declares the binding for the view_list_item_report row, which displays a ReportItem. It exposes
 * only the image view, and it holds the item in mItem, which the abstract setItem fills. getItem
 * returns what was last set. The static inflate and bind factories either pass DataBindingUtil's
 * default component or take one explicitly, and they all use the view_list_item_report layout id.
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
import com.garnolia.android.ui.screen.report.model.ReportItem;

public abstract class ViewListItemReportBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected ReportItem mItem;

  // views
  @NonNull
  public final AppCompatImageView image;

  /**
   * The image argument was resolved from the layout by the subclass. The row's other views are
   * kept privately in the subclass.
   */
  protected ViewListItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The implementation records the item and requests a rebind, so the image and text change on the
   * next binding pass.
   */
  public abstract void setItem(@Nullable ReportItem item);

  /**
   * Null until setItem is called, and null again after setItem(null).
   */
  @Nullable
  public ReportItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_list_item_report. Root supplies layout parameters and, if attachToRoot is
    // true, also becomes the parent.
    return ViewDataBinding.<ViewListItemReportBinding>inflateInternal(inflater, R.layout.view_list_item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row that has no container layout parameters.
    return ViewDataBinding.<ViewListItemReportBinding>inflateInternal(inflater, R.layout.view_list_item_report, null, false, component);
  }

  public static ViewListItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_list_item_report, because the result is cast to this binding
    // type.
    return (ViewListItemReportBinding)bind(component, view, R.layout.view_list_item_report);
  }
}
