/*
 * Abstract binding for the circular mix-item layout that exposes the follow toggle, the image and
 * the name view as public fields and holds the Mix to show. The static inflate and bind methods
 * supply the default DataBindingComponent when none is given. They go through ViewDataBinding,
 * which returns the concrete subclass for this layout. That subclass implements setItem and
 * performs the view updates.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMixItemCircularBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ToggleButton collectionFollowButton;
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView collectionImageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView collectionNameTextView;
    // variables
    @Bindable
    protected com.garnolia.android.model.core.model.Mix mItem;

    protected ViewMixItemCircularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton collectionFollowButton
        , com.makeramen.roundedimageview.RoundedImageView collectionImageView
        , android.widget.TextView collectionNameTextView
        ) {
        // The local field count comes from the subclass and sizes the observable field slots that
        // the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionFollowButton = collectionFollowButton;
        this.collectionImageView = collectionImageView;
        this.collectionNameTextView = collectionNameTextView;
    }
    /**
     * An implementation has to store the item in mItem so that getItem returns it.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.garnolia.android.model.core.model.Mix Item);
    @androidx.annotation.Nullable
    public com.garnolia.android.model.core.model.Mix getItem() {
        // Returns null until setItem has been called with a value.
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ViewMixItemCircularBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMixItemCircularBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // With no parent and attachToRoot false, the view tree is returned detached, and the
        // caller must add it to a parent.
        return ((ViewMixItemCircularBinding)ViewDataBinding.inflateInternal(inflater, com.garnolia.android.R.layout.view_mix_item_circular, null, false, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static ViewMixItemCircularBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMixItemCircularBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With false, root only supplies the
        // layout parameters.
        return ((ViewMixItemCircularBinding)ViewDataBinding.inflateInternal(inflater, com.garnolia.android.R.layout.view_mix_item_circular, root, attachToRoot, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static ViewMixItemCircularBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMixItemCircularBinding bind(@androidx.annotation.NonNull android.view.View view, java.lang.Object bindingComponent) {
        // Returns the binding for a view that was inflated from the view_mix_item_circular layout
        // resource.
        return (ViewMixItemCircularBinding)bind(bindingComponent, view, com.garnolia.android.R.layout.view_mix_item_circular);
    }


}
