/*
 * Abstract binding for the mix tile layout that exposes a card, an image and two text views and
 * holds two bindable variables: the Mix and its Integer position. The static inflate and bind
 * overloads supply the default DataBindingComponent when none is passed. They obtain the concrete
 * subclass for view_mix_tile_item through ViewDataBinding. That subclass implements both setters
 * and turns the variables into view updates.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMixTileItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mixImageCard;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mixImageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView mixNameTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView usernameTextView;
    // variables
    @Bindable
    protected com.garnolia.android.model.core.model.Mix mItem;
    /**
     * Boxed and nullable. The concrete binding unboxes null as 0 when it picks a margin.
     */
    @Bindable
    protected Integer mPosition;

    protected ViewMixTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView mixImageCard
        , androidx.appcompat.widget.AppCompatImageView mixImageView
        , android.widget.TextView mixNameTextView
        , android.widget.TextView usernameTextView
        ) {
        // The subclass passes a local field count of 0 because neither variable is an observable
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.mixImageCard = mixImageCard;
        this.mixImageView = mixImageView;
        this.mixNameTextView = mixNameTextView;
        this.usernameTextView = usernameTextView;
    }
    /**
     * Implementations store the value in mItem and schedule a rebind.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.garnolia.android.model.core.model.Mix Item);
    @androidx.annotation.Nullable
    public com.garnolia.android.model.core.model.Mix getItem() {
        return mItem;
    }
    /**
     * Implementations store the value in mPosition, so getPosition returns null until this is
     * called.
     */
    public abstract void setPosition(@androidx.annotation.Nullable Integer Position);
    @androidx.annotation.Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @androidx.annotation.NonNull
    public static ViewMixTileItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMixTileItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return ((ViewMixTileItemBinding)ViewDataBinding.inflateInternal(inflater, com.garnolia.android.R.layout.view_mix_tile_item, null, false, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static ViewMixTileItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMixTileItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // With attachToRoot false, root only provides the layout parameters for the new view.
        return ((ViewMixTileItemBinding)ViewDataBinding.inflateInternal(inflater, com.garnolia.android.R.layout.view_mix_tile_item, root, attachToRoot, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static ViewMixTileItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMixTileItemBinding bind(@androidx.annotation.NonNull android.view.View view, java.lang.Object bindingComponent) {
        // Returns the binding for a view that was inflated from view_mix_tile_item.
        return (ViewMixTileItemBinding)bind(bindingComponent, view, com.garnolia.android.R.layout.view_mix_tile_item);
    }


}
