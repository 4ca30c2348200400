/*
 * Fills the missed-connection card from a MissedConnection item: an image resource goes to the
 * icon and a string resource to the title text. setItem stores the item, sets dirty bit 0b1 under
 * the object lock and requests a rebind; invalidateAll sets bit 0b100 instead. executeBindings
 * takes and clears the bits and, when either one is set, reads both resource ids and applies them.
 * The loading ProgressBar is located by its id rather than by a tag, and no code here writes to
 * it.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.findfriends.model.MissedConnection;

public class ViewMissedConnectionBindingImpl extends ViewMissedConnectionBinding {

    @NonNull

    private final MaterialCardView mboundView0;
    @NonNull

    private final AppCompatTextView mboundView2;

    private long mDirtyFlags = -1L;

    public ViewMissedConnectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: indexes 0 to 2 are found by their tags, and index 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMissedConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[3]
            );
        // There is no setTag call for loading, since that view was found by its id rather than by
        // a tag.
        this.icon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0b100 is the full-refresh bit; this call also replaces the all-ones start value.
            mDirtyFlags = 0b100L;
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
        // 6 is the id of "item", 7 of "onButtonClickListener"
        if (BR.item == variableId) {
            setItem((MissedConnection) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MissedConnection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnButtonClickListener(@Nullable View.OnClickListener OnButtonClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mOnButtonClickListener = OnButtonClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing happen under the lock, so a setItem during this pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissedConnection item = mItem;
        int itemImageResId = 0;
        int itemTitleResId = 0;

        // 0x5 combines the item bit 0b1 with the full-refresh bit 0b100.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both ids stay 0, and those zeros are still passed on to the
                // icon and the text.
                if (item != null) {
                    // read item.imageResId
                    itemImageResId = item.getImageResId();
                    // read item.titleResId
                    itemTitleResId = item.getTitleResId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageResource(this.icon, itemImageResId);
            this.mboundView2.setText(itemTitleResId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the loading view's id to binding index 3 so mapBindings can place it in the
        // bindings array.
        sViewsWithIds.put(R.id.loading, 3);
    }
}
