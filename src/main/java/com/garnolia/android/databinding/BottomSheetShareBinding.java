/*
 * Holds typed references to seven views of the share bottom sheet and a bindable ShareViewModel.
 * Static entry points either inflate R.layout.bottom_sheet_share or attach to a view already
 * inflated from it. A concrete subclass supplies setViewModel and the logic that writes to the
 * views. Callers inflate or bind, push a model in with setViewModel, and then reach the views
 * through the public fields.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.share.ShareViewModel;

public abstract class BottomSheetShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionsList;

  @NonNull
  public final RecyclerView appsList;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etPrivateMessage;

  @NonNull
  public final MaterialCardView privateMessageCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView usersList;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * The base class uses _localFieldCount to size its table of observed fields. Each view argument
   * is assigned to the field of the same name, so the three RecyclerView arguments must be passed
   * in this order; swapping them still compiles but binds the wrong lists.
   */
  protected BottomSheetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionsList, RecyclerView appsList, MaterialButton btnSend,
      TextInputEditText etPrivateMessage, MaterialCardView privateMessageCard,
      NestedScrollView scrollView, RecyclerView usersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsList = actionsList;
    this.appsList = appsList;
    this.btnSend = btnSend;
    this.etPrivateMessage = etPrivateMessage;
    this.privateMessageCard = privateMessageCard;
    this.scrollView = scrollView;
    this.usersList = usersList;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    // Returns whatever setViewModel last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, the path for callers that have no custom
    // binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomSheetShareBinding>inflateInternal(inflater, R.layout.bottom_sheet_share, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container, and the caller attaches the root later.
    return ViewDataBinding.<BottomSheetShareBinding>inflateInternal(inflater, R.layout.bottom_sheet_share, null, false, bindingComponent);
  }

  public static BottomSheetShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a bottom_sheet_share layout, because the lookup is keyed by
    // that layout id. The result is then cast to this type.
    return (BottomSheetShareBinding)bind(bindingComponent, view, R.layout.bottom_sheet_share);
  }
}
