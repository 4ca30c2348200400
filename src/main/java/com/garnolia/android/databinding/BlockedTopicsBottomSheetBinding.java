/*
 * Typed handle for the blocked_topics_bottom_sheet layout: a container, a heading and a
 * RecyclerView as final fields, plus a bindable BlockedTopicsViewModel. A concrete subclass
 * supplies the views and implements setViewModel. The inflate and bind factories resolve the
 * layout by R.layout.blocked_topics_bottom_sheet, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsViewModel;

public abstract class BlockedTopicsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RecyclerView list;

  /**
   * Starts null, and getViewModel returns it as stored, so callers must handle null.
   */
  @Bindable
  protected BlockedTopicsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The three views are expected
   * to be non-null.
   */
  protected BlockedTopicsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomMenuLayout, AppCompatTextView heading,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.heading = heading;
    this.list = list;
  }

  /**
   * Left to the concrete binding, which decides whether storing a view model also marks bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable BlockedTopicsViewModel viewModel);

  @Nullable
  public BlockedTopicsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root may be null. Passing attachToRoot as true adds the inflated view under root immediately.
   */
  @NonNull
  public static BlockedTopicsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.blocked_topics_bottom_sheet, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BlockedTopicsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockedTopicsBottomSheetBinding>inflateInternal(inflater, R.layout.blocked_topics_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must place the root view itself.
   */
  @NonNull
  public static BlockedTopicsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.blocked_topics_bottom_sheet, null, false, component)
   */
  @Deprecated
  @NonNull
  public static BlockedTopicsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockedTopicsBottomSheetBinding>inflateInternal(inflater, R.layout.blocked_topics_bottom_sheet, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static BlockedTopicsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static BlockedTopicsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the library picks
    // the binding class from the layout id.
    return (BlockedTopicsBottomSheetBinding)bind(component, view, R.layout.blocked_topics_bottom_sheet);
  }
}
