/*
 * Declares the typed handle for the mix card layout. It exposes the follow toggle, cover and
 * avatar images, auto-resizing name text, private icon and username text as public fields, and
 * holds a bindable Mix and click listener. Static factories inflate or bind R.layout.view_mix_item
 * and return this type. The subclass supplies both setters, while the getters read back the
 * protected fields.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Mix;
import com.garnolia.android.ui.view.AutoResizingTextView;

public abstract class ViewMixItemBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton collectionFollowButton;
    @NonNull
    public final RoundedImageView collectionImageView;
    @NonNull
    public final AutoResizingTextView collectionNameTextView;
    @NonNull
    public final ImageView privateIcon;
    @NonNull
    public final RoundedImageView userAvatarImageView;
    @NonNull
    public final TextView usernameTextView;
    @Bindable
    protected Mix mItem;
    /**
     * Holds the last listener the subclass stored, which may be null; the getter returns it
     * unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnButtonClickListener;

    /**
     * Both RoundedImageView parameters have the same type, so passing the cover and the avatar in
     * the wrong order would still compile.
     */
    protected ViewMixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ToggleButton collectionFollowButton, RoundedImageView collectionImageView,
                                 AutoResizingTextView collectionNameTextView, ImageView privateIcon,
                                 RoundedImageView userAvatarImageView, TextView usernameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionFollowButton = collectionFollowButton;
        this.collectionImageView = collectionImageView;
        this.collectionNameTextView = collectionNameTextView;
        this.privateIcon = privateIcon;
        this.userAvatarImageView = userAvatarImageView;
        this.usernameTextView = usernameTextView;
    }

    public abstract void setItem(@Nullable Mix item);

    @Nullable
    public Mix getItem() {
        return mItem;
    }

    public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

    @Nullable
    public View.OnClickListener getOnButtonClickListener() {
        return mOnButtonClickListener;
    }

    @NonNull
    public static ViewMixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot on to the inflater, so when root is given, the card's
        // layout params are built for that parent.
        return ViewDataBinding.<ViewMixItemBinding>inflateInternal(inflater, R.layout.view_mix_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMixItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated card stays detached until the caller adds getRoot() to a
        // container.
        return ViewDataBinding.<ViewMixItemBinding>inflateInternal(inflater, R.layout.view_mix_item, null, false, component);
    }

    public static ViewMixItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMixItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from view_mix_item, since bind picks the binding
        // class from that layout id.
        return (ViewMixItemBinding)bind(component, view, R.layout.view_mix_item);
    }
}
