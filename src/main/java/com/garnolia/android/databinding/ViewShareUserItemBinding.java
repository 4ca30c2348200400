/*
 * Binding for one user entry in the share list: it exposes the user image, the card around it and
 * the image named shared as fixed references, and carries the displayed User as a bindable value.
 * Instances come from the inflate overloads, which inflate view_share_user_item, or from bind on
 * an existing view of that layout. setItem is abstract, so a subclass decides how the user reaches
 * the views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.User;

public abstract class ViewShareUserItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final AppCompatImageView shared;

    /**
     * Last value passed to setItem and returned by getItem; null until the first call.
     */
    @Bindable
    protected User mItem;

    /**
     * The three views must come in the order declared here; the local field count passes to the
     * base class unchanged.
     */
    protected ViewShareUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView image, MaterialCardView imageCard, AppCompatImageView shared) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageCard = imageCard;
        this.shared = shared;
    }

    public abstract void setItem(@Nullable User item);

    @Nullable
    public User getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShareUserItemBinding>inflateInternal(inflater, R.layout.view_share_user_item, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and never attaches, so the root has no layout parameters until
     * it is added.
     */
    @NonNull
    public static ViewShareUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewShareUserItemBinding>inflateInternal(inflater, R.layout.view_share_user_item, null, false, component);
    }

    public static ViewShareUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from view_share_user_item.
     */
    @Deprecated
    public static ViewShareUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewShareUserItemBinding)bind(component, view, R.layout.view_share_user_item);
    }
}
