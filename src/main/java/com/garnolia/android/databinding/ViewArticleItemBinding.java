/*
 * Declares the binding type for one article list item layout. It holds the domain text, image,
 * title and mix container views, plus the nullable Article bound to them. The static inflate and
 * bind methods create or look up an instance. The overloads without a component use
 * DataBindingUtil's default component and reach inflateInternal or bind with
 * R.layout.view_article_item. setItem is abstract, so the subclass controls how a new item leads
 * to a rebind.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Article;
import com.garnolia.android.ui.view.AutoResizingTextView;

/**
 * The view fields are filled once by the subclass constructor from the mapped layout views and
 * never change afterwards.
 */
public abstract class ViewArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleDomainView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final AutoResizingTextView articleTitleTextView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the last value stored by setItem, so it is null until an item is set. getItem only
   * returns it.
   */
  @Bindable
  protected Article mItem;

  protected ViewArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleDomainView, ImageView articleImageView,
      AutoResizingTextView articleTitleTextView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDomainView = articleDomainView;
    this.articleImageView = articleImageView;
    this.articleTitleTextView = articleTitleTextView;
    this.linearLayout = linearLayout;
  }

  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  @NonNull
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewArticleItemBinding>inflateInternal(inflater, R.layout.view_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root view.
    return ViewDataBinding.<ViewArticleItemBinding>inflateInternal(inflater, R.layout.view_article_item, null, false, component);
  }

  public static ViewArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from view_article_item and casts it. The view must
    // come from that layout.
    return (ViewArticleItemBinding)bind(component, view, R.layout.view_article_item);
  }
}
