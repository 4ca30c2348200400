/*
 * Declares the data-binding holder for the intro item layout: five views exposed as final fields,
 * a bindable IntroItemViewModel, and static factories that inflate or bind
 * R.layout.view_intro_item. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work, and a concrete subclass supplies
 * setViewModel.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel;

public abstract class ViewIntroItemBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final AppCompatTextView subTitle;
    public final LinearLayoutCompat textLayout;
    public final AppCompatTextView title;
    public final View view;
    @Bindable
    protected IntroItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed local fields the subclass tracks.
     */
    protected ViewIntroItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, AppCompatTextView subTitle, LinearLayoutCompat textLayout, AppCompatTextView title, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subTitle = subTitle;
        this.textLayout = textLayout;
        this.title = title;
        this.view = view;
    }

    public static ViewIntroItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIntroItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ViewIntroItemBinding>inflateInternal(inflater, R.layout.view_intro_item, root, attachToRoot, component);
    }

    public static ViewIntroItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIntroItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching the result anywhere.
        return ViewDataBinding.<ViewIntroItemBinding>inflateInternal(inflater, R.layout.view_intro_item, null, false, component);
    }

    public static ViewIntroItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIntroItemBinding bind(View view, Object component) {
        // Binds an existing view; the cast assumes the view was inflated from view_intro_item.
        return (ViewIntroItemBinding) bind(component, view, R.layout.view_intro_item);
    }

    public IntroItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(IntroItemViewModel viewModel);

}
