/*
 * Declares the view handles and bindable variables for the activity_internal_share layout, with
 * static entry points that inflate or bind that layout. The constructor receives already-located
 * views from a concrete subclass and stores them in public final fields. The five bindable fields
 * are read through getters here, but they are written only through abstract setters, which the
 * subclass implements to mark dirty bits and request a rebind. Each inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which does the real work through ViewDataBinding with this layout id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.garnolia.android.R;
import com.garnolia.android.model.core.capability.Mixable;
import com.garnolia.android.ui.base.state.ViewState;
import com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker;
import com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare;

public abstract class ActivityInternalShareBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout composerContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Handle to the included share-bar layout's own binding, not a plain view, so that binding's
   * variables can be set from this one.
   */
  @NonNull
  public final ViewExternalShareBarBinding externalShareContainer;

  @NonNull
  public final TextView hostname;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final EditText privateEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the item being shared. The subclass fills the hostname, title and image from it, and a
   * null value drives the layout's visibility rules.
   */
  @Bindable
  protected Mixable mMixable;

  /**
   * Screen state compared against ERROR, READY and LOADING to pick which sections are visible.
   */
  @Bindable
  protected ViewState mViewState;

  /**
   * Image address for the current user's avatar, passed straight to an image adapter.
   */
  @Bindable
  protected String mCurrentUserPhotoUrl;

  @Bindable
  protected OnClickExternalShare mExternalShareHandler;

  @Bindable
  protected ExternalShareChecker mExternalShareChecker;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observed fields the subclass
   * may register; the subclass passes 1, for the included share bar.
   */
  protected ActivityInternalShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout bottomBar, MaterialButton buttonTryAgain,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout composerContainer,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinator,
      ViewExternalShareBarBinding externalShareContainer, TextView hostname, RoundedImageView imageView,
      EditText privateEditText, ProgressBar progressBar, ProgressBar progressBarCenter,
      RecyclerView recyclerView, MaterialButton sendButton, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.buttonTryAgain = buttonTryAgain;
    this.collapsingToolbar = collapsingToolbar;
    this.composerContainer = composerContainer;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.externalShareContainer = externalShareContainer;
    this.hostname = hostname;
    this.imageView = imageView;
    this.privateEditText = privateEditText;
    this.progressBar = progressBar;
    this.progressBarCenter = progressBarCenter;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter must store the value, mark its dirty bit and request a rebind; the
   * getters alone never trigger a rebind.
   */
  public abstract void setMixable(@Nullable Mixable mixable);

  @Nullable
  public Mixable getMixable() {
    return mMixable;
  }

  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  public abstract void setCurrentUserPhotoUrl(@Nullable String currentUserPhotoUrl);

  @Nullable
  public String getCurrentUserPhotoUrl() {
    return mCurrentUserPhotoUrl;
  }

  public abstract void setExternalShareHandler(@Nullable OnClickExternalShare externalShareHandler);

  @Nullable
  public OnClickExternalShare getExternalShareHandler() {
    return mExternalShareHandler;
  }

  public abstract void setExternalShareChecker(@Nullable ExternalShareChecker externalShareChecker);

  @Nullable
  public ExternalShareChecker getExternalShareChecker() {
    return mExternalShareChecker;
  }

  /**
   * With attachToRoot false, the returned binding's root is not added to root; the parent is only
   * used for layout parameters.
   */
  @NonNull
  public static ActivityInternalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInternalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInternalShareBinding>inflateInternal(inflater, R.layout.activity_internal_share, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so it inflates detached.
   */
  @NonNull
  public static ActivityInternalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInternalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInternalShareBinding>inflateInternal(inflater, R.layout.activity_internal_share, null, false, component);
  }

  /**
   * Takes an already-inflated view of activity_internal_share and returns its binding; the result
   * is cast to this type.
   */
  @NonNull
  public static ActivityInternalShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInternalShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInternalShareBinding)bind(component, view, R.layout.activity_internal_share);
  }
}
