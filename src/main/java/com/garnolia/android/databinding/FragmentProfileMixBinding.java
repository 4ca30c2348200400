/*
 * Holds typed references to every view in the mix profile layout and a single bindable Mix. It
 * provides static inflate and bind entry points tied to the fragment_profile_mix layout id.
 * Instances come only from those entry points, which go through ViewDataBinding and return the
 * concrete binding the framework pairs with that layout. setMix is abstract, so a subclass stores
 * the Mix and applies it to the views, while getMix only returns the protected field. The view
 * references are final and set once in the constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.garnolia.android.model.core.model.Mix;
import com.garnolia.android.ui.view.AutoResizingTextView;

/**
 * Abstract base exposing each view of the layout as a public final field, so callers reach any
 * view without a findViewById lookup.
 */
public abstract class FragmentProfileMixBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the app's AutoResizingTextView rather than a plain TextView, so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final AutoResizingTextView bioTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView collectionLockImageView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ToggleButton mixFollowButton;

  /**
   * Space widgets draw nothing; they are exposed so code can reach them as views like the rest.
   */
  @NonNull
  public final Space mixNameContainerEnd;

  @NonNull
  public final Space mixNameContainerStart;

  @NonNull
  public final TextView mixNameTextView;

  @NonNull
  public final MaterialButton mixShareButton;

  @NonNull
  public final Space mixUsernameContainerEnd;

  @NonNull
  public final Space mixUsernameContainerStart;

  @NonNull
  public final Space nonFollowableBioContainerStart;

  @NonNull
  public final TextView nonFollowableBioTextView;

  @NonNull
  public final Space nonFollowableTitleContainerStart;

  @NonNull
  public final TextView nonFollowableTitleTextView;

  /**
   * Typed as a plain View, so only the methods View defines are available without a cast.
   */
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
  public final TextView titleCollectionTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton userProfileButton;

  @NonNull
  public final TextView usernameTextView;

  /**
   * The only bindable input of this layout; it is set through the subclass's setMix and may be
   * null.
   */
  @Bindable
  protected Mix mMix;

  /**
   * Arguments are assigned in the order they are passed, so a subclass must pass each view in its
   * matching position; _localFieldCount goes to ViewDataBinding and sizes its table of observed
   * fields.
   */
  protected FragmentProfileMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoResizingTextView bioTextView,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView collectionLockImageView,
      CoordinatorLayout coordinator, ConstraintLayout headerContainer,
      ConstraintLayout headerContent, ImageView headerImageView, ToggleButton mixFollowButton,
      Space mixNameContainerEnd, Space mixNameContainerStart, TextView mixNameTextView,
      MaterialButton mixShareButton, Space mixUsernameContainerEnd,
      Space mixUsernameContainerStart, Space nonFollowableBioContainerStart,
      TextView nonFollowableBioTextView, Space nonFollowableTitleContainerStart,
      TextView nonFollowableTitleTextView, View profileHeaderOverlay,
      RoundedImageView profileImageView, TabLayout profileTabs, ViewPager profileViewPager,
      MaterialButton settingsButton, SwipeRefreshLayout swipeRefreshLayout,
      TextView titleCollectionTextView, Toolbar toolbar, MaterialButton userProfileButton,
      TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bioTextView = bioTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.collectionLockImageView = collectionLockImageView;
    this.coordinator = coordinator;
    this.headerContainer = headerContainer;
    this.headerContent = headerContent;
    this.headerImageView = headerImageView;
    this.mixFollowButton = mixFollowButton;
    this.mixNameContainerEnd = mixNameContainerEnd;
    this.mixNameContainerStart = mixNameContainerStart;
    this.mixNameTextView = mixNameTextView;
    this.mixShareButton = mixShareButton;
    this.mixUsernameContainerEnd = mixUsernameContainerEnd;
    this.mixUsernameContainerStart = mixUsernameContainerStart;
    this.nonFollowableBioContainerStart = nonFollowableBioContainerStart;
    this.nonFollowableBioTextView = nonFollowableBioTextView;
    this.nonFollowableTitleContainerStart = nonFollowableTitleContainerStart;
    this.nonFollowableTitleTextView = nonFollowableTitleTextView;
    this.profileHeaderOverlay = profileHeaderOverlay;
    this.profileImageView = profileImageView;
    this.profileTabs = profileTabs;
    this.profileViewPager = profileViewPager;
    this.settingsButton = settingsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleCollectionTextView = titleCollectionTextView;
    this.toolbar = toolbar;
    this.userProfileButton = userProfileButton;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Implemented by a subclass, which decides how the Mix reaches the views; the getter below only
   * returns what was last stored.
   */
  public abstract void setMix(@Nullable Mix mix);

  @Nullable
  public Mix getMix() {
    return mMix;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component passed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileMixBinding>inflateInternal(inflater, R.layout.fragment_profile_mix, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no parent layout
   * parameters until the caller attaches it.
   */
  @NonNull
  public static FragmentProfileMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileMixBinding>inflateInternal(inflater, R.layout.fragment_profile_mix, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profile_mix layout for the framework to produce this
   * binding type.
   */
  public static FragmentProfileMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileMixBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding.bind is cast to this type, which relies on the layout id
    // matching this binding.
    return (FragmentProfileMixBinding)bind(component, view, R.layout.fragment_profile_mix);
  }
}
