/*
 * Concrete binding for the mix tile, where the Mix fills the image, the name and a byline, and the
 * position chooses the tile's start margin. The dirty bits are 0x1 for the item, 0x2 for the
 * position and 0x4 for invalidateAll. executeBindings adds 0x8 or 0x10 for the nonFollowable
 * branch and 0x20 or 0x40 for the position == 0 branch, and later blocks test those bits so that
 * only the chosen branch is computed. The margin (mask 0x6) and the item views (mask 0x5) update
 * independently.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garnolia.android.R;

public class ViewMixTileItemBindingImpl extends ViewMixTileItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The card has an id but no bound value, so it is mapped by id into slot 4, and the
        // constructor clears no tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mixImageCard, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMixTileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, with the card in slot 4 and the bound views in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMixTileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mixImageView.setTag(null);
        this.mixNameTextView.setTag(null);
        this.usernameTextView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4 so that both masks fire on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 18 goes to setItem and id 22 goes to setPosition. Any other id returns false.
        if (18 == variableId) {
            setItem((com.garnolia.android.model.core.model.Mix) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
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
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 touches only the margin block and leaves the image and texts unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionINT0 = false;
        boolean Item_NonFollowable = false;
        float rootLayoutResourcesGetDimensionPosition0 = 0.0f;
        java.lang.String ItemPrimaryImageUrl = null;
        com.garnolia.android.model.core.model.Mix Item = mItem;
        java.lang.String ItemUsername = null;
        java.lang.Integer Position = mPosition;
        java.lang.String usernameTextViewResourcesGetStringRtmixtileitemusernameItemUsername = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // When Item is null, nonFollowable stays false, so the 0x8 branch is chosen and the
            // byline is formatted with a null username.
            if(Item != null) {
                // read Item.nonFollowable
                Item_NonFollowable = Item.getNonFollowable();
                // read Item.primaryImageUrl
                ItemPrimaryImageUrl = Item.getPrimaryImageUrl();
                // read Item.name
                ItemName = Item.getName();
            }

        if((dirtyFlags & 0x5L) != 0) {
            if(Item_NonFollowable) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
        // The username is read only when a nonFollowable branch bit was set, and that happens only
        // while mask 0x5 is active.
        if ((dirtyFlags & 0x18L) != 0) {

                if (Item != null) {
                    // read Item.username
                    ItemUsername = Item.getUsername();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Position) == 0
                androidxDatabindingViewDataBindingSafeUnboxPositionINT0 = androidx.databinding.ViewDataBinding.safeUnbox(Position) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPositionINT0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(Position) == 0 ? @dimen/home_sections_margin_start : @dimen/home_sections_margin_default
            rootLayoutResourcesGetDimensionPosition0 = ((androidxDatabindingViewDataBindingSafeUnboxPositionINT0) ? (rootLayout.getResources().getDimension(R.dimen.home_sections_margin_start)) : (rootLayout.getResources().getDimension(R.dimen.home_sections_margin_default)));
        }

        // The formatted by_at_mention string is built only on the 0x8 branch, where nonFollowable
        // is false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/by_at_mention
                usernameTextViewResourcesGetStringRtmixtileitemusernameItemUsername = usernameTextView.getResources().getString(R.string.by_at_mention, ItemUsername);
        }
        java.lang.String usernameTextViewAndroidTextItemNonFollowableItemUsernameUsernameTextViewResourcesGetStringRtmixtileitemusernameItemUsername = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read Item.nonFollowable ? Item.username : @string/by_at_mention
                usernameTextViewAndroidTextItemNonFollowableItemUsernameUsernameTextViewResourcesGetStringRtmixtileitemusernameItemUsername = ((Item_NonFollowable) ? (ItemUsername) : (usernameTextViewResourcesGetStringRtmixtileitemusernameItemUsername));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The margin is reapplied only after a position change or invalidateAll, so a new item
            // keeps the existing margin.
            com.garnolia.android.databinding.adapter.LayoutParamsBindingAdapter.setMarginStart(this.rootLayout, rootLayoutResourcesGetDimensionPosition0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.mixImageView, ItemPrimaryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mixNameTextView, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, usernameTextViewAndroidTextItemNonFollowableItemUsernameUsernameTextViewResourcesGetStringRtmixtileitemusernameItemUsername);
        }
    }

}
