/*
 * Base binding for the view_intro_tail layout, holding its error text, progress bar and retry
 * button plus a bindable IntroItemViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.view_intro_tail, and a subclass supplies setViewModel and
 * the rebinding.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel;

public abstract class ViewIntroTailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, null until one is
   * assigned.
   */
  @Bindable
  protected IntroItemViewModel mViewModel;

  public final TextView errorText;

  public final ProgressBar loading;

  public final MaterialButton retryButton;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the views arrive
   * already located by the subclass.
   */
  protected ViewIntroTailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, ProgressBar loading, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.loading = loading;
    this.retryButton = retryButton;
  }

  /**
   * ViewIntroTailBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable IntroItemViewModel viewModel);

  @Nullable
  public IntroItemViewModel getViewModel() {
    return mViewModel;
  }

  /** A binding class instance can be inflated like a View. */
  @NonNull
  public static ViewIntroTailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the overloads
    // that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)} */
  @Deprecated
  @NonNull
  public static ViewIntroTailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object component) {
    // Inflates view_intro_tail under root, attaching it only when attachToRoot is true, and
    // returns the binding for the result.
    return ViewDataBinding.<ViewIntroTailBinding>inflateInternal(inflater, R.layout.view_intro_tail, root, attachToRoot, component);
  }

  /** A binding class instance can be inflated like a View. */
  @NonNull
  public static ViewIntroTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #inflate(LayoutInflater inflater)} */
  @Deprecated
  @NonNull
  public static ViewIntroTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the root is left unattached and no parent layout params are
    // applied to it.
    return ViewDataBinding.<ViewIntroTailBinding>inflateInternal(inflater, R.layout.view_intro_tail, null, false, component);
  }

  @NonNull
  public static ViewIntroTailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #bind(View view)} */
  @Deprecated
  @NonNull
  public static ViewIntroTailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view, using view_intro_tail's layout
    // id.
    return (ViewIntroTailBinding)bind(component, view, R.layout.view_intro_tail);
  }
}
