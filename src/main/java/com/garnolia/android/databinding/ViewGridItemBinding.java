/*
 * Holds the fourteen views of a grid item card and its two bindable variables: the APIResource
 * item and the click listener. The subclass's setters store these variables and schedule a rebind,
 * and the getters here only return the stored fields. The inflate overloads create a tree from
 * R.layout.view_grid_item, and bind wraps a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;
import com.garnolia.android.ui.view.recyclerview.TouchDisabledRecyclerView;

public abstract class ViewGridItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatToggleButton followCheckBox;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final AppCompatTextView nodeName;

  @NonNull
  public final AppCompatTextView personName;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final AppCompatImageView ratingAnimation;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final RecyclerView sharesList;

  @NonNull
  public final AppCompatTextView topicName;

  @NonNull
  public final TouchDisabledRecyclerView topicUrlList;

  @NonNull
  public final AppCompatTextView userSubTitle;

  @NonNull
  public final PlayerView video;

  @NonNull
  public final ShapeableImageView videoIcon;

  /**
   * The item currently shown. executeBindings reads it to decide which views are visible and what
   * text they show.
   */
  @Bindable
  protected APIResource mItem;

  /**
   * The click handler is read when followCheckBox is clicked, not when the binding runs.
   */
  @Bindable
  protected View.OnClickListener mOnButtonClickListener;

  /**
   * The subclass passes each view from a fixed slot of its bindings array, in the order of these
   * parameters.
   */
  protected ViewGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatToggleButton followCheckBox, AppCompatImageView image,
      LinearLayoutCompat nameLayout, AppCompatTextView nodeName, AppCompatTextView personName,
      ShapeableImageView profileImage, AppCompatImageView ratingAnimation,
      MaterialCardView rootCard, RecyclerView sharesList, AppCompatTextView topicName,
      TouchDisabledRecyclerView topicUrlList, AppCompatTextView userSubTitle, PlayerView video,
      ShapeableImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followCheckBox = followCheckBox;
    this.image = image;
    this.nameLayout = nameLayout;
    this.nodeName = nodeName;
    this.personName = personName;
    this.profileImage = profileImage;
    this.ratingAnimation = ratingAnimation;
    this.rootCard = rootCard;
    this.sharesList = sharesList;
    this.topicName = topicName;
    this.topicUrlList = topicUrlList;
    this.userSubTitle = userSubTitle;
    this.video = video;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations store the item and request a rebind; the getter below does not trigger one.
   */
  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  /**
   * Implementations store the listener; clicks pick up the new value without the views being
   * rebound.
   */
  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  @NonNull
  public static ViewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ViewGridItemBinding>inflateInternal(inflater, R.layout.view_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGridItemBinding>inflateInternal(inflater, R.layout.view_grid_item, null, false, component);
  }

  public static ViewGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_grid_item.
    return (ViewGridItemBinding)bind(component, view, R.layout.view_grid_item);
  }
}
