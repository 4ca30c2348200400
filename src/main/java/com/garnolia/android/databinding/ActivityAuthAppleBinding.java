/*
 * Typed handle for the activity_auth_apple layout, exposing its progress bar, toolbar and web view
 * as final fields. Callers obtain an instance through the inflate or bind factories. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one,
 * and those call into ViewDataBinding with R.layout.activity_auth_apple.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ActivityAuthAppleBinding extends ViewDataBinding {
  /**
   * Marked non-null because the constructor receives these views from the subclass, which casts
   * them out of the mapped view array.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
   */
  protected ActivityAuthAppleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAuthAppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth_apple, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityAuthAppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthAppleBinding>inflateInternal(inflater, R.layout.activity_auth_apple, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAuthAppleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_auth_apple, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityAuthAppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthAppleBinding>inflateInternal(inflater, R.layout.activity_auth_apple, null, false, component);
  }

  @NonNull
  public static ActivityAuthAppleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityAuthAppleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_auth_apple. The layout id is passed so
    // the library can build the matching binding.
    return (ActivityAuthAppleBinding)bind(component, view, R.layout.activity_auth_apple);
  }
}
