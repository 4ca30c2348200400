/*
 * Declares the binding for the fragment_profile_user layout. It has one public final field for
 * each identified view, plus two bindable model slots: the user and that user's stats. The
 * constructor only stores the views it is given. Concrete subclasses supply setUser and setStats,
 * and the getters return mUser and mStats as last stored. The static inflate methods build the
 * binding from a LayoutInflater, and the bind methods attach it to a view tree that is already
 * inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.MixUser;
import com.garnolia.android.ui.view.AutoResizingTextView;

/**
 * Callers reach the views through these fields and supply data only through setUser and setStats.
 * Being abstract, the class cannot be created directly.
 */
public abstract class FragmentProfileUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoResizingTextView bioTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout followersTab;

  @NonNull
  public final LinearLayout followingTab;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ConstraintLayout profileDetailsContainer;

  @NonNull
  public final View profileHeaderOverlay;

  @NonNull
  public final RoundedImageView profileImageView;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final ViewPager profileViewPager;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userDisplayNameTextView;

  @NonNull
  public final ToggleButton userFollowButton;

  @NonNull
  public final FrameLayout userProfileChildContainer;

  @NonNull
  public final MaterialButton userShareButton;

  @NonNull
  public final ImageView userVerifiedBadge;

  @NonNull
  public final Space usernameContainerEnd;

  @NonNull
  public final Space usernameContainerStart;

  @NonNull
  public final ConstraintLayout usernameDisplayNameContainer;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Holds the last user stored by a subclass. It is null until set, and getUser returns it
   * unchanged.
   */
  @Bindable
  protected MixUser mUser;

  /**
   * Kept in its own field, apart from mUser, and returned by getStats. It is null until set.
   */
  @Bindable
  protected MixUser.Stats mStats;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass the views
   * in this exact order. _localFieldCount goes to the base class as the number of observed fields.
   */
  protected FragmentProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoResizingTextView bioTextView,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      LinearLayout followersTab, LinearLayout followingTab, ConstraintLayout headerContainer,
      ImageView headerImageView, ConstraintLayout profileDetailsContainer, View profileHeaderOverlay,
      RoundedImageView profileImageView, TabLayout profileTabs, ViewPager profileViewPager,
      MaterialButton settingsButton, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView userDisplayNameTextView, ToggleButton userFollowButton,
      FrameLayout userProfileChildContainer, MaterialButton userShareButton,
      ImageView userVerifiedBadge, Space usernameContainerEnd, Space usernameContainerStart,
      ConstraintLayout usernameDisplayNameContainer, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bioTextView = bioTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.followersTab = followersTab;
    this.followingTab = followingTab;
    this.headerContainer = headerContainer;
    this.headerImageView = headerImageView;
    this.profileDetailsContainer = profileDetailsContainer;
    this.profileHeaderOverlay = profileHeaderOverlay;
    this.profileImageView = profileImageView;
    this.profileTabs = profileTabs;
    this.profileViewPager = profileViewPager;
    this.settingsButton = settingsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.userDisplayNameTextView = userDisplayNameTextView;
    this.userFollowButton = userFollowButton;
    this.userProfileChildContainer = userProfileChildContainer;
    this.userShareButton = userShareButton;
    this.userVerifiedBadge = userVerifiedBadge;
    this.usernameContainerEnd = usernameContainerEnd;
    this.usernameContainerStart = usernameContainerStart;
    this.usernameDisplayNameContainer = usernameDisplayNameContainer;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Abstract, so the concrete binding decides how a new user leads to a rebind. The annotation
   * allows a null user.
   */
  public abstract void setUser(@Nullable MixUser user);

  @Nullable
  public MixUser getUser() {
    return mUser;
  }

  public abstract void setStats(@Nullable MixUser.Stats stats);

  @Nullable
  public MixUser.Stats getStats() {
    return mStats;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. inflateInternal inflates
   * fragment_profile_user and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUserBinding>inflateInternal(inflater, R.layout.fragment_profile_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the result is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUserBinding>inflateInternal(inflater, R.layout.fragment_profile_user, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_profile_user, using the default
   * component.
   */
  public static FragmentProfileUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_profile_user, the layout id handed to the base
    // bind method.
    return (FragmentProfileUserBinding)bind(component, view, R.layout.fragment_profile_user);
  }
}
