/*
 * Gives code typed access to the view_account_actions layout: a heading text view, help, log-out
 * and delete-account rows, and the separators between them. There are no bindable variables, so
 * the class only holds view references. Inflation and binding resolve to ViewDataBinding with the
 * view_account_actions layout id, using DataBindingUtil's default component when none is passed.
 * The subclass supplies the views through the protected constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewAccountActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountActions;

  @NonNull
  public final LinearLayoutCompat deleteAccount;

  @NonNull
  public final LinearLayoutCompat helpLayout;

  /**
   * Typed as a plain View, so any view class in the layout fits here.
   */
  @NonNull
  public final View helpSeparator;

  @NonNull
  public final LinearLayoutCompat logOut;

  /**
   * Typed as a plain View, like helpSeparator.
   */
  @NonNull
  public final View logOutSeparator;

  protected ViewAccountActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountActions, LinearLayoutCompat deleteAccount,
      LinearLayoutCompat helpLayout, View helpSeparator, LinearLayoutCompat logOut,
      View logOutSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActions = accountActions;
    this.deleteAccount = deleteAccount;
    this.helpLayout = helpLayout;
    this.helpSeparator = helpSeparator;
    this.logOut = logOut;
    this.logOutSeparator = logOutSeparator;
  }

  @NonNull
  public static ViewAccountActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged; the views join root only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewAccountActionsBinding>inflateInternal(inflater, R.layout.view_account_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated views are returned detached.
    return ViewDataBinding.<ViewAccountActionsBinding>inflateInternal(inflater, R.layout.view_account_actions, null, false, component);
  }

  public static ViewAccountActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_account_actions.
    return (ViewAccountActionsBinding)bind(component, view, R.layout.view_account_actions);
  }
}
