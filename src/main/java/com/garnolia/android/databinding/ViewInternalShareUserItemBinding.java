/*
 * Declares the typed handle for the share user row layout. It exposes a selection toggle, an
 * avatar and two text views as public fields, holds one bindable UserItem, and offers static
 * factories that inflate or bind R.layout.view_internal_share_user_item. The subclass implements
 * setItem, while getItem only returns the stored field.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.share.outgoing.viewmodel.UserItem;

public abstract class ViewInternalShareUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton userCheckButton;
    @NonNull
    public final TextView userDisplayNameTextView;
    @NonNull
    public final RoundedImageView userImageView;
    @NonNull
    public final TextView usernameTextView;
    @Bindable
    protected UserItem mItem;

    /**
     * Two of these parameters are plain TextViews, so passing the display name view and the
     * username view in swapped order would still compile.
     */
    protected ViewInternalShareUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ToggleButton userCheckButton, TextView userDisplayNameTextView,
                                               RoundedImageView userImageView, TextView usernameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userCheckButton = userCheckButton;
        this.userDisplayNameTextView = userDisplayNameTextView;
        this.userImageView = userImageView;
        this.usernameTextView = usernameTextView;
    }

    public abstract void setItem(@Nullable UserItem item);

    @Nullable
    public UserItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewInternalShareUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInternalShareUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot on to the inflater, so when root is given, the layout
        // params are built for that parent.
        return ViewDataBinding.<ViewInternalShareUserItemBinding>inflateInternal(inflater, R.layout.view_internal_share_user_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewInternalShareUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInternalShareUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated row stays detached until the caller adds getRoot() to a
        // container.
        return ViewDataBinding.<ViewInternalShareUserItemBinding>inflateInternal(inflater, R.layout.view_internal_share_user_item, null, false, component);
    }

    public static ViewInternalShareUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInternalShareUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from view_internal_share_user_item, since bind
        // picks the binding class from that layout id.
        return (ViewInternalShareUserItemBinding)bind(component, view, R.layout.view_internal_share_user_item);
    }
}
