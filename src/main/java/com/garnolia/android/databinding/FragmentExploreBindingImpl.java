/*
 * Drives the explore layout from viewState and hideToolbarContent. Each setter stores its value,
 * sets one bit in mDirtyFlags under the lock and requests a rebind. executeBindings then swaps the
 * flags to zero and refreshes only the views whose inputs changed. viewState controls whether the
 * error container is visible and whether the swipe-refresh spinner runs. hideToolbarContent hides
 * the toolbar and the image view in slot 2. The constructor fills an eleven-slot bindings array
 * from the view tree and then forces a full first bind.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are located by view id through this table; mapBindings fills slots 0 to 4
        // from the tree.
        sViewsWithIds.put(R.id.addButton, 5);
        sViewsWithIds.put(R.id.searchButton, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.buttonTryAgain, 9);
        sViewsWithIds.put(R.id.childContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed because the highest index read is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes container. Slot 2 has no public field and is
        // kept as mboundView2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        this.containerError.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x5 and 0x6, so the next pass reapplies both
                // variables.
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
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else if (15 == variableId) {
            setHideToolbarContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so only the error container and the refresh spinner are
            // updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setHideToolbarContent(@Nullable java.lang.Boolean HideToolbarContent) {
        this.mHideToolbarContent = HideToolbarContent;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so only the visibility of the toolbar and mboundView2
            // is redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks a new rebind and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        java.lang.Boolean hideToolbarContent = mHideToolbarContent;
        boolean viewStateLoading = false;
        boolean viewStateError = false;

        // Both tests compare enum references, so a null viewState makes both false. Example: ERROR
        // gives viewStateError true and viewStateLoading false, so the error container shows and
        // the spinner stops.
        if ((dirtyFlags & 0x5L) != 0) {
                // read viewState == ViewState.LOADING
                viewStateLoading = (viewState) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                // read viewState == ViewState.ERROR
                viewStateError = (viewState) == (com.garnolia.android.ui.base.state.ViewState.ERROR);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.containerError, viewStateError);
            this.swipeRefreshLayout.setRefreshing(viewStateLoading);
        }
        // The boxed value, possibly null, goes to setHidden, and both views always receive the
        // same value.
        if ((dirtyFlags & 0x6L) != 0) {
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mboundView2, hideToolbarContent);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.toolbar, hideToolbarContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): hideToolbarContent
        flag 2 (0x4L): null
    flag mapping end*/
}
