/*
 * Turns a ViewState into visibility for three views: the empty-state panel, the progress bar and
 * the list. setViewState, directly or through setVariable, stores the state, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the bits under synchronized(this),
 * compares the state with LOADING, EMPTY and READY, and shows at most one of the three views.
 * Example: EMPTY shows emptyStateView and hides the progress bar and the RecyclerView.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;

public class FragmentArticleTabUrlMixersBindingImpl extends FragmentArticleTabUrlMixersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The add button is the only view found by id, at slot 4. With 5 slots requested, slots 0
        // to 4 hold the root, the panel, the list, the progress bar and the button.
        sViewsWithIds.put(R.id.emptyStateAddButton, 4);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared; callers cannot reach it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentArticleTabUrlMixersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArticleTabUrlMixersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.emptyStateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with bit 0x2 still refreshes everything, because
                // executeBindings tests the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewState is accepted. Any other id returns false, and a non-null value that
        // isn't a ViewState makes the cast throw.
        if (BR.viewState == variableId) {
            setViewState((ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged tells observers of BR.viewState at once, but the views change only
     * when the requested rebind runs.
     */
    public void setViewState(@Nullable ViewState ViewState) {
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
        // Zeroing the flags under the lock lets a setter that runs during this pass request a
        // fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateBoolean1 = false;
        boolean viewStateBoolean2 = false;
        boolean viewStateBoolean = false;
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // A null state, or any value other than the three compared, leaves all flags
                    // false and hides all three views.
                    if (viewState != null) {
                        // read viewState == com.garnolia.android.ui.base.state.ViewState.LOADING
                        viewStateBoolean = viewState == com.garnolia.android.ui.base.state.ViewState.LOADING;
                        // read viewState == com.garnolia.android.ui.base.state.ViewState.EMPTY
                        viewStateBoolean1 = viewState == com.garnolia.android.ui.base.state.ViewState.EMPTY;
                        // read viewState == com.garnolia.android.ui.base.state.ViewState.READY
                        viewStateBoolean2 = viewState == com.garnolia.android.ui.base.state.ViewState.READY;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.emptyStateView, viewStateBoolean1);
            // Only the progress bar uses the animated visibility adapter.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.progressBar, viewStateBoolean);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.recyclerView, viewStateBoolean2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
