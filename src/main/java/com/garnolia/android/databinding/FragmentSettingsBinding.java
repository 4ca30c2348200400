/*
 * Abstract binding for the settings layout that exposes nine child views as final fields and holds
 * a bindable SettingsViewModel, with setViewModel left to the subclass. The inflate and bind
 * overloads resolve R.layout.fragment_settings through the data binding library, and the short
 * forms fall back to the default binding component. The subclass fills these fields from its
 * mapped view array and binds no data into them, so callers use the fields directly to wire up
 * behaviour.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.settings.SettingsViewModel;
import com.garnolia.android.ui.screen.settings.views.AboutView;
import com.garnolia.android.ui.screen.settings.views.AccountActionsView;
import com.garnolia.android.ui.screen.settings.views.AccountContentView;
import com.garnolia.android.ui.screen.settings.views.EmployeeActionsView;
import com.garnolia.android.ui.screen.settings.views.LinkedAccountsView;
import com.garnolia.android.ui.screen.settings.views.NotificationSettingsView;
import com.garnolia.android.ui.screen.settings.views.OtherOptionsView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AboutView aboutView;

  @NonNull
  public final AccountActionsView accountActionsView;

  @NonNull
  public final AccountContentView accountContentView;

  @NonNull
  public final EmployeeActionsView employeeActionsView;

  /**
   * Declared as OtherOptionsView; the subclass fills it from the slot mapped to
   * R.id.environmentView.
   */
  @NonNull
  public final OtherOptionsView environmentView;

  @NonNull
  public final LinkedAccountsView linkedAccountsView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NotificationSettingsView notificationSettingsView;

  /**
   * A ConstraintLayout inside the layout, not the binding's root, which the subclass holds
   * separately as a NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read through getViewModel; the subclass's setViewModel stores it without scheduling a rebind.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The parameter order must match the order of the casts in the subclass constructor, or views
   * land in the wrong fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AboutView aboutView, AccountActionsView accountActionsView,
      AccountContentView accountContentView, EmployeeActionsView employeeActionsView,
      OtherOptionsView environmentView, LinkedAccountsView linkedAccountsView, ProgressBar loading,
      NotificationSettingsView notificationSettingsView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutView = aboutView;
    this.accountActionsView = accountActionsView;
    this.accountContentView = accountContentView;
    this.employeeActionsView = employeeActionsView;
    this.environmentView = environmentView;
    this.linkedAccountsView = linkedAccountsView;
    this.loading = loading;
    this.notificationSettingsView = notificationSettingsView;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, bindingComponent);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_settings instead of inflating a new one.
    return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
  }
}
