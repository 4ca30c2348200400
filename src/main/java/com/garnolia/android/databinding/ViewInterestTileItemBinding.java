/*
 * Declares the typed handle for the interest tile layout. It exposes the card, image and name
 * views as public fields, holds bindable item and position values, and offers static factories
 * that inflate or bind R.layout.view_interest_tile_item. The concrete subclass implements setItem
 * and setPosition to store into mItem and mPosition; the getters here only read those fields back.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Interest;

public abstract class ViewInterestTileItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView interestImageCard;
    @NonNull
    public final AppCompatImageView interestImageView;
    @NonNull
    public final MaterialTextView interestNameTextView;
    @Bindable
    protected Interest mItem;
    @Bindable
    protected Integer mPosition;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ViewInterestTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardView interestImageCard, AppCompatImageView interestImageView,
                                          MaterialTextView interestNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interestImageCard = interestImageCard;
        this.interestImageView = interestImageView;
        this.interestNameTextView = interestNameTextView;
    }

    public abstract void setItem(@Nullable Interest item);

    @Nullable
    public Interest getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ViewInterestTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil for the whole process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInterestTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot on to the inflater, so when root is given, the new layout's
        // params are built for that parent.
        return ViewDataBinding.<ViewInterestTileItemBinding>inflateInternal(inflater, R.layout.view_interest_tile_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewInterestTileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInterestTileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays detached, and the caller
        // has to add getRoot() to a container itself.
        return ViewDataBinding.<ViewInterestTileItemBinding>inflateInternal(inflater, R.layout.view_interest_tile_item, null, false, component);
    }

    public static ViewInterestTileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInterestTileItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_interest_tile_item, because bind picks
        // the binding class from that layout id.
        return (ViewInterestTileItemBinding)bind(component, view, R.layout.view_interest_tile_item);
    }
}
