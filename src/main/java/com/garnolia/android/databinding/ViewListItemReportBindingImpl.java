/*
 * Binds a ReportItem to a card row: the item's drawable goes into the image view and its name into
 * an unnamed text view. setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * checks either bit with mask 0x3, rereads both properties and updates both views together. Every
 * view in the row carries a binding tag, so none has to be located by id.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;

public class ViewListItemReportBindingImpl extends ViewListItemReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the three mapped views (card, image and text) are all found through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ViewListItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: card 0, image 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewListItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Mask 0x3 includes it, so the constructor's call
                // leads to a first pass that fills both views.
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
            setItem((com.garnolia.android.ui.screen.report.model.ReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.ui.screen.report.model.ReportItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means "item changed" and triggers the same 0x3 path as a full invalidate.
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
            // Reading and clearing the flags under one lock ensures that an update arriving
            // mid-pass is caught by the next pass.
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.screen.report.model.ReportItem item = mItem;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable itemDrawable = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so both properties are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName and itemDrawable null. Both adapters still run, so
                // the old image and text are replaced with null values.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.drawable
                    itemDrawable = item.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // ImageViewBindingAdapter.setImageDrawable sets the drawable on the image view, or
                // null for a null item.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, itemDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false.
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
