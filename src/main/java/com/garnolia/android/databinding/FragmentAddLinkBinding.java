/*
 * Typed binding for the fragment_add_link layout. It exposes the two action buttons, the icon
 * card, the logo, the rating image and the two status texts, and it carries a bindable
 * AddLinkViewModel. The static inflate and bind factories all pass this layout id to
 * ViewDataBinding, so the library builds the matching implementation. The views are final and
 * non-null once constructed. The model can be null until setViewModel, which subclasses implement,
 * is called.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel;

public abstract class FragmentAddLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnOpenMix;

  @NonNull
  public final MaterialCardView iconView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView ratingAnimation;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStatusDetail;

  @Bindable
  protected AddLinkViewModel mViewModel;

  /**
   * The subclass hands in views already pulled from its slot array, in this parameter order.
   * _localFieldCount is the number of observable fields it will register.
   */
  protected FragmentAddLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialButton btnOpenMix, MaterialCardView iconView,
      AppCompatImageView logo, AppCompatImageView ratingAnimation, AppCompatTextView txtStatus,
      AppCompatTextView txtStatusDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnOpenMix = btnOpenMix;
    this.iconView = iconView;
    this.logo = logo;
    this.ratingAnimation = ratingAnimation;
    this.txtStatus = txtStatus;
    this.txtStatusDetail = txtStatusDetail;
  }

  public abstract void setViewModel(@Nullable AddLinkViewModel viewModel);

  @Nullable
  public AddLinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. Most callers use this overload.
   */
  @NonNull
  public static FragmentAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only to size the layout; the view is not added.
   */
  @Deprecated
  @NonNull
  public static FragmentAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLinkBinding>inflateInternal(inflater, R.layout.fragment_add_link, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLinkBinding>inflateInternal(inflater, R.layout.fragment_add_link, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_add_link. A view from another layout would not
   * match the layout id passed here.
   */
  public static FragmentAddLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddLinkBinding)bind(component, view, R.layout.fragment_add_link);
  }
}
