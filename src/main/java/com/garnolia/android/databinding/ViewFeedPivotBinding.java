/*
 * Typed holder for R.layout.view_feed_pivot. It exposes the header layout, list and title, plus
 * the FeedPivotViewModel last bound. Callers create it with inflate or wrap an existing view with
 * bind, then pass the model through setViewModel, which a concrete subclass implements.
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
import com.garnolia.android.ui.screen.feedpivot.FeedPivotViewModel;

public abstract class ViewFeedPivotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedPivotViewModel mViewModel;

  protected ViewFeedPivotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, RecyclerView list, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FeedPivotViewModel viewModel);

  @Nullable
  public FeedPivotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root view comes back
   * unattached for the caller to add.
   */
  @NonNull
  public static ViewFeedPivotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedPivotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedPivotBinding>inflateInternal(inflater, R.layout.view_feed_pivot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedPivotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedPivotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply yet.
    return ViewDataBinding.<ViewFeedPivotBinding>inflateInternal(inflater, R.layout.view_feed_pivot, null, false, component);
  }

  public static ViewFeedPivotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedPivotBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(view) reaches here with the default component. It fetches the binding for a view from
    // view_feed_pivot and casts it to this type.
    return (ViewFeedPivotBinding)bind(component, view, R.layout.view_feed_pivot);
  }
}
