/*
 * Declares the binding type for the article card toolbar layout: it holds six views from that
 * layout and the nullable Article bound to them. The static inflate and bind methods create or
 * look up an instance. The overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one. Those hand the layout id to ViewDataBinding.inflateInternal, or
 * to bind for a view that is already inflated. Setting the article is abstract, so the concrete
 * subclass decides how a new article marks the binding dirty and schedules a rebind.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Article;

/**
 * Each view field is assigned once in the constructor, from the views a subclass pulls out of the
 * inflated layout, and never reassigned afterwards.
 */
public abstract class ViewArticleCardToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialButton articleReactThumbDown;

  @NonNull
  public final MaterialButton articleReactThumbUp;

  @NonNull
  public final ConstraintLayout articleToolbarContainer;

  @NonNull
  public final MaterialButtonToggleGroup reactButton;

  @NonNull
  public final MaterialButton share;

  /**
   * Holds the last value the subclass stored in setArticle, so it stays null until an article is
   * set. getArticle only reads it.
   */
  @Bindable
  protected Article mArticle;

  protected ViewArticleCardToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton add, MaterialButton articleReactThumbDown, MaterialButton articleReactThumbUp,
      ConstraintLayout articleToolbarContainer, MaterialButtonToggleGroup reactButton,
      MaterialButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.articleReactThumbDown = articleReactThumbDown;
    this.articleReactThumbUp = articleReactThumbUp;
    this.articleToolbarContainer = articleToolbarContainer;
    this.reactButton = reactButton;
    this.share = share;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ViewArticleCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewArticleCardToolbarBinding>inflateInternal(inflater, R.layout.view_article_card_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ViewArticleCardToolbarBinding>inflateInternal(inflater, R.layout.view_article_card_toolbar, null, false, component);
  }

  public static ViewArticleCardToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleCardToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from view_article_card_toolbar and casts
    // the result. The view must come from that layout for the cast to hold.
    return (ViewArticleCardToolbarBinding)bind(component, view, R.layout.view_article_card_toolbar);
  }
}
