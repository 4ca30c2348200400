/*
 * Declares the abstract binding for the view_circular_action layout. It holds a single image view
 * named action and a bindable LikeDislikeViewModel, and a subclass implements setViewModel and any
 * view updates. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.view_circular_action. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel;

public abstract class ViewCircularActionBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes. It is non-null and assigned once in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView action;
    /**
     * Last view model given to setViewModel, or null until one is set.
     */
    @Bindable
    protected LikeDislikeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * ViewCircularActionBindingImpl passes 0.
     */
    protected ViewCircularActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView action
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
    }
    /**
     * ViewCircularActionBindingImpl only stores the reference, with no dirty bit and no rebind.
     */
    public abstract void setViewModel(@Nullable LikeDislikeViewModel ViewModel);
    @Nullable
    public LikeDislikeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot true adds the inflated views to root. When it is false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ViewCircularActionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewCircularActionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewCircularActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_circular_action, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the result is neither attached nor given layout parameters from a
     * parent.
     */
    @NonNull
    public static ViewCircularActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewCircularActionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return (ViewCircularActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_circular_action, null, false, bindingComponent);
    }
    /**
     * The view passed in must have been inflated from view_circular_action.
     */
    public static ViewCircularActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @Deprecated
    public static ViewCircularActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated overload accepts the component as Object and casts the result to this
        // binding type.
        return (ViewCircularActionBinding)bind(bindingComponent, view, R.layout.view_circular_action);
    }
}
