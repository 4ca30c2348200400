/*
 * Keeps final references to the rating page's five named views and exposes static factories that
 * inflate R.layout.view_rating_prompt_page or bind an existing view. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. The layout declares no variables, so the type carries only views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.view_rating_prompt_page: the rating question with its up, down and skip buttons.
 */
public abstract class ViewRatingPromptPageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so these references stay valid for the
   * binding's life.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialButton ratingDown;

  @NonNull
  public final MaterialButton ratingUp;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The subclass supplies the views in this parameter order, which is alphabetical by field, not
   * their order in the layout.
   */
  protected ViewRatingPromptPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView,
      MaterialButton ratingDown,
      MaterialButton ratingUp,
      MaterialButton skip,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ratingDown = ratingDown;
    this.ratingUp = ratingUp;
    this.skip = skip;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewRatingPromptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only provides layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRatingPromptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRatingPromptPageBinding>inflateInternal(inflater, R.layout.view_rating_prompt_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRatingPromptPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRatingPromptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRatingPromptPageBinding>inflateInternal(inflater, R.layout.view_rating_prompt_page, null, false, component);
  }

  /**
   * The view must come from view_rating_prompt_page, since that layout id chooses which binding is
   * built.
   */
  public static ViewRatingPromptPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatingPromptPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRatingPromptPageBinding)bind(component, view, R.layout.view_rating_prompt_page);
  }
}
