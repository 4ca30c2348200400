/*
 * Holds the typed views of the fragment_input_sheet layout, plus the static factories that create
 * a binding for it. The views are a heading, a TextInputEditText and left and right
 * MaterialButtons. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, both with R.layout.fragment_input_sheet. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). FragmentInputSheetBindingImpl
 * fills the four views through the protected constructor.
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
import com.google.android.material.textfield.TextInputEditText;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.fragment_input_sheet: a heading, a text field and two buttons.
 */
public abstract class FragmentInputSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final TextInputEditText etPrivateMessage;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Parameters are in field order: btnLeft, btnRight, etPrivateMessage, heading.
   * FragmentInputSheetBindingImpl maps its slots 3, 4, 2 and 1 onto them.
   */
  protected FragmentInputSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLeft,
      MaterialButton btnRight,
      TextInputEditText etPrivateMessage,
      AppCompatTextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etPrivateMessage = etPrivateMessage;
    this.heading = heading;
  }

  @NonNull
  public static FragmentInputSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputSheetBinding>inflateInternal(inflater, R.layout.fragment_input_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's own layout parameters are not applied.
    return ViewDataBinding.<FragmentInputSheetBinding>inflateInternal(inflater, R.layout.fragment_input_sheet, null, false, component);
  }

  public static FragmentInputSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_input_sheet layout; the result is cast to this
    // type.
    return (FragmentInputSheetBinding)bind(component, view, R.layout.fragment_input_sheet);
  }
}
