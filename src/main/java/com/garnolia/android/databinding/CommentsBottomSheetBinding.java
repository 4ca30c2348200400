/*
 * Holds typed references to seventeen views of the comments bottom sheet and a bindable
 * CommentsViewModel. Static entry points either inflate R.layout.comments_bottom_sheet or attach
 * to a view already inflated from it. A concrete subclass passes the views to the constructor and
 * implements setViewModel. Callers inflate or bind, set a model, and then use the public fields to
 * reach the editor, the lists, the buttons and the shimmer container.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.comments.CommentsViewModel;
import com.garnolia.android.ui.view.AppShimmerLayout;

public abstract class CommentsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatTextView btnExtra;

  @NonNull
  public final AppCompatTextView btnPost;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialCardView editor;

  @NonNull
  public final RecyclerView emojisList;

  @NonNull
  public final AppCompatTextView emptyStr;

  @NonNull
  public final MaterialAutoCompleteTextView etEditor;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppShimmerLayout shimmerLayout;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final RecyclerView usersList;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewTopOfList;

  @Bindable
  protected CommentsViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, in this order. Several parameters
   * share a type: three ConstraintLayouts, four AppCompatTextViews, three RecyclerViews and two
   * AppCompatImageViews. Passing two of the same type in swapped order still compiles but puts
   * each view under the wrong field.
   */
  protected CommentsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMenuLayout, ConstraintLayout bottomView, AppCompatTextView btnExtra,
      AppCompatTextView btnPost, AppCompatImageView close, MaterialCardView editor,
      RecyclerView emojisList, AppCompatTextView emptyStr, MaterialAutoCompleteTextView etEditor,
      AppCompatTextView heading, RecyclerView list, AppCompatImageView share,
      AppShimmerLayout shimmerLayout, ShapeableImageView userImage, RecyclerView usersList,
      View view, ConstraintLayout viewTopOfList) {
    // The base class uses _localFieldCount to size its table of observed fields before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.bottomView = bottomView;
    this.btnExtra = btnExtra;
    this.btnPost = btnPost;
    this.close = close;
    this.editor = editor;
    this.emojisList = emojisList;
    this.emptyStr = emptyStr;
    this.etEditor = etEditor;
    this.heading = heading;
    this.list = list;
    this.share = share;
    this.shimmerLayout = shimmerLayout;
    this.userImage = userImage;
    this.usersList = usersList;
    this.view = view;
    this.viewTopOfList = viewTopOfList;
  }

  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

  @Nullable
  public CommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component. When attachToParent is true, the root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The layout id fixes which resource is inflated, so this binding type only matches
    // comments_bottom_sheet.
    return ViewDataBinding.<CommentsBottomSheetBinding>inflateInternal(inflater, R.layout.comments_bottom_sheet, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container, and the caller attaches the root later.
    return ViewDataBinding.<CommentsBottomSheetBinding>inflateInternal(inflater, R.layout.comments_bottom_sheet, null, false, bindingComponent);
  }

  public static CommentsBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a comments_bottom_sheet layout, because the lookup is keyed by
    // that layout id. The result is then cast to this type.
    return (CommentsBottomSheetBinding)bind(bindingComponent, view, R.layout.comments_bottom_sheet);
  }
}
