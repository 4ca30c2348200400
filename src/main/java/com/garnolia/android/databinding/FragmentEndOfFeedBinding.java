/*
 * Exposes the four views of the end-of-feed layout as final fields and offers static ways to
 * inflate that layout or to bind a view that is already inflated. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_end_of_feed, and the bind overloads pass that same layout
 * id. The overloads that take no component pass DataBindingUtil's default component. No bindable
 * variables are declared, so this type only holds views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class FragmentEndOfFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Subclasses pass views they have already looked up. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentEndOfFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageButton profileButton, Toolbar toolbar,
      TextView toolbarTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.profileButton = profileButton;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
  }

  /**
   * root may be null, and the inflated view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEndOfFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndOfFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndOfFeedBinding>inflateInternal(inflater, R.layout.fragment_end_of_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndOfFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndOfFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndOfFeedBinding>inflateInternal(inflater, R.layout.fragment_end_of_feed, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_end_of_feed; the default component is
   * supplied.
   */
  public static FragmentEndOfFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndOfFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEndOfFeedBinding)bind(component, view, R.layout.fragment_end_of_feed);
  }
}
