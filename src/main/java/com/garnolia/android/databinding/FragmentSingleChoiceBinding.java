/*
 * Declares the heading and list of the single choice layout, plus its static inflate and bind
 * factories. The layout has no variables, so there is no setter or getter. Factories without a
 * component fall back to DataBindingUtil's default component, then call into ViewDataBinding with
 * this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.fragment_single_choice: a heading over the list of choices.
 */
public abstract class FragmentSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RecyclerView list;

  /**
   * Stores the views the subclass mapped; the local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heading,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.list = list;
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params.
    return ViewDataBinding.<FragmentSingleChoiceBinding>inflateInternal(inflater, R.layout.fragment_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated on its own.
    return ViewDataBinding.<FragmentSingleChoiceBinding>inflateInternal(inflater, R.layout.fragment_single_choice, null, false, component);
  }

  public static FragmentSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view inflated from fragment_single_choice; the cast assumes that
    // layout.
    return (FragmentSingleChoiceBinding)bind(component, view, R.layout.fragment_single_choice);
  }
}
