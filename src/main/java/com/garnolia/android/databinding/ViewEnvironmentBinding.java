/*
 * Declares the base binding for the environment layout and exposes its four views as final public
 * fields for callers. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those call inflateInternal with
 * R.layout.view_environment. bind follows the same route for a view that is already inflated and
 * casts the result to this type.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentEnvironment;

  @NonNull
  public final ConstraintLayout environment;

  @NonNull
  public final AppCompatImageView environmentIcon;

  @NonNull
  public final AppCompatTextView header;

  /**
   * The subclass resolves the views and passes them in. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ViewEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView currentEnvironment, ConstraintLayout environment,
      AppCompatImageView environmentIcon, AppCompatTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEnvironment = currentEnvironment;
    this.environment = environment;
    this.environmentIcon = environmentIcon;
    this.header = header;
  }

  @NonNull
  public static ViewEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ViewEnvironmentBinding>inflateInternal(inflater, R.layout.view_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component routing for callers that have no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the returned view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ViewEnvironmentBinding>inflateInternal(inflater, R.layout.view_environment, null, false, component);
  }

  @NonNull
  public static ViewEnvironmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.view_environment on this view and casts it to this type.
    return (ViewEnvironmentBinding)bind(component, view, R.layout.view_environment);
  }
}
