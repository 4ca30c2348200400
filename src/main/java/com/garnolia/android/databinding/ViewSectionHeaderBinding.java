/*
 * Holds final references to a header's title text view and its view-all button. It provides static
 * factories that inflate R.layout.view_section_header or bind an existing view made from it, all
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. No item
 * setter is declared here, so code holding only this type must go through setVariable.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.view_section_header: a section title and its "view all" button.
 */
public abstract class ViewSectionHeaderBinding extends ViewDataBinding {
  /**
   * Set only by the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final MaterialButton viewAllButton;

  /**
   * The subclass passes the two views in this order: the title first, then the button.
   */
  protected ViewSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTextView,
      MaterialButton viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, null, false, component);
  }

  /**
   * The view must come from view_section_header, since that layout id picks which binding is
   * built.
   */
  public static ViewSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSectionHeaderBinding)bind(component, view, R.layout.view_section_header);
  }
}
