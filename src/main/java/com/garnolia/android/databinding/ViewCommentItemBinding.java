/*
 * Gives typed access to the views of view_comment_item and to the Comment shown in it. The
 * constructor fills the eight view fields once, from views that a subclass locates. The item is
 * kept in mItem, which getItem reads and the abstract setItem writes, so the subclass decides how
 * a new item reaches the views. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.view_comment_item, and the
 * shorter ones supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Comment;

public abstract class ViewCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView smallImage;

  @NonNull
  public final RecyclerView subList;

  @NonNull
  public final AppCompatTextView timeString;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView username;

  @Bindable
  protected Comment mItem;

  /**
   * Views arrive in field-name order: comment, image, rootLayout, smallImage, subList, timeString,
   * topLayout, username. Three AppCompatTextViews, two ShapeableImageViews and two
   * ConstraintLayouts share types, so an argument swapped within a type would still compile.
   */
  protected ViewCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView comment, ShapeableImageView image, ConstraintLayout rootLayout,
      ShapeableImageView smallImage, RecyclerView subList, AppCompatTextView timeString,
      ConstraintLayout topLayout, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.image = image;
    this.rootLayout = rootLayout;
    this.smallImage = smallImage;
    this.subList = subList;
    this.timeString = timeString;
    this.topLayout = topLayout;
    this.username = username;
  }

  /**
   * The subclass in this package stores the value in mItem, sets a dirty bit and requests a
   * rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; the three-argument overload reaches here
    // with the default component.
    return ViewDataBinding.<ViewCommentItemBinding>inflateInternal(inflater, R.layout.view_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<ViewCommentItemBinding>inflateInternal(inflater, R.layout.view_comment_item, null, false, component);
  }

  public static ViewCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_comment_item layout.
    return (ViewCommentItemBinding)bind(component, view, R.layout.view_comment_item);
  }
}
