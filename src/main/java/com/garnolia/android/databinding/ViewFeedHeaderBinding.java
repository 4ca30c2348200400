/*
 * Typed holder for the R.layout.view_feed_header layout. It exposes fifteen of the layout's views
 * as final fields and keeps the FeedHeaderViewModel last bound to them. The static inflate methods
 * build a new view tree from the layout, and bind wraps a tree that already exists; both go
 * through ViewDataBinding. A concrete subclass implements setViewModel and turns the model's state
 * into view updates.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel;
import com.garnolia.android.ui.screen.topics.view.NodesChipGroup;
import com.garnolia.android.ui.view.AppCircularAction;
import com.garnolia.android.ui.view.AppShimmerLayout;

public abstract class ViewFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Chip follow;

  @NonNull
  public final AppCompatTextView followedBy;

  @NonNull
  public final AppShimmerLayout followersShimmerLayout;

  @NonNull
  public final MaterialCardView moreFollowers;

  @NonNull
  public final NodesChipGroup nodeGroup;

  @NonNull
  public final ConstraintLayout nodeLayout;

  @NonNull
  public final AppCompatTextView nodeTitle;

  @NonNull
  public final AppCircularAction share;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppShimmerLayout topicsShimmerLayout;

  @NonNull
  public final AppCompatTextView txtMoreFollowers;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final RecyclerView userList;

  /**
   * Holds the model passed to setViewModel, and stays null until one is set.
   * ViewFeedHeaderBindingImpl reads it at the start of each rebind and on each follow click.
   */
  @Bindable
  protected FeedHeaderViewModel mViewModel;

  /**
   * Takes views that the subclass has already looked up, plus the number of observable slots the
   * subclass watches (four in ViewFeedHeaderBindingImpl). Each final view field is assigned
   * exactly once here.
   */
  protected ViewFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, Chip follow, AppCompatTextView followedBy,
      AppShimmerLayout followersShimmerLayout, MaterialCardView moreFollowers,
      NodesChipGroup nodeGroup, ConstraintLayout nodeLayout, AppCompatTextView nodeTitle,
      AppCircularAction share, View statusBar, AppCompatTextView title,
      AppShimmerLayout topicsShimmerLayout, AppCompatTextView txtMoreFollowers,
      ConstraintLayout userLayout, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.follow = follow;
    this.followedBy = followedBy;
    this.followersShimmerLayout = followersShimmerLayout;
    this.moreFollowers = moreFollowers;
    this.nodeGroup = nodeGroup;
    this.nodeLayout = nodeLayout;
    this.nodeTitle = nodeTitle;
    this.share = share;
    this.statusBar = statusBar;
    this.title = title;
    this.topicsShimmerLayout = topicsShimmerLayout;
    this.txtMoreFollowers = txtMoreFollowers;
    this.userLayout = userLayout;
    this.userList = userList;
  }

  /**
   * A null model is accepted: in ViewFeedHeaderBindingImpl it leaves nodeTitle with null text,
   * userList GONE, userLayout VISIBLE and the chip in its "follow" state.
   */
  public abstract void setViewModel(@Nullable FeedHeaderViewModel viewModel);

  @Nullable
  public FeedHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. inflateInternal inflates R.layout.view_feed_header and
   * returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static ViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedHeaderBinding>inflateInternal(inflater, R.layout.view_feed_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static ViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFeedHeaderBinding>inflateInternal(inflater, R.layout.view_feed_header, null, false, component);
  }

  public static ViewFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view under the view_feed_header layout id and casts it to this
   * type.
   */
  @Deprecated
  public static ViewFeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFeedHeaderBinding)bind(component, view, R.layout.view_feed_header);
  }
}
