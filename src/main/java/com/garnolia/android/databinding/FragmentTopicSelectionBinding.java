/*
 * Declares the view-holding base of the topic-selection screen's binding. It has twelve non-null
 * view references set once in the constructor, a bindable TopicsSelectionViewModel reference that
 * a subclass sets, and static inflate and bind helpers. The helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_topic_selection through ViewDataBinding and return the result typed as
 * this class.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel;
import com.garnolia.android.ui.view.AppShimmerLayout;

public abstract class FragmentTopicSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView errTxt;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppShimmerLayout relatedShimmerLayout;

  @NonNull
  public final MaterialCardView searchLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected TopicsSelectionViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in a final
   * field and is declared non-null.
   */
  protected FragmentTopicSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnRetry, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, AppCompatTextView description, AppCompatTextView errTxt,
      ConstraintLayout footer, RecyclerView list, AppShimmerLayout relatedShimmerLayout,
      MaterialCardView searchLayout, SearchView searchView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnRetry = btnRetry;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.description = description;
    this.errTxt = errTxt;
    this.footer = footer;
    this.list = list;
    this.relatedShimmerLayout = relatedShimmerLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.title = title;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new model reaches the views. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable TopicsSelectionViewModel viewModel);

  @Nullable
  public TopicsSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, following
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicSelectionBinding>inflateInternal(inflater, R.layout.fragment_topic_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentTopicSelectionBinding>inflateInternal(inflater, R.layout.fragment_topic_selection, null, false, component);
  }

  @NonNull
  public static FragmentTopicSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_topic_selection. The cast narrows the
    // library's general return type to this class.
    return (FragmentTopicSelectionBinding)bind(component, view, R.layout.fragment_topic_selection);
  }
}
