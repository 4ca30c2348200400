/*
 * Binds the minimal mix screen's loading spinner, success text and open button to one ViewState.
 * The constructor maps the layout into five slots, clears the binding tags on the views it keeps,
 * and calls invalidateAll so the first pass runs. setViewState marks bit 0x1 and requests a
 * rebind, and executeBindings snapshots and clears the flags under the lock before it animates
 * visibility. A LOADING state shows the spinner; a READY state shows the success text and the
 * button.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ActivityMinimalMixBindingImpl extends ActivityMinimalMixBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // confirmationContainer is found by id in slot 4 and bound to no expression, so it keeps
        // no binding tag to clear.
        sViewsWithIds.put(R.id.confirmationContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityMinimalMixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMinimalMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 come from layout tags: 0 is the root, 1 the spinner, 2 the open button, 3
        // the success text.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mixedSuccess.setTag(null);
        this.openInMix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, which satisfies the 0x3 mask in executeBindings, so
                // every view is refreshed on the next pass.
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
        // Other variable ids return false and are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while the lock is still held means a concurrent setViewState
            // re-marks bit 0x1 and triggers another pass.
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        boolean viewStateREADY = false;
        boolean viewStateLOADING = false;

        // Example: for READY, viewStateREADY is true and viewStateLOADING false. For a null state,
        // both stay false, so all three views are passed false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    // read ViewState == ViewState.READY
                    viewStateREADY = (viewState == com.garnolia.android.ui.base.state.ViewState.READY);
                }
                if (viewState != null) {
                    // read ViewState == ViewState.LOADING
                    viewStateLOADING = (viewState == com.garnolia.android.ui.base.state.ViewState.LOADING);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The spinner follows LOADING, while mixedSuccess and openInMix follow READY together.
            // ERROR or null passes false to all three.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.mboundView1, viewStateLOADING);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.mixedSuccess, viewStateREADY);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.openInMix, viewStateREADY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
