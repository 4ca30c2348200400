/*
 * Declares the typed binding for the fragment_article layout, holding fifteen view references and
 * a single bindable Article input. The views, from the app bar and header image to the title,
 * description, domain and the rec-reason views, are fixed at construction. The Article is set
 * through an abstract setter, so how it reaches the views depends on a concrete subclass. Static
 * factories inflate the layout or attach to an already inflated view, and the overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Article;
import com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar;

public abstract class FragmentArticleBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView articleDescriptionTextView;
    public final TextView articleDomainView;
    public final LinearLayout articleRecReason;
    public final TextView articleTitleTextView;
    /**
     * Typed as ArticleCardToolbar rather than a platform toolbar, so callers reach it without a
     * cast.
     */
    public final ArticleCardToolbar articleToolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final ImageView headerImageView;
    public final View headerImageViewOverlay;
    public final ImageButton playButton;
    public final RoundedImageView recReasonImageView;
    public final TextView recReasonTextView;
    public final ImageButton selectableAreaBottom;
    public final ImageButton selectableAreaTop;

    /**
     * The only bindable input here; it stays null until setArticle runs, and getArticle returns
     * the field unchanged.
     */
    @Bindable
    protected Article mArticle;

    /**
     * Arguments must follow the field order; several share a type (four TextViews, three
     * ImageButtons), so a swapped pair would compile yet leave a field holding the wrong view.
     */
    protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppBarLayout appBar
        ,TextView articleDescriptionTextView
        ,TextView articleDomainView
        ,LinearLayout articleRecReason
        ,TextView articleTitleTextView
        ,ArticleCardToolbar articleToolbar
        ,CollapsingToolbarLayout collapsingToolbar
        ,CoordinatorLayout coordinator
        ,ImageView headerImageView
        ,View headerImageViewOverlay
        ,ImageButton playButton
        ,RoundedImageView recReasonImageView
        ,TextView recReasonTextView
        ,ImageButton selectableAreaBottom
        ,ImageButton selectableAreaTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.articleDescriptionTextView = articleDescriptionTextView;
        this.articleDomainView = articleDomainView;
        this.articleRecReason = articleRecReason;
        this.articleTitleTextView = articleTitleTextView;
        this.articleToolbar = articleToolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.headerImageView = headerImageView;
        this.headerImageViewOverlay = headerImageViewOverlay;
        this.playButton = playButton;
        this.recReasonImageView = recReasonImageView;
        this.recReasonTextView = recReasonTextView;
        this.selectableAreaBottom = selectableAreaBottom;
        this.selectableAreaTop = selectableAreaTop;
    }

    /**
     * Abstract so the subclass controls what happens on a new Article; writing mArticle directly
     * skips the setter and whatever the subclass does there.
     */
    public abstract void setArticle(@Nullable Article article);
    public Article getArticle() {
        return mArticle;
    }

    /**
     * Forwards with DataBindingUtil's default component; root and attachToRoot are passed through
     * unchanged.
     */
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by passing null and false, so the returned root is not attached to
     * any view group.
     */
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
    }

    public static FragmentArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Maps an existing fragment_article view to this binding; the cast assumes the view came from
     * that layout.
     */
    @Deprecated
    public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
    }
}
