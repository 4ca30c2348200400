/*
 * Abstract binding for the view_user_profile_header layout that exposes its seven views as final
 * fields and holds the bindable UserProfileHeaderViewModel. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The shorter forms pass
 * DataBindingUtil's default component. ViewUserProfileHeaderBindingImpl supplies setViewModel and
 * the code that pushes model values into the views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel;

public abstract class ViewUserProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bio;

  @NonNull
  public final FloatingActionButton editPhoto;

  @NonNull
  public final Chip follow;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final Chip settings;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until a
   * model has been set.
   */
  @Bindable
  protected UserProfileHeaderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * unchanged, in the order the subclass passes them.
   */
  protected ViewUserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bio, FloatingActionButton editPhoto, Chip follow,
      ShapeableImageView profileImage, ConstraintLayout profileLayout, AppCompatTextView profileName,
      Chip settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bio = bio;
    this.editPhoto = editPhoto;
    this.follow = follow;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.settings = settings;
  }

  public abstract void setViewModel(@Nullable UserProfileHeaderViewModel viewModel);

  @Nullable
  public UserProfileHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.view_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.view_user_profile_header, null, false, component);
  }

  public static ViewUserProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_user_profile_header, since bind looks up the
    // binding for that layout id.
    return (ViewUserProfileHeaderBinding)bind(component, view, R.layout.view_user_profile_header);
  }
}
