/*
 * Typed binding for the followers_bottom_sheet layout. It holds direct references to the layout's
 * constraint container, heading text and recycler list, plus the bindable NodeFollowersViewModel
 * variable. Every static inflate or bind factory ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, so the library returns the concrete implementation for that layout. Callers
 * set the model through the abstract setViewModel and read it back with getViewModel.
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

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersViewModel;

public abstract class FollowersBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected NodeFollowersViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, in parameter order. _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected FollowersBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMenuLayout, AppCompatTextView heading, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.heading = heading;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable NodeFollowersViewModel viewModel);

  @Nullable
  public NodeFollowersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static FollowersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @Deprecated
  @NonNull
  public static FollowersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowersBottomSheetBinding>inflateInternal(inflater, R.layout.followers_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static FollowersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowersBottomSheetBinding>inflateInternal(inflater, R.layout.followers_bottom_sheet, null, false, component);
  }

  /**
   * The view must have been inflated from followers_bottom_sheet, because the call passes that
   * layout id.
   */
  public static FollowersBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowersBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowersBottomSheetBinding)bind(component, view, R.layout.followers_bottom_sheet);
  }
}
