/*
 * Exposes the icon and name views of view_auth_option and holds one bindable MixMenu.MenuOption as
 * its item. The static inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, both with R.layout.view_auth_option, and the result is
 * cast to this type. A caller inflates or binds, then passes the option to setItem.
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

public abstract class ViewAuthOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Read back through getItem. It is written only by the setItem implementation that a concrete
   * binding supplies.
   */
  @Bindable
  protected MixMenu.MenuOption mItem;

  /**
   * Stores the two views located by the subclass. _localFieldCount is the number of observable
   * slots the base class reserves.
   */
  protected ViewAuthOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  /**
   * Left abstract, so a concrete binding decides how the item is stored and how it reaches the
   * icon and name.
   */
  public abstract void setItem(@Nullable MixMenu.MenuOption item);

  @Nullable
  public MixMenu.MenuOption getItem() {
    // Returns the last option stored, or null before any is set.
    return mItem;
  }

  @NonNull
  public static ViewAuthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at call time, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_auth_option, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAuthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_auth_option against root, attaches it only if attachToRoot is
    // true, and returns the mapped binding.
    return ViewDataBinding.<ViewAuthOptionBinding>inflateInternal(inflater, R.layout.view_auth_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_auth_option, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAuthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload with a root, but with root fixed to null and attachment off.
    return ViewDataBinding.<ViewAuthOptionBinding>inflateInternal(inflater, R.layout.view_auth_option, null, false, component);
  }

  public static ViewAuthOptionBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from view_auth_option, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAuthOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id given here, which is why the cast
    // to this type holds.
    return (ViewAuthOptionBinding)bind(component, view, R.layout.view_auth_option);
  }
}
