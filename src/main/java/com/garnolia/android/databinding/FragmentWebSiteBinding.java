/*
 * Gives fragment code typed access to the fragment_web_site layout: its ProgressBar, its
 * AppWebView and a bindable WebsiteViewModel slot. Inflation and binding go through
 * ViewDataBinding with the fragment_web_site layout id, and the overloads without a component pass
 * DataBindingUtil's default one. The subclass fills the two view fields through the protected
 * constructor and implements setViewModel, which writes the mViewModel that getViewModel reads
 * back.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.website.WebsiteViewModel;
import com.garnolia.android.ui.view.webview.AppWebView;

public abstract class FragmentWebSiteBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppWebView webview;

  @Bindable
  protected WebsiteViewModel mViewModel;

  protected FragmentWebSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, AppWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  /**
   * Implemented in the subclass, which also routes the variable-id path of setVariable here.
   */
  public abstract void setViewModel(@Nullable WebsiteViewModel viewModel);

  @Nullable
  public WebsiteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWebSiteBinding>inflateInternal(inflater, R.layout.fragment_web_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<FragmentWebSiteBinding>inflateInternal(inflater, R.layout.fragment_web_site, null, false, component);
  }

  public static FragmentWebSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_web_site.
    return (FragmentWebSiteBinding)bind(component, view, R.layout.fragment_web_site);
  }
}
