/*
 * Renders one AddToCollectionItem into a row: image, name, and a plural post-count subtitle shown
 * only when the count is positive. It also sets a follow toggle checked from includesUrl, a
 * private icon for PRIVATE visibility, and a progress bar shown while the item is processing. The
 * constructor resolves seven slots, clears their binding tags and queues a first bind. setItem and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears the bits, reads each item field with a null check, and applies all seven view updates
 * when either bit is set.
 */
package com.garnolia.android.databinding;

import android.view.View;

import com.garnolia.android.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.R;

public class ViewAddToCollectionItemBindingImpl extends ViewAddToCollectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every non-root view here carries a binding expression and is found
        // by tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The superclass does not expose this view; only this class references it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewAddToCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6, with the subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAddToCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.collectionFollowButton.setTag(null);
        this.collectionImageView.setTag(null);
        this.collectionNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.privateIcon.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, replacing the all-ones start value and any pending bits.
                // Because executeBindings tests 0x3, this still forces every view update.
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
        // BR.item is the id BaseViewHolder sets the row's item under. Other variables are refused.
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.api.response.add.AddToCollectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.model.api.response.add.AddToCollectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind, so the next pass treats the item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing under the lock lets a setItem call during this pass mark itself
            // dirty and queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.api.response.add.AddToCollectionItem item = mItem;
        boolean ItemIsProcessing = false;
        boolean itemIncludesUrl = false;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        boolean itemVisibilityPRIVATE = false;
        int ItemIsProcessingVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String mboundView3ResourcesGetQuantityStringAddToCollectionItemSubtitleItemPostsCountItemPostsCount = null;
        com.garnolia.android.model.core.model.Mix.Visibility itemVisibility = null;
        int itemPostsCount = 0;
        java.lang.String mboundView3ResourcesGetQuantityStringAddToCollectionItemSubtitleItemPostsCount = null;
        boolean itemPostsCountGt0 = false;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so either one reaches the
        // reads below.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each local keeps its default when item is null: false, null or 0.
                if (item != null) {
                    // read item.isProcessing
                    ItemIsProcessing = item.isProcessing();
                }
                if (item != null) {
                    // read item.includesUrl
                    itemIncludesUrl = item.getIncludesUrl();
                }
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                if (item != null) {
                    // read item.visibility
                    itemVisibility = item.getVisibility();
                }
                if (item != null) {
                    // read item.postsCount
                    itemPostsCount = item.getPostsCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIsProcessing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ItemIsProcessing ? View.VISIBLE : View.GONE
                ItemIsProcessingVISIBLEViewVISIBLEViewGONE = ItemIsProcessing ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.visibility == Visibility.PRIVATE
                itemVisibilityPRIVATE = itemVisibility == com.garnolia.android.model.core.model.Mix.Visibility.PRIVATE;
                // read @plurals/add_to_collection__item_subtitle
                mboundView3ResourcesGetQuantityStringAddToCollectionItemSubtitleItemPostsCountItemPostsCount = mboundView3.getResources().getQuantityString(R.plurals.add_to_collection__item_subtitle, itemPostsCount, itemPostsCount);
                // read @plurals/add_to_collection__item_subtitle
                mboundView3ResourcesGetQuantityStringAddToCollectionItemSubtitleItemPostsCount = mboundView3.getResources().getQuantityString(R.plurals.add_to_collection__item_subtitle, itemPostsCount, itemPostsCount);
                // read item.postsCount > 0
                itemPostsCountGt0 = itemPostsCount > 0;
        }
        // Example: postsCount 3 picks the plural form for 3, fills it with 3, and shows the
        // subtitle because 3 > 0. postsCount 0 still formats a string but hides the view.
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked reapplies includesUrl on each pass, so an
            // item whose includesUrl is true always shows a checked toggle after binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectionFollowButton, itemIncludesUrl);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.collectionImageView, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionNameTextView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ResourcesGetQuantityStringAddToCollectionItemSubtitleItemPostsCount);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView3, itemPostsCountGt0);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.privateIcon, itemVisibilityPRIVATE);
            // A processing item maps to VISIBLE, anything else to GONE, so a finished row frees
            // the bar's space instead of leaving a gap.
            this.progressBar2.setVisibility(ItemIsProcessingVISIBLEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
