/*
 * Gives typed access to the views of the fragment_base_grid layout and to its GridViewModel
 * variable through the Data Binding library. Each static inflate and bind method passes the
 * fragment_base_grid layout id to ViewDataBinding, using the default binding component when none
 * is given. FragmentBaseGridBindingImpl finds the views and hands them to the constructor. It also
 * implements setViewModel, which stores the model in mViewModel and schedules the views to be
 * refreshed.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.GridViewModel;

public abstract class FragmentBaseGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errTxt;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView shimmerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected GridViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable slots the subclass tracks: FragmentBaseGridBindingImpl passes 2, one for the
   * info-text LiveData and one for the initial-state LiveData.
   */
  protected FragmentBaseGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errTxt, ConstraintLayout linearLayout, RecyclerView list, ProgressBar loading,
      ShimmerFrameLayout shimmerLayout, RecyclerView shimmerList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errTxt = errTxt;
    this.linearLayout = linearLayout;
    this.list = list;
    this.loading = loading;
    this.shimmerLayout = shimmerLayout;
    this.shimmerList = shimmerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the model, marks the model-dependent bindings dirty and requests a
   * rebind, so the views change on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable GridViewModel viewModel);

  @Nullable
  public GridViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with a non-null root and attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentBaseGridBinding>inflateInternal(inflater, R.layout.fragment_base_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view is returned unattached.
    return ViewDataBinding.<FragmentBaseGridBinding>inflateInternal(inflater, R.layout.fragment_base_grid, null, false, component);
  }

  public static FragmentBaseGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseGridBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from fragment_base_grid, because the
    // layout id passed here decides which binding class is built.
    return (FragmentBaseGridBinding)bind(component, view, R.layout.fragment_base_grid);
  }
}
