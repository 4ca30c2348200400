/*
 * Binds activity_add_to_collection by finding its views once and tracking changed variables in a
 * dirty-flag bitmask. On each rebind it pushes only the affected values into the views. Bit 0x1
 * marks a new ViewState, bit 0x2 a new Mixable and bit 0x4 a full invalidation. The setters and
 * invalidateAll set bits under the object's lock and call requestRebind. executeBindings later
 * takes and clears the mask, then updates visibility, text and image. The Mixable drives the
 * header content, while the ViewState decides between the loading indicator and the list.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ActivityAddToCollectionBindingImpl extends ActivityAddToCollectionBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9–15 of the bindings array; slots 0–8 are filled from view tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.add_to_collection_title, 12);
        // The footer id fills slot 13, which the base class exposes as its progressBar field.
        sViewsWithIds.put(R.id.footer, 13);
        sViewsWithIds.put(R.id.searchView, 14);
        sViewsWithIds.put(R.id.createButton, 15);
    }

    /**
     * Allocates 16 slots, one per mapped view, before delegating to the private constructor.
     */
    public ActivityAddToCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddToCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the base constructor's parameter order, not slot
        // order; localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.SearchView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tags that located slots 0–8 once mapping is done.
        this.constraintLayout.setTag(null);
        this.contentContainer.setTag(null);
        this.coordinator.setTag(null);
        this.hostname.setTag(null);
        this.imageView.setTag(null);
        this.progressBar3.setTag(null);
        this.recyclerView.setTag(null);
        this.searchContainer.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Schedules the first bind with everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: executeBindings tests masks 0x5 and 0x6, and both include
                // it, so every bound view refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; it has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so a caller setting a variable by id can tell
        // this layout lacks it.
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else if (20 == variableId) {
            setMixable((com.garnolia.android.model.core.capability.Mixable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState ViewState) {
        // The value is stored first so the rebind that requestRebind schedules reads the new
        // state.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding; requestRebind then schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    public void setMixable(@Nullable com.garnolia.android.model.core.capability.Mixable Mixable) {
        this.mMixable = Mixable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter called during this pass marks bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        com.garnolia.android.model.core.capability.Mixable mixable = mMixable;
        java.lang.String mixableHostname = null;
        boolean viewStateLOADING = false;
        boolean mixableNull = false;
        boolean viewStateREADY = false;
        java.lang.String mixableTitle = null;
        java.lang.String mixableMd5Image = null;

        // Example: after setViewState alone the mask is 0x1. Since 0x1 & 0x5 is nonzero, the state
        // comparisons run; since 0x1 & 0x6 is zero, the Mixable views stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read viewState == ViewState.LOADING
                viewStateLOADING = (viewState) == (com.garnolia.android.ui.base.state.ViewState.LOADING);

                // read viewState == ViewState.READY
                viewStateREADY = (viewState) == (com.garnolia.android.ui.base.state.ViewState.READY);
        }
        // With a null Mixable, mixableNull is true and the three strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read mixable == null
                mixableNull = (mixable) == (null);

                if (mixable != null) {
                    // read mixable.hostname
                    mixableHostname = mixable.getHostname();

                    // read mixable.title
                    mixableTitle = mixable.getTitle();

                    // read mixable.md5Image
                    mixableMd5Image = mixable.getMd5Image();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Both containers get the same hidden flag; with a null Mixable they are hidden while
            // the texts and image are still set to null.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.constraintLayout, mixableNull);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.contentContainer, mixableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostname, mixableHostname);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.imageView, mixableMd5Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mixableTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // LOADING passes true only for the progress bar and READY only for the list and search
            // container; a null or any other state passes false to all three.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.progressBar3, viewStateLOADING);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.recyclerView, viewStateREADY);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.searchContainer, viewStateREADY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
