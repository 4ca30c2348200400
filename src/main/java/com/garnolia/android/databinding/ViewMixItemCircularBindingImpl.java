/*
 * Concrete binding for the circular mix item, where one variable, the Mix, drives a follow toggle,
 * a cover image, a name, a description and two side images that get opposite visibility flags.
 * setItem sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock. When either bit (mask 0x3) is set, it reads the Mix
 * getters and updates every view in a single block.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ViewMixItemCircularBindingImpl extends ViewMixItemCircularBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The side images and the description are private to this class and do not appear on the
     * abstract base.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView leftImageView;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView rightImageView;
    @NonNull
    private final TextView descriptionTextView;
    // pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMixItemCircularBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views, and slots 0 to 6 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMixItemCircularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.collectionFollowButton.setTag(null);
        this.collectionImageView.setTag(null);
        this.collectionNameTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.leftImageView.setTag(null);
        this.rightImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.rightImageView.setTag(null);
        this.descriptionTextView = (android.widget.TextView) bindings[6];
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted and passed to setItem. Any other id returns false, which tells
        // the caller that the layout has no such variable.
        if (18 == variableId) {
            setItem((com.garnolia.android.model.core.model.Mix) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.model.core.model.Mix Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 18 that setVariable accepts to property observers before the rebind
        // is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count is 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps a concurrent setItem
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemName = null;
        boolean Item_Following = false;
        java.lang.String ItemDescriptionWithFallback = null;
        boolean ItemNotFollowing = false;
        java.lang.String ItemPrimaryImageUrl = null;
        com.garnolia.android.model.core.model.Mix Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // When Item is null, following stays false, so the toggle is unchecked, the left image
            // gets true and the right image gets false. The texts and the image URL stay null.
            if(Item != null) {
                // read Item.name
                ItemName = Item.getName();
                // read Item.following
                Item_Following = Item.isFollowing();
                // read Item.descriptionWithFallback
                ItemDescriptionWithFallback = Item.getDescriptionWithFallback();
                // read Item.primaryImageUrl
                ItemPrimaryImageUrl = Item.getPrimaryImageUrl();
            }


            // read !Item.following
            ItemNotFollowing = !Item_Following;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectionFollowButton, Item_Following);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.collectionImageView, ItemPrimaryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionNameTextView, ItemName);
            // Example: following true checks the toggle and passes true to rightImageView and
            // false to leftImageView. following false reverses both flags.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.leftImageView, ItemNotFollowing);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.rightImageView, Item_Following);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, ItemDescriptionWithFallback);
        }
    }

}
