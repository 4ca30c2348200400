/*
 * Exposes typed references to the views of the edit-profile layout, plus the view-model variable
 * it binds, and supplies the static entry points that inflate or bind that layout. Each inflate
 * and bind overload either forwards to its component-taking twin with DataBindingUtil's default
 * component, or hands R.layout.fragment_edit_profile to ViewDataBinding, which returns the binding
 * cast to this type. The view fields are set once in the constructor and never reassigned. Storing
 * the model is left abstract so a subclass can keep it and schedule a rebind, while getViewModel
 * just returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialCardView bioCard;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextInputEditText etBio;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final MaterialCardView indicatorCard;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialCardView nameCard;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final MaterialCardView userNameCard;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and the subclass passes 9,
   * one slot per LiveData it watches. Each view argument is stored unchanged, so the caller must
   * pass views already found in the inflated tree.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, MaterialCardView bioCard, MaterialButton btnDone,
      TextInputEditText etBio, TextInputEditText etName, TextInputEditText etUserName,
      AppCompatImageView indicator, MaterialCardView indicatorCard, AppCompatImageView logo,
      MaterialCardView nameCard, ShapeableImageView profileImage, ConstraintLayout profileLayout,
      ConstraintLayout rootView, AppCompatTextView txtTitle, MaterialCardView userNameCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bioCard = bioCard;
    this.btnDone = btnDone;
    this.etBio = etBio;
    this.etName = etName;
    this.etUserName = etUserName;
    this.indicator = indicator;
    this.indicatorCard = indicatorCard;
    this.logo = logo;
    this.nameCard = nameCard;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.userNameCard = userNameCard;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent supplies the layout params for the root, and with attachToParent true the root is also
   * added to it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding both happen in this call, so the returned object already holds every
    // view field.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_edit_profile. The layout id is passed on so
   * that the base class builds the binding for that layout.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
