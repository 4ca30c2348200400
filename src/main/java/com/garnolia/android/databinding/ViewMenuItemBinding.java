/*
 * Declares the binding for the view_menu_item row, which displays one MixMenu.MenuOption. It
 * exposes the caption, header, icon and name views as public fields. The option is held in mItem
 * and set through the abstract setItem, so the subclass determines which views the option fills.
 * The static inflate and bind factories either pass DataBindingUtil's default component or take
 * one explicitly, and they all work through the view_menu_item layout id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.base.bottomsheet.model.MixMenu;

public abstract class ViewMenuItemBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected MixMenu.MenuOption mItem;

  // views
  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Takes views already resolved from the layout. _localFieldCount is the number of observable
   * fields the base class should track.
   */
  protected ViewMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView caption, androidx.constraintlayout.widget.ConstraintLayout header,
      AppCompatImageView icon, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.header = header;
    this.icon = icon;
    this.name = name;
  }

  /**
   * A subclass implements this to store the option and schedule the update of the row's views.
   */
  public abstract void setItem(@Nullable MixMenu.MenuOption item);

  /**
   * Returns the option last passed to setItem, or null before the first call.
   */
  @Nullable
  public MixMenu.MenuOption getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the call has the same effect as the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned row itself.
    return ViewDataBinding.<ViewMenuItemBinding>inflateInternal(inflater, R.layout.view_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, which suits callers that attach it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no container layout parameters are applied to the row.
    return ViewDataBinding.<ViewMenuItemBinding>inflateInternal(inflater, R.layout.view_menu_item, null, false, component);
  }

  public static ViewMenuItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_menu_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returns the binding created for the view_menu_item layout id.
    return (ViewMenuItemBinding)bind(component, view, R.layout.view_menu_item);
  }
}
