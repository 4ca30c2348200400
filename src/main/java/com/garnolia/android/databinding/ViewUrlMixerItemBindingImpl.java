/*
 * Binds one template item to a row inside a constraint layout: the item's image url goes to a
 * center-cropped rounded image, and two boolean flags of the item show or hide two badge images.
 * The constructor maps five views, hands four to the base class and calls invalidateAll, so a
 * first binding pass runs with flag 0x2 even before any item is set. setItem stores the item, sets
 * flag 0x1 and requests a rebind. executeBindings later takes and clears the flags and, when
 * either bit is set, pushes all three values to the views through the project's image and
 * visibility adapters.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public class ViewUrlMixerItemBindingImpl extends ViewUrlMixerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The text view is found by id and placed in slot 4 because no expression targets it; it
        // reaches the base class, but executeBindings never writes to it.
        sViewsWithIds.put(R.id.urlMixTextView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewUrlMixerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots from the root: 0 is the layout, 1 the rounded
        // image, 2 and 3 the badge images, and 4 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUrlMixerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.curatorBadgeImageView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userVerifiedBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing,
                // since executeBindings treats either bit under the 0x3 mask as a full rebind.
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
        if (com.garnolia.android.BR.item == variableId) {
            // An object of another type makes this cast throw ClassCastException; null passes
            // through and clears the item.
            setItem((com.garnolia.android.model.core.model.TemplateWithResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.TemplateWithResources Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnolia.android.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean curatorGetVerifiedCurator = false;
        java.lang.String itemImageUrl = null;
        com.garnolia.android.model.core.model.TemplateWithResources item = mItem;
        boolean curatorGetIsCurator = false;

        // Example: right after construction the flags are 0x2 and the item is null, so the url
        // stays null and both badges are set from false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.verifiedCurator
                    curatorGetVerifiedCurator = item.isVerifiedCurator();
                    // read item.curator
                    curatorGetIsCurator = item.isCurator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.curatorBadgeImageView, curatorGetIsCurator);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.imageView, itemImageUrl);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.userVerifiedBadge, curatorGetVerifiedCurator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
