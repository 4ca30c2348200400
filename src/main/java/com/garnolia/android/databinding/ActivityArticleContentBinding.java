/*
 * Exposes the views of the activity_article_content layout (an article toolbar, a fragment
 * container, a plain toolbar and its title) plus one bindable Article whose setter a concrete
 * subclass supplies. Its static inflate and bind factories end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The subclass locates the views and passes them to
 * the constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.model.core.model.Article;
import com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar;

public abstract class ActivityArticleContentBinding extends ViewDataBinding {
  @NonNull
  public final ArticleCardToolbar articleToolbar;

  /**
   * No binding expression updates this container; it is only a typed reference.
   */
  @NonNull
  public final FrameLayout fragmentContentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setArticle runs; the rebind pass still forwards a null article to articleToolbar.
   */
  @Bindable
  protected Article mArticle;

  protected ActivityArticleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleCardToolbar articleToolbar, FrameLayout fragmentContentContainer, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleToolbar = articleToolbar;
    this.fragmentContentContainer = fragmentContentContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the concrete binding can mark a dirty bit and schedule a rebind.
   */
  public abstract void setArticle(@Nullable Article Article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * Default-component variant; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityArticleContentBinding>inflateInternal(inflater, com.garnolia.android.R.layout.activity_article_content, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityArticleContentBinding>inflateInternal(inflater, com.garnolia.android.R.layout.activity_article_content, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityArticleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleContentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view from activity_article_content, since the binding class is
    // chosen by that layout id.
    return (ActivityArticleContentBinding)bind(_bindingComponent, view, com.garnolia.android.R.layout.activity_article_content);
  }
}
