/*
 * Declares the typed handle for the add-link bottom sheet layout: public final fields for the six
 * views callers reach directly, the protected bindable AddLinkViewModel that a subclass fills in,
 * and static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_add_link, and each bind overload casts what the base bind returns for that
 * same layout. Which concrete class is built is left to the base class. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel;

public abstract class BottomSheetAddLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView descriptionCard;

  @NonNull
  public final MaterialCardView doneCard;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView titleCard;

  /**
   * Read by getViewModel; only a subclass's setViewModel writes it, so it is null until a model is
   * set.
   */
  @Bindable
  protected AddLinkViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped bindings array; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected BottomSheetAddLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView descriptionCard, MaterialCardView doneCard, TextInputEditText etDescription,
      TextInputEditText etTitle, AppCompatImageView imageView, MaterialCardView titleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionCard = descriptionCard;
    this.doneCard = doneCard;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imageView = imageView;
    this.titleCard = titleCard;
  }

  public abstract void setViewModel(@Nullable AddLinkViewModel viewModel);

  @Nullable
  public AddLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and is the overload callers are meant to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view gets layout params from root but is not added to
    // it.
    return ViewDataBinding.<BottomSheetAddLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_link, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so there is no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is inflated without a parent's layout params.
    return ViewDataBinding.<BottomSheetAddLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_link, null, false, component);
  }

  @NonNull
  public static BottomSheetAddLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_add_link layout; the cast holds because the base
    // bind looks up the binding for that layout id.
    return (BottomSheetAddLinkBinding)bind(component, view, R.layout.bottom_sheet_add_link);
  }
}
