/*
 * Exposes the splash layout's image, error, progress and button views, plus four bindable values
 * for the error state: an icon int, a message string and two flags for the retry and proxy
 * buttons. The inflate and bind factories resolve the concrete binding through
 * R.layout.activity_splash. The subclass supplies the four setters, while the getters here only
 * read the protected fields.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.activity_splash: the start screen with its loading and offline states.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collectionImageView;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatImageView offlineIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton proxyButton;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Holds 0 until setErrorIcon runs; being an int, it is never null.
   */
  @Bindable
  protected int mErrorIcon;

  /**
   * False by default, like mShowProxy, until its setter runs.
   */
  @Bindable
  protected boolean mShowRetry;

  @Bindable
  protected boolean mShowProxy;

  /**
   * Null until setErrorMessage runs, and it may be set back to null.
   */
  @Bindable
  protected String mErrorMessage;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView collectionImageView,
      AppCompatTextView errorText,
      AppCompatImageView offlineIcon,
      ProgressBar progressBar,
      MaterialButton proxyButton,
      MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionImageView = collectionImageView;
    this.errorText = errorText;
    this.offlineIcon = offlineIcon;
    this.progressBar = progressBar;
    this.proxyButton = proxyButton;
    this.retryButton = retryButton;
  }

  /**
   * The four setters are abstract, because only the concrete binding knows which views each value
   * drives.
   */
  public abstract void setErrorIcon(int errorIcon);

  public int getErrorIcon() {
    return mErrorIcon;
  }

  public abstract void setShowRetry(boolean showRetry);

  public boolean getShowRetry() {
    return mShowRetry;
  }

  public abstract void setShowProxy(boolean showProxy);

  public boolean getShowProxy() {
    return mShowProxy;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view arrives detached and without parent layout params.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's lookup by layout id; the view must come from
    // activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
