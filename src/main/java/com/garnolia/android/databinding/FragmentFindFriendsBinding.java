/*
 * Holds the typed views of the fragment_find_friends layout, a search row and a pull-to-refresh
 * list, plus the static factories that create a binding for it. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.fragment_find_friends, and the bind overloads
 * route to ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentFindFriendsBindingImpl supplies the four views
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnolia.android.R;

/**
 * Base binding for R.layout.fragment_find_friends: the search field and the list of people found.
 */
public abstract class FragmentFindFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the field order, not the layout order, so FragmentFindFriendsBindingImpl
   * reorders its bindings array to match.
   */
  protected FragmentFindFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      LinearLayout searchLayout,
      SearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; root may also be null, which leaves the
    // view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root's own layout parameters are not applied and
    // the view is not attached.
    return ViewDataBinding.<FragmentFindFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_friends, null, false, component);
  }

  public static FragmentFindFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_find_friends layout; the result is cast to this
    // type.
    return (FragmentFindFriendsBinding)bind(component, view, R.layout.fragment_find_friends);
  }
}
