/*
 * Holds references to the thirteen views of the view_notification_item layout: text views,
 * shapeable images, the constraint layouts around them and a plain unread marker view. It also
 * holds two bindable values, an APIResource item and a click listener. Instances come from the
 * static inflate or bind factories. The abstract setters must be implemented by a subclass, and
 * the getters return the last stored value or null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;

public abstract class ViewNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentImageLayout;

  @NonNull
  public final ShapeableImageView commentUrlImage;

  @NonNull
  public final ShapeableImageView commentUserImage;

  @NonNull
  public final ShapeableImageView dailyMixImage;

  @NonNull
  public final ConstraintLayout dailyMixImageLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final AppCompatTextView receivedAt;

  @NonNull
  public final ConstraintLayout shareImageLayout;

  @NonNull
  public final ShapeableImageView shareUrlImage;

  @NonNull
  public final ShapeableImageView shareUserImage;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View unreadIndicator;

  /**
   * Holds the item last given to setItem, and null until then.
   */
  @Bindable
  protected APIResource mItem;

  @Bindable
  protected View.OnClickListener mOnButtonClickListener;

  /**
   * Stores all thirteen view arguments as final fields. Whatever subclass locates the views must
   * pass them in exactly this order.
   */
  protected ViewNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentImageLayout, ShapeableImageView commentUrlImage,
      ShapeableImageView commentUserImage, ShapeableImageView dailyMixImage,
      ConstraintLayout dailyMixImageLayout, AppCompatTextView description,
      AppCompatTextView heading, ConstraintLayout imageLayout, AppCompatTextView receivedAt,
      ConstraintLayout shareImageLayout, ShapeableImageView shareUrlImage,
      ShapeableImageView shareUserImage, View unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImageLayout = commentImageLayout;
    this.commentUrlImage = commentUrlImage;
    this.commentUserImage = commentUserImage;
    this.dailyMixImage = dailyMixImage;
    this.dailyMixImageLayout = dailyMixImageLayout;
    this.description = description;
    this.heading = heading;
    this.imageLayout = imageLayout;
    this.receivedAt = receivedAt;
    this.shareImageLayout = shareImageLayout;
    this.shareUrlImage = shareUrlImage;
    this.shareUserImage = shareUserImage;
    this.unreadIndicator = unreadIndicator;
  }

  /**
   * Left abstract so the implementing subclass decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  @NonNull
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Pass attachToRoot as false when the parent will add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout inflateInternal builds, and the result is returned typed as
    // this binding.
    return ViewDataBinding.<ViewNotificationItemBinding>inflateInternal(inflater, R.layout.view_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the root view is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationItemBinding>inflateInternal(inflater, R.layout.view_notification_item, null, false, component);
  }

  /**
   * Binds a view already inflated from view_notification_item instead of creating new views.
   */
  public static ViewNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_notification_item.
    return (ViewNotificationItemBinding)bind(component, view, R.layout.view_notification_item);
  }
}
