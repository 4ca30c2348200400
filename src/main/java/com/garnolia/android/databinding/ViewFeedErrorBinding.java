/*
 * Declares the base binding for the feed error layout: a retry button, an error icon and an error
 * text, exposed as final fields. The inflate overloads without a component add DataBindingUtil's
 * default component and call inflateInternal with R.layout.view_feed_error. bind resolves and
 * casts the binding for a view that is already inflated.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;

public abstract class ViewFeedErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final AppCompatImageView errIcon;

  @NonNull
  public final AppCompatTextView errTxt;

  /**
   * The subclass finds the three views and passes them in after the base class has been set up.
   */
  protected ViewFeedErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, AppCompatImageView errIcon, AppCompatTextView errTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.errIcon = errIcon;
    this.errTxt = errTxt;
  }

  @NonNull
  public static ViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewFeedErrorBinding>inflateInternal(inflater, R.layout.view_feed_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false give a view with no parent.
    return ViewDataBinding.<ViewFeedErrorBinding>inflateInternal(inflater, R.layout.view_feed_error, null, false, component);
  }

  @NonNull
  public static ViewFeedErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.view_feed_error on the view and casts it to this type.
    return (ViewFeedErrorBinding)bind(component, view, R.layout.view_feed_error);
  }
}
