/*
 * Base binding type for the explore layout. It holds ten of its views as final fields plus two
 * bindable variables, viewState and hideToolbarContent. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters here only return the stored fields.
 * Static inflate and bind methods create the binding or attach it to an existing view. The
 * variants without a component argument delegate with DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final ConstraintLayout childContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewState is called.
   */
  @Bindable
  protected ViewState mViewState;

  /**
   * Boxed, so null is a possible value besides true and false, and it is passed on unchanged.
   */
  @Bindable
  protected Boolean mHideToolbarContent;

  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addButton, MaterialButton buttonTryAgain, ConstraintLayout childContainer,
      ConstraintLayout container, ConstraintLayout containerError, RecyclerView recyclerView,
      AppCompatImageButton searchButton, SwipeRefreshLayout swipeRefreshLayout, TextView textView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buttonTryAgain = buttonTryAgain;
    this.childContainer = childContainer;
    this.container = container;
    this.containerError = containerError;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and schedules a rebind, so
   * views change on the next binding pass, not during this call.
   */
  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  /**
   * Same contract as setViewState: store, mark dirty, schedule a rebind.
   */
  public abstract void setHideToolbarContent(@Nullable Boolean hideToolbarContent);

  @Nullable
  public Boolean getHideToolbarContent() {
    return mHideToolbarContent;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  /**
   * For a view already inflated from fragment_explore, using the default component.
   */
  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
