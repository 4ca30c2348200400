/*
 * Holds typed references to the views of the interest profile layout, plus two bindable inputs: a
 * follow-button click listener and an Interest. Callers get an instance only through the static
 * inflate or bind methods. Those pass the fragment_profile_interest layout id to ViewDataBinding,
 * so the object returned is the concrete binding the data binding framework pairs with that
 * layout. The setters are abstract, and the subclass stores each value and schedules a rebind. The
 * getters only read back the protected fields, and the view references are final, set once in the
 * constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Interest;

/**
 * Abstract base exposing the layout's views as public final fields, so callers can reach any view
 * without a findViewById lookup.
 */
public abstract class FragmentProfileInterestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final TextView bioTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView mixDisplayNameTextView;

  /**
   * Toggle whose checked state and visibility the subclass drives from the bound Interest, and
   * whose click listener is the bound followButtonClickListener.
   */
  @NonNull
  public final ToggleButton mixFollowButton;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final ViewPager profileViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContent;

  /**
   * Written by the subclass's setFollowButtonClickListener and read back by the getter below; null
   * is accepted.
   */
  @Bindable
  protected OnClickListener mFollowButtonClickListener;

  /**
   * Written by the subclass's setInterest; null is accepted, and the subclass then binds empty
   * texts and default states.
   */
  @Bindable
  protected Interest mInterest;

  /**
   * The view arguments are assigned in the order they are passed, so a subclass must pass each
   * view in its matching position; _localFieldCount goes to ViewDataBinding and sizes its table of
   * observed fields.
   */
  protected FragmentProfileInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView backgroundImageView, TextView bioTextView,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinator, Guideline horizontalGuideline, TextView mixDisplayNameTextView,
      ToggleButton mixFollowButton, TabLayout profileTabs, ViewPager profileViewPager,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, ConstraintLayout toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backgroundImageView = backgroundImageView;
    this.bioTextView = bioTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.horizontalGuideline = horizontalGuideline;
    this.mixDisplayNameTextView = mixDisplayNameTextView;
    this.mixFollowButton = mixFollowButton;
    this.profileTabs = profileTabs;
    this.profileViewPager = profileViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and requests a rebind;
   * views update on the next binding pass, not during this call.
   */
  public abstract void setFollowButtonClickListener(@Nullable OnClickListener followButtonClickListener);

  @Nullable
  public OnClickListener getFollowButtonClickListener() {
    return mFollowButtonClickListener;
  }

  public abstract void setInterest(@Nullable Interest interest);

  @Nullable
  public Interest getInterest() {
    return mInterest;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component passed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInterestBinding>inflateInternal(inflater, R.layout.fragment_profile_interest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout parameters apply until the
   * caller adds the root view somewhere.
   */
  @NonNull
  public static FragmentProfileInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInterestBinding>inflateInternal(inflater, R.layout.fragment_profile_interest, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profile_interest layout for the framework to produce
   * this binding type.
   */
  public static FragmentProfileInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding.bind is cast to this type, which relies on the layout id
    // matching this binding.
    return (FragmentProfileInterestBinding)bind(component, view, R.layout.fragment_profile_interest);
  }
}
