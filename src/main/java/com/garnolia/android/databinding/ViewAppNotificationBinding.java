/*
 * Exposes the three views of view_app_notification: an image, a description text and an action
 * button. It also provides the static inflate and bind entry points. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.view_app_notification, and the result is cast to this type. The layout declares no
 * variables, so the holder of the binding fills the views directly.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;

public abstract class ViewAppNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Stores the views that the subclass located. _localFieldCount sets how many observable slots
   * the base class reserves.
   */
  protected ViewAppNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, AppCompatTextView description, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.description = description;
    this.image = image;
  }

  @NonNull
  public static ViewAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at call time, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_app_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the mapped binding.
    return ViewDataBinding.<ViewAppNotificationBinding>inflateInternal(inflater, R.layout.view_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_app_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload with a root, but with root fixed to null and attachment off.
    return ViewDataBinding.<ViewAppNotificationBinding>inflateInternal(inflater, R.layout.view_app_notification, null, false, component);
  }

  public static ViewAppNotificationBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from view_app_notification, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAppNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id given here, which is why the cast
    // holds.
    return (ViewAppNotificationBinding)bind(component, view, R.layout.view_app_notification);
  }
}
