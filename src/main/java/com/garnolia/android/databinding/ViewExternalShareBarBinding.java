/*
 * Declares the binding type for the external share bar layout. It exposes no views, only two bound
 * variables: a click handler and a checker that decides which destinations are available. The
 * static inflate and bind methods create or look up an instance, and the overloads without a
 * component fall back to DataBindingUtil's default component. Both setters are abstract, so the
 * subclass decides what each change triggers.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker;
import com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare;

/**
 * No view fields are declared here, so callers change the bar only through the handler and the
 * checker.
 */
public abstract class ViewExternalShareBarBinding extends ViewDataBinding {
  /**
   * Holds the last handler given to setHandler, which may be null. The subclass reads it on each
   * click.
   */
  @Bindable
  protected OnClickExternalShare mHandler;

  /**
   * Holds the last checker given to setExternalShareChecker, which may be null.
   */
  @Bindable
  protected ExternalShareChecker mExternalShareChecker;

  protected ViewExternalShareBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OnClickExternalShare handler);

  @Nullable
  public OnClickExternalShare getHandler() {
    return mHandler;
  }

  public abstract void setExternalShareChecker(@Nullable ExternalShareChecker externalShareChecker);

  @Nullable
  public ExternalShareChecker getExternalShareChecker() {
    return mExternalShareChecker;
  }

  @NonNull
  public static ViewExternalShareBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExternalShareBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExternalShareBarBinding>inflateInternal(inflater, R.layout.view_external_share_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExternalShareBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExternalShareBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ViewExternalShareBarBinding>inflateInternal(inflater, R.layout.view_external_share_bar, null, false, component);
  }

  public static ViewExternalShareBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExternalShareBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from view_external_share_bar and casts it. The view
    // must come from that layout.
    return (ViewExternalShareBarBinding)bind(component, view, R.layout.view_external_share_bar);
  }
}
