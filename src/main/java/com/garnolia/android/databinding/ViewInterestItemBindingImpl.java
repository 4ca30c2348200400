/*
 * Binds an Interest and a click listener to an interest row. The two setters set separate dirty
 * bits: 0x1 for the item and 0x2 for the listener. 0x4 means full invalidation. executeBindings
 * tests masks 0x5 and 0x6, so a new item rewrites only the toggle state, visibility, image and
 * name, and a new listener only reattaches the click handler. The bits are read and cleared under
 * the object's lock, and the constructor forces a first full pass through invalidateAll.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garnolia.android.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewInterestItemBindingImpl extends ViewInterestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewInterestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, image 1, name 2 and toggle 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewInterestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.interestFollowButton.setTag(null);
        this.interestImageView.setTag(null);
        this.interestNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x6 tests, so a full invalidation refreshes the
                // item views and the listener.
                mDirtyFlags = 0x4L;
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
        // BR.item and BR.onButtonClickListener: the ids BaseViewHolder sets the row's item and
        // listener under.
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.Interest) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            // A value that is not an OnClickListener fails this cast with ClassCastException.
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.Interest Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        // Sets only bit 0x2, so changing the listener does not reload the image or the text.
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the same Interest shows only after setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter racing with this pass leave its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.Interest item = mItem;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        boolean itemNonFollowable = false;
        boolean itemFollowing = false;
        java.lang.String itemPrimaryImageUrl = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value at its default, so the toggle is unchecked,
                // setHidden receives false, and the name and image url are null.
                if (item != null) {
                    // read item.nonFollowable
                    itemNonFollowable = item.getNonFollowable();
                    // read item.following
                    itemFollowing = item.isFollowing();
                    // read item.primaryImageUrl
                    itemPrimaryImageUrl = item.getPrimaryImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Setting the checked state from data does not call the button's OnClickListener, so
            // only user taps reach the listener attached below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.interestFollowButton, itemFollowing);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.interestFollowButton, itemNonFollowable);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.interestImageView, itemPrimaryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestNameTextView, itemName);
        }
        // Example: calling only setOnButtonClickListener leaves 0x2. 0x2 & 0x5 is 0, so the item
        // views are skipped, while 0x2 & 0x6 is non-zero, so only the listener is reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.interestFollowButton.setOnClickListener(onButtonClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onButtonClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
