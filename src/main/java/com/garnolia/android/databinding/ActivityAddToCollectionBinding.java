/*
 * Holds typed references to the views of the activity_add_to_collection layout that the binding
 * exposes, plus two bindable variables, a ViewState and a Mixable, whose setters a concrete
 * subclass supplies. Callers get an instance from the static inflate or bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * subclass then locates the views, hands them to the constructor, and pushes variable changes into
 * them on rebind.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.model.core.capability.Mixable;
import com.garnolia.android.ui.base.state.ViewState;

public abstract class ActivityAddToCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCollectionTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final TextView hostname;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Typed as a ConstraintLayout, not a ProgressBar; the actual ProgressBar widget is progressBar3.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass setter and read back by getViewState and by the rebind pass; null until
   * a state is set.
   */
  @Bindable
  protected ViewState mViewState;

  /**
   * May be null; the rebind pass treats null as no item and hides the content containers.
   */
  @Bindable
  protected Mixable mMixable;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the observable-field
   * tracking in ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityAddToCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCollectionTitle, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintLayout, ConstraintLayout contentContainer,
      CoordinatorLayout coordinator, MaterialButton createButton, TextView hostname,
      RoundedImageView imageView, ConstraintLayout progressBar, ProgressBar progressBar3,
      RecyclerView recyclerView, ConstraintLayout searchContainer, SearchView searchView,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCollectionTitle = addToCollectionTitle;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.contentContainer = contentContainer;
    this.coordinator = coordinator;
    this.createButton = createButton;
    this.hostname = hostname;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.progressBar3 = progressBar3;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can mark a dirty bit and schedule a rebind as well as store
   * the value.
   */
  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  public abstract void setMixable(@Nullable Mixable mixable);

  @Nullable
  public Mixable getMixable() {
    return mMixable;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_add_to_collection and wraps it with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityAddToCollectionBinding>inflateInternal(inflater, com.garnolia.android.R.layout.activity_add_to_collection, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root view is not placed in any
   * container.
   */
  @NonNull
  public static ActivityAddToCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityAddToCollectionBinding>inflateInternal(inflater, com.garnolia.android.R.layout.activity_add_to_collection, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, such as an activity's content root, with the
   * default component.
   */
  @NonNull
  public static ActivityAddToCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddToCollectionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from activity_add_to_collection, because the binding
    // class is chosen by the layout id passed here.
    return (ActivityAddToCollectionBinding)bind(_bindingComponent, view, com.garnolia.android.R.layout.activity_add_to_collection);
  }
}
