/*
 * Binds a media type to a filter row. The item's icon is loaded into the backButton image view
 * through ImageBindingAdapter.loadSvgImage, and its name goes to an unnamed text view. setItem
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reacts to either bit by rereading
 * both properties and pushing them to their views. followCheckBox has no binding expression and is
 * found only by its id.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewListItemFilterBindingImpl extends ViewListItemFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 follows the three tagged views: header 0, back button 1, text 2.
        sViewsWithIds.put(R.id.followCheckBox, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ViewListItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the three tagged views plus followCheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewListItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.backButton.setTag(null);
        this.header.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings includes it,
                // so the first pass binds both views.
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
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.api.response.into.ConfigResponse.MediaType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.model.api.response.into.ConfigResponse.MediaType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item bit, the other half of the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem that arrives during the pass
            // sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.api.response.into.ConfigResponse.MediaType item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;

        // For example, the first pass has flags 0x2, and 0x2 & 0x3 = 2, which is non-zero, so both
        // properties are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null. The adapters then receive nulls instead of
                // being skipped, so the row is not left showing the previous item.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The icon string is passed to ImageBindingAdapter.loadSvgImage, which loads it
                // into the image view.
                com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadSvgImage(this.backButton, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
