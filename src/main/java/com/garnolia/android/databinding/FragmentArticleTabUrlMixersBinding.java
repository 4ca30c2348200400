/*
 * Describes the fragment_article_tab_url_mixers layout: an empty-state panel with an add button, a
 * progress bar and a RecyclerView, plus one bindable variable, mViewState. getViewState returns
 * the stored value, which is null until a state is set. setViewState is abstract, so the concrete
 * binding decides how a state reaches the views. The static inflate and bind overloads delegate to
 * ViewDataBinding with this layout id, using the default component when none is given.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;

public abstract class FragmentArticleTabUrlMixersBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton emptyStateAddButton;
    @NonNull
    public final LinearLayout emptyStateView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ViewState mViewState;
    protected FragmentArticleTabUrlMixersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton emptyStateAddButton, LinearLayout emptyStateView, ProgressBar progressBar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateAddButton = emptyStateAddButton;
        this.emptyStateView = emptyStateView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    @Nullable
    public ViewState getViewState() {
        return mViewState;
    }
    /**
     * The implementation stores the state, marks the binding dirty and applies the state to the
     * views on the next binding pass.
     */
    public abstract void setViewState(@Nullable ViewState viewState);
    @NonNull
    public static FragmentArticleTabUrlMixersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleTabUrlMixersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentArticleTabUrlMixersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_tab_url_mixers, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentArticleTabUrlMixersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleTabUrlMixersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentArticleTabUrlMixersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_tab_url_mixers, null, false, component);
    }
    @NonNull
    public static FragmentArticleTabUrlMixersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleTabUrlMixersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentArticleTabUrlMixersBinding)bind(component, view, R.layout.fragment_article_tab_url_mixers);
    }
}
