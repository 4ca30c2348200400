/*
 * Holds the logo image view of the generic footer layout and provides the ways to obtain its
 * binding. The inflate overloads create a new tree from R.layout.view_footer_generic, and bind
 * attaches to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking counterpart, which calls
 * ViewDataBinding.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewFooterGenericBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  /**
   * The subclass supplies logo from its bindings array; _localFieldCount sizes the base class's
   * observed-field slots.
   */
  protected ViewFooterGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static ViewFooterGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFooterGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFooterGenericBinding>inflateInternal(inflater, R.layout.view_footer_generic, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFooterGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFooterGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewFooterGenericBinding>inflateInternal(inflater, R.layout.view_footer_generic, null, false, component);
  }

  public static ViewFooterGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFooterGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_footer_generic.
    return (ViewFooterGenericBinding)bind(component, view, R.layout.view_footer_generic);
  }
}
