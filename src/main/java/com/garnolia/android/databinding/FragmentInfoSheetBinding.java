/*
 * Holds the typed views of the fragment_info_sheet layout, together with the static factories that
 * create a binding for it. The views are a close icon, left and right MaterialButtons, a heading
 * and a body text. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both with R.layout.fragment_info_sheet. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). FragmentInfoSheetBindingImpl
 * supplies the five views through the protected constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.fragment_info_sheet: a heading, a body text and up to three buttons.
 */
public abstract class FragmentInfoSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView txtBody;

  /**
   * Parameters follow alphabetical field order, and FragmentInfoSheetBindingImpl picks each one
   * from its slot; for example, btnClose comes from slot 2 and heading from slot 1.
   */
  protected FragmentInfoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      MaterialButton btnLeft,
      MaterialButton btnRight,
      AppCompatTextView heading,
      AppCompatTextView txtBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.heading = heading;
    this.txtBody = txtBody;
  }

  @NonNull
  public static FragmentInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, is the parent the view is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoSheetBinding>inflateInternal(inflater, R.layout.fragment_info_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoSheetBinding>inflateInternal(inflater, R.layout.fragment_info_sheet, null, false, component);
  }

  public static FragmentInfoSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_info_sheet layout; the result is cast to this
    // type.
    return (FragmentInfoSheetBinding)bind(component, view, R.layout.fragment_info_sheet);
  }
}
