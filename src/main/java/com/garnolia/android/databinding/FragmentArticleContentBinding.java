/*
 * Holds the three views of the fragment_article_content layout as final fields set once by the
 * constructor: a loading progress bar, a swipe-to-refresh container and a WebView. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared, so callers work with the views directly.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnolia.android.R;

public abstract class FragmentArticleContentBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutView;
    @NonNull
    public final WebView webview;
    /**
     * Subclasses pass the views in this parameter order. _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected FragmentArticleContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayoutView, WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.swipeRefreshLayoutView = swipeRefreshLayoutView;
        this.webview = webview;
    }
    /**
     * When attachToRoot is true and root is non-null, the inflated layout is added to root.
     * Otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static FragmentArticleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentArticleContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_content, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is never attached and the layout root's parameters
     * are not applied.
     */
    @NonNull
    public static FragmentArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentArticleContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_content, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_article_content instead of inflating a new one.
     */
    @NonNull
    public static FragmentArticleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentArticleContentBinding)bind(component, view, R.layout.fragment_article_content);
    }
}
