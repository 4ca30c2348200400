/*
 * Declares the view fields for one provider row (icon, name, username, delete button and its card)
 * and the item it displays. setItem is left to the subclass, which stores the item, schedules a
 * rebind and pushes the item's values into the views. getItem returns the stored item. The static
 * inflate and bind overloads create or attach the binding for R.layout.view_provider_info, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewProviderInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView delete;
    @NonNull
    public final com.google.android.material.card.MaterialCardView deleteCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView username;

    // variables
    @Bindable
    protected com.garnolia.android.model.core.model.MixUser.ProviderInfo mItem;

    /**
     * Views are passed in declaration order and stored in the final fields.
     */
    protected ViewProviderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView delete
        , com.google.android.material.card.MaterialCardView deleteCard
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.appcompat.widget.AppCompatTextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.deleteCard = deleteCard;
        this.icon = icon;
        this.name = name;
        this.username = username;
    }
    /**
     * Calling this with null is allowed. The subclass then shows the row as if it had no delete
     * button and no username.
     */
    public abstract void setItem(@Nullable com.garnolia.android.model.core.model.MixUser.ProviderInfo Item);
    @Nullable
    public com.garnolia.android.model.core.model.MixUser.ProviderInfo getItem() {
        // Returns the last value passed to setItem, or null before any call.
        return mItem;
    }
    @NonNull
    public static ViewProviderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProviderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding registered for R.layout.view_provider_info being a
        // subclass of this type.
        return (ViewProviderInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_provider_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProviderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewProviderInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_provider_info, null, false, component);
    }
    /**
     * Attaches a binding to a view that was already inflated from the provider info layout.
     */
    public static ViewProviderInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProviderInfoBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ViewProviderInfoBinding)bind(component, view, R.layout.view_provider_info);
    }
}
