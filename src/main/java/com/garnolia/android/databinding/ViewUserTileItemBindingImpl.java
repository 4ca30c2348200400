/*
 * Binds a User and a list position onto the tile layout. setItem sets 0x1, setPosition sets 0x2
 * and invalidateAll sets 0x4; executeBindings copies and clears the bits under the lock. Mask 0x6
 * turns the position into a start margin on the root, using home_sections_margin_start for
 * position 0 and home_sections_margin_default otherwise, and mask 0x5 loads the avatar URL and
 * username into the image and text views. The margin is applied before the image and text.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.R;

public class ViewUserTileItemBindingImpl extends ViewUserTileItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so mapBindings fills all 3 slots from the layout's tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewUserTileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ViewUserTileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root, Object[] bindings) {
        // Slot 1 is the avatar, slot 2 the username text, and slot 0 the root, which is kept
        // privately because the margin is set on it.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImageView.setTag(null);
        this.usernameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves both variables untouched; a wrong value type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        // 18 is the id of the "item" variable, 22 of "position"
        if (18 == variableId) {
            setItem((com.garnolia.android.model.core.model.User) variable);
        } else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.User Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same literal id that setVariable checks for the item.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // 0x2 drives only the margin group, so a new position does not reload the image or
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrimaryImageUrl = null;
        java.lang.String itemUsername = null;
        com.garnolia.android.model.core.model.User item = mItem;
        float position_int_0_textViewMarginStartFloat_dimen_home_sections_margin_startelseFloat_dimen_home_sections_margin_default = 0;
        // safeUnbox maps a null position to 0, so a tile with no position gets the same start
        // margin as the first one.
        int androidxDatabindingViewDataBindingSafeUnboxPositionInt0 = 0;
        java.lang.Integer position = mPosition;
        boolean positionInt0 = false;

        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.primaryImageUrl
                itemPrimaryImageUrl = item.getPrimaryImageUrl();
                // read item.username
                itemUsername = item.getUsername();
            }
        }
        // Example: position 0 makes positionInt0 true and picks home_sections_margin_start;
        // position 3, or any nonzero value, picks home_sections_margin_default. getDimension
        // returns the size in pixels as a float.
        if ((dirtyFlags & 0x6L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            androidxDatabindingViewDataBindingSafeUnboxPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
            positionInt0 = (androidxDatabindingViewDataBindingSafeUnboxPositionInt0) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionInt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

                // read position == 0 ? @dimen/home_sections_margin_start : @dimen/home_sections_margin_default
                position_int_0_textViewMarginStartFloat_dimen_home_sections_margin_startelseFloat_dimen_home_sections_margin_default = ((positionInt0) ? (this.mboundView0.getResources().getDimension(R.dimen.home_sections_margin_start)) : (this.mboundView0.getResources().getDimension(R.dimen.home_sections_margin_default)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on 0x2 or 0x4, so changing the item alone keeps the current margin.
            com.garnolia.android.databinding.adapter.LayoutParamsBindingAdapter.setMarginStart(this.mboundView0, position_int_0_textViewMarginStartFloat_dimen_home_sections_margin_startelseFloat_dimen_home_sections_margin_default);
        }
        // Runs on 0x1 or 0x4; a null item passes a null URL and a null username to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {

            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.userImageView, itemPrimaryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, itemUsername);
        }
    }
}
