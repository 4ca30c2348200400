/*
 * Declares the abstract binding for the user tile layout, exposing its image and username views
 * and two bindable variables, the User and its position, with inflate and bind helpers for
 * view_user_tile_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which cast the binding returned by
 * ViewDataBinding.inflateInternal or bind. ViewUserTileItemBindingImpl implements the abstract
 * setters, marking dirty bits and scheduling a rebind.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.User;

public abstract class ViewUserTileItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView userImageView;
    @NonNull
    public final TextView usernameTextView;
    @Bindable
    protected User mItem;
    /**
     * Boxed so it can be null; the subclass unboxes it with safeUnbox, which turns null into 0.
     */
    @Bindable
    protected Integer mPosition;

    protected ViewUserTileItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                      int _localFieldCount, @NonNull RoundedImageView userImageView,
                                      @NonNull TextView usernameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImageView = userImageView;
        this.usernameTextView = usernameTextView;
    }

    @Nullable
    public User getItem() {
        return mItem;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ViewUserTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true; the cast holds only if the
        // layout maps to this binding class.
        return (ViewUserTileItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_tile_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewUserTileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns the tile detached, for the caller to place.
        return (ViewUserTileItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_tile_item, null
                , false, bindingComponent);
    }

    public abstract void setItem(@Nullable User Item);

    @NonNull
    public static ViewUserTileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPosition(@Nullable Integer Position);

    @NonNull
    @Deprecated
    public static ViewUserTileItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from the tile layout; the layout id
        // selects the binding class.
        return (ViewUserTileItemBinding) bind(bindingComponent, view, R.layout.view_user_tile_item);
    }
}
