/*
 * Declares the typed handle for the filters bottom sheet layout: public final fields for the apply
 * button, header and list, the protected bindable FiltersViewModel that a subclass fills in, and
 * static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_filters. Each bind overload casts what the base bind returns for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.filters.FiltersViewModel;

public abstract class BottomSheetFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView list;

  /**
   * Read by getViewModel; only a subclass's setViewModel writes it, so it is null until a model is
   * set.
   */
  @Bindable
  protected FiltersViewModel mViewModel;

  /**
   * The views come from the subclass's mapped bindings array; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected BottomSheetFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton apply, ConstraintLayout header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.header = header;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

  @Nullable
  public FiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and is the overload callers are meant to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view gets layout params from root but is not added to
    // it.
    return ViewDataBinding.<BottomSheetFiltersBinding>inflateInternal(inflater, R.layout.bottom_sheet_filters, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is inflated without a parent's layout params.
    return ViewDataBinding.<BottomSheetFiltersBinding>inflateInternal(inflater, R.layout.bottom_sheet_filters, null, false, component);
  }

  @NonNull
  public static BottomSheetFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_filters layout; the cast holds because the base
    // bind looks up the binding for that layout id.
    return (BottomSheetFiltersBinding)bind(component, view, R.layout.bottom_sheet_filters);
  }
}
