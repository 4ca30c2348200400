/*
 * Holds final references to the search header's search field, find-friends row and tab strip. It
 * provides static factories that inflate R.layout.view_search_header or bind a view already built
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the result is cast to this type.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.view_search_header: the search field, the find-friends row and the result tabs.
 */
public abstract class ViewSearchHeaderBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so each reference names the same view for the binding's
   * life.
   */
  @NonNull
  public final LinearLayout findFriendsLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Views arrive in alphabetical field order; the subclass must match each mapped view to the
   * right parameter.
   */
  protected ViewSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout findFriendsLayout,
      SearchView searchView,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFriendsLayout = findFriendsLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchHeaderBinding>inflateInternal(inflater, R.layout.view_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchHeaderBinding>inflateInternal(inflater, R.layout.view_search_header, null, false, component);
  }

  public static ViewSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the given view.
    return (ViewSearchHeaderBinding)bind(component, view, R.layout.view_search_header);
  }
}
