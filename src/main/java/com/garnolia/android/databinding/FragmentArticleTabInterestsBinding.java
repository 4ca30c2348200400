/*
 * Wraps the fragment_article_tab_interests layout, whose only exposed view is a RecyclerView set
 * once by the constructor. The static inflate and bind overloads all delegate to ViewDataBinding
 * with that layout id and cast the result to this type. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). Nothing is bound from data here; the list is reached
 * through the recyclerView field.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.android.R;

public abstract class FragmentArticleTabInterestsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected FragmentArticleTabInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Inflates a new view tree. root supplies layout parameters and, when attachToRoot is true,
     * also receives the view.
     */
    @NonNull
    public static FragmentArticleTabInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleTabInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentArticleTabInterestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_tab_interests, root, attachToRoot, component);
    }
    /**
     * With no parent the result is never attached, and the layout root's parameters are not
     * applied.
     */
    @NonNull
    public static FragmentArticleTabInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleTabInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentArticleTabInterestsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_tab_interests, null, false, component);
    }
    /**
     * Wraps an existing view from this layout without inflating again.
     */
    @NonNull
    public static FragmentArticleTabInterestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArticleTabInterestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentArticleTabInterestsBinding)bind(component, view, R.layout.fragment_article_tab_interests);
    }
}
