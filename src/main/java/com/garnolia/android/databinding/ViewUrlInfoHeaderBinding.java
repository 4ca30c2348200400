/*
 * Declares the abstract binding for the view_url_info_header layout, holding final references to
 * twelve views, two bindable variables and static factory methods. The inflate overloads build a
 * new view hierarchy from that layout, while bind attaches to one that is already inflated. Both
 * paths end in ViewDataBinding helpers that return the binding typed as this class. The setters
 * for item and onButtonClickListener are abstract, so the getters only return what an implementing
 * setter has stored.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;

public abstract class ViewUrlInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView displayName;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView hostFavIcon;

  @NonNull
  public final AppCompatTextView hostname;

  @NonNull
  public final ConstraintLayout hostnameLayout;

  @NonNull
  public final AppCompatTextView likesCount;

  @NonNull
  public final MaterialCardView open;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sharedBy;

  @NonNull
  public final ConstraintLayout sharedByLayout;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Nothing in this class assigns mItem. It holds whatever the subclass's setItem stores, and is
   * null before that.
   */
  @Bindable
  protected APIResource mItem;

  @Bindable
  protected View.OnClickListener mOnButtonClickListener;

  /**
   * _localFieldCount sizes the superclass's table of observable registrations. The view arguments
   * are stored exactly as given, so callers must pass them in this parameter order.
   */
  protected ViewUrlInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView displayName, AppCompatTextView heading,
      AppCompatImageView hostFavIcon, AppCompatTextView hostname, ConstraintLayout hostnameLayout,
      AppCompatTextView likesCount, MaterialCardView open, ConstraintLayout rootView,
      AppCompatTextView sharedBy, ConstraintLayout sharedByLayout,
      ShapeableImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.displayName = displayName;
    this.heading = heading;
    this.hostFavIcon = hostFavIcon;
    this.hostname = hostname;
    this.hostnameLayout = hostnameLayout;
    this.likesCount = likesCount;
    this.open = open;
    this.rootView = rootView;
    this.sharedBy = sharedBy;
    this.sharedByLayout = sharedByLayout;
    this.userImage = userImage;
  }

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @NonNull
  public static ViewUrlInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewUrlInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_url_info_header, attaching it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ViewUrlInfoHeaderBinding>inflateInternal(inflater, R.layout.view_url_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUrlInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewUrlInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is not attached, and, as with any LayoutInflater call with a
    // null root, the layout's root layout params are not resolved against a parent.
    return ViewDataBinding.<ViewUrlInfoHeaderBinding>inflateInternal(inflater, R.layout.view_url_info_header, null, false, component);
  }

  @NonNull
  public static ViewUrlInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewUrlInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view_url_info_header view to its binding without inflating again.
    return (ViewUrlInfoHeaderBinding)bind(component, view, R.layout.view_url_info_header);
  }
}
