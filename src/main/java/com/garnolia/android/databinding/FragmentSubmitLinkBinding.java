/*
 * Holds typed references to every view of the submit-link layout plus the SubmitLinkViewModel
 * variable, and offers static factories that either inflate the layout or attach to a view already
 * built from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_submit_link, and the result is cast to this type. The constructor is the
 * only place the view fields are set. The view model is set later, and only through setViewModel.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel;

/**
 * Base binding for R.layout.fragment_submit_link: the link field, its preview card and the submit button.
 */
public abstract class FragmentSubmitLinkBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the constructor, so a reference read here
   * names the same view for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final MaterialCardView btnSubmit;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialCardView linkCard;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final AppCompatImageView pasteButton;

  @NonNull
  public final ShapeableImageView shimmerImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialCardView shimmerTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @Bindable
  protected SubmitLinkViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order, already cast by the subclass; _localFieldCount
   * tells the superclass how many observable fields it tracks.
   */
  protected FragmentSubmitLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMenuLayout,
      MaterialCardView btnSubmit,
      AppCompatImageView cancelButton,
      AppCompatTextView description,
      TextInputEditText etLink,
      AppCompatTextView heading,
      ShapeableImageView image,
      MaterialCardView linkCard,
      FrameLayout mainLayout,
      AppCompatImageView pasteButton,
      ShapeableImageView shimmerImage,
      ShimmerFrameLayout shimmerLayout,
      MaterialCardView shimmerTitle,
      AppCompatTextView title,
      View view,
      View view1) {
    // The superclass must be set up first because it owns the root view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.btnSubmit = btnSubmit;
    this.cancelButton = cancelButton;
    this.description = description;
    this.etLink = etLink;
    this.heading = heading;
    this.image = image;
    this.linkCard = linkCard;
    this.mainLayout = mainLayout;
    this.pasteButton = pasteButton;
    this.shimmerImage = shimmerImage;
    this.shimmerLayout = shimmerLayout;
    this.shimmerTitle = shimmerTitle;
    this.title = title;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Abstract, so the subclass for this layout decides how setting the view model marks bindings
   * dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable SubmitLinkViewModel viewModel);

  @Nullable
  public SubmitLinkViewModel getViewModel() {
    // Returns the field as last assigned, which is null before any view model has been set.
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the returned root is not added to it.
   */
  @NonNull
  public static FragmentSubmitLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitLinkBinding>inflateInternal(inflater, R.layout.fragment_submit_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitLinkBinding>inflateInternal(inflater, R.layout.fragment_submit_link, null, false, component);
  }

  /**
   * The view must come from fragment_submit_link, since that layout id tells the data binding
   * library which binding to build.
   */
  public static FragmentSubmitLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubmitLinkBinding)bind(component, view, R.layout.fragment_submit_link);
  }
}
