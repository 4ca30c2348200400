/*
 * Binds the email authentication screen's views to one ViewState variable. The constructor maps
 * the inflated hierarchy into a three-slot array, keeps the views it needs, and calls
 * invalidateAll, so the first executeBindings pass always runs. After that, setViewState marks a
 * dirty bit and schedules a rebind, and executeBindings sets mboundView1's visibility from whether
 * the state is LOADING. The setters and the binding pass share only mDirtyFlags and mViewState,
 * and each touch of the flags is guarded by synchronized(this).
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ActivityAuthEmailBindingImpl extends ActivityAuthEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only childContainer is looked up by id, landing in slot 2; slots 0 and 1 are filled from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childContainer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAuthEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAuthEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Once mapBindings has read the binding tags, they are cleared from the captured views.
        this.containerRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the 0x2 invalidation bit.
                // executeBindings tests mask 0x3, so this bit alone forces every expression to be
                // re-evaluated.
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
        // Any id other than BR.viewState returns false, so a caller can tell this variable is not
        // part of this layout.
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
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
            // The flags are read and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        boolean viewStateLOADING = false;

        // Example: after setViewState(LOADING) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // viewStateLOADING becomes true. A null state leaves it false, so the adapter receives
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    // read ViewState == ViewState.LOADING
                    viewStateLOADING = (viewState == com.garnolia.android.ui.base.state.ViewState.LOADING);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView1, viewStateLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
