/*
 * Fills the blocked-topic row from a BlockedTopic: the name goes to the text line, and isBlocked
 * picks the action icon. A blocked topic shows ic_delete and any other shows ic_block. setItem and
 * invalidateAll set dirty bits 0x1 and 0x2 and request a rebind. The executeBindings pass that
 * follows copies and clears the bits under the lock, then reads the item and updates the two
 * views. The hashtag image is located by id but never updated here.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewBlockedTopicBindingImpl extends ViewBlockedTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * hashTag has an id but no binding expression, so it is found by id and put in slot 3. The
     * other views are found by their binding tags in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hashTag, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBlockedTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 actionIcon, 2 txtLine and 3 hashTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBlockedTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not the slot order, so hashTag
        // comes from slot 3 between slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only views that carried a binding tag have it cleared. hashTag was found by id and is
        // left alone.
        this.actionIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit, which executeBindings treats like a changed item
                // through the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((com.garnolia.android.ui.base.model.BlockedTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.ui.base.model.BlockedTopic Item) {
        // The reference is written outside the lock, and only the dirty bit is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field of this layout is watched.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear under the lock makes a setItem during this pass cause another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.model.BlockedTopic item = mItem;
        java.lang.String itemName = null;
        boolean itemIsBlocked = false;
        android.graphics.drawable.Drawable itemIsBlockedActionIconAndroidDrawableIcDeleteActionIconAndroidDrawableIcBlock = null;

        // Example: a null item leaves itemIsBlocked false and itemName null, so the row shows
        // ic_block and empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item
                if (item != null) {
                    // read item.isBlocked
                    itemIsBlocked = item.isBlocked();
                    // read item.name
                    itemName = item.getName();
                }
            // Records in the local copy which branch was taken: 0x8 for blocked and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsBlocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isBlocked ? @drawable/ic_delete : @drawable/ic_block
                itemIsBlockedActionIconAndroidDrawableIcDeleteActionIconAndroidDrawableIcBlock = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionIcon.getContext(), itemIsBlocked ? R.drawable.ic_delete : R.drawable.ic_block);
        }
        // The drawable is resolved through AppCompatResources with the action icon's context, so
        // vector drawables load on all API levels that AppCompat supports.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionIcon, itemIsBlockedActionIconAndroidDrawableIcDeleteActionIconAndroidDrawableIcBlock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLine, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
