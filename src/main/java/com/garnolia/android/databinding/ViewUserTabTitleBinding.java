/*
 * Abstract binding for view_user_tab_title that exposes its count and title text views and
 * declares no binding variables. The inflate overloads go through ViewDataBinding.inflateInternal
 * with that layout id. bind casts the binding found for an existing view. Forms without a
 * component argument use DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewUserTabTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views are stored as given, and the subclass passes count before title.
   */
  protected ViewUserTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView count, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.title = title;
  }

  @NonNull
  public static ViewUserTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewUserTabTitleBinding>inflateInternal(inflater, R.layout.view_user_tab_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view itself.
    return ViewDataBinding.<ViewUserTabTitleBinding>inflateInternal(inflater, R.layout.view_user_tab_title, null, false, component);
  }

  public static ViewUserTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_user_tab_title.
    return (ViewUserTabTitleBinding)bind(component, view, R.layout.view_user_tab_title);
  }
}
