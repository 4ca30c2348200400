/*
 * Defines the binding type for the homepage article layout. It holds the title, hostname,
 * description and image views and a bindable HomepageTile. Its static factories either inflate
 * R.layout.view_homepage_article_item or wrap a view that has already been inflated. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component, so all inflation goes through ViewDataBinding.inflateInternal and all wrapping
 * through ViewDataBinding.bind. The concrete subclass implements setItem, which is where a tile
 * becomes view content.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.auth.constant.HomepageTile;

public abstract class ViewHomepageArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hostname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setItem stores a tile; getItem only returns it and never triggers a rebind.
   */
  @Bindable
  protected HomepageTile mItem;

  protected ViewHomepageArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView hostname, ImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.hostname = hostname;
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * Implementations store the tile and schedule a rebind, so the views change on the next binding
   * pass and not during this call.
   */
  public abstract void setItem(@Nullable HomepageTile item);

  @Nullable
  public HomepageTile getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHomepageArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomepageArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // parameters and does not add the view to it.
    return ViewDataBinding.<ViewHomepageArticleItemBinding>inflateInternal(inflater, R.layout.view_homepage_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomepageArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomepageArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewHomepageArticleItemBinding>inflateInternal(inflater, R.layout.view_homepage_article_item, null, false, component);
  }

  @NonNull
  public static ViewHomepageArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomepageArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_homepage_article_item; the binding returned by bind is
    // cast to this type.
    return (ViewHomepageArticleItemBinding)bind(component, view, R.layout.view_homepage_article_item);
  }
}
