/*
 * Declares the binding for the view_linked_actions layout. It exposes the account actions text
 * view and the RecyclerView as public fields and provides static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with the layout id. There are no bindable variables, so
 * callers fill the list themselves through the list field.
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

public abstract class ViewLinkedActionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountActions;

  @NonNull
  public final RecyclerView list;

  /**
   * The view arguments have already been resolved from the layout by the subclass.
   * _localFieldCount is the number of observed fields.
   */
  protected ViewLinkedActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountActions, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActions = accountActions;
    this.list = list;
  }

  @NonNull
  public static ViewLinkedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies the layout
    // parameters.
    return ViewDataBinding.<ViewLinkedActionsBinding>inflateInternal(inflater, R.layout.view_linked_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLinkedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned views are detached and get no layout parameters
    // from a container.
    return ViewDataBinding.<ViewLinkedActionsBinding>inflateInternal(inflater, R.layout.view_linked_actions, null, false, component);
  }

  public static ViewLinkedActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLinkedActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_linked_actions, because the cast assumes bind
    // returns the binding made for that layout id.
    return (ViewLinkedActionsBinding)bind(component, view, R.layout.view_linked_actions);
  }
}
