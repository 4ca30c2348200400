/*
 * Drives the search screen's pull-to-refresh spinner from two Boolean LiveData fields on
 * SearchViewModel, so it spins only when showProgress is true and showTabs is not. Construction
 * maps the tree into six slots, passes the typed views up, and marks a full rebind. setViewModel
 * and the LiveData change callbacks set bits in a dirty mask shared under the object's lock.
 * executeBindings consumes the mask, registers observers on the fields it reads, and calls
 * setRefreshing with the result.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from ids; slot 0 is the root coordinator and slot 1 the
        // swipeRefreshLayout, both located without an id entry.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.searchHeader, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    /**
     * All bits set until invalidateAll; the stored bits are 0x1 showTabs changed, 0x2 showProgress
     * changed, 0x4 view model set and 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is showTabs and slot 1 is showProgress.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.garnolia.android.ui.screen.search.header.SearchHeader) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.coordinator.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial mask with the full-rebind bit, which the 0xf test picks up.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateLiveDataRegistration; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowTabs((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowTabs(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowProgress = false;
        boolean viewModelNotShowTabs = false;
        boolean refreshing = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTabs = null;
        com.garnolia.android.ui.screen.search.SearchViewModel viewModel = mViewModel;

        // The 0xf mask covers every stored bit, so any change recomputes showProgress from
        // scratch.
        if ((dirtyFlags & 0xfL) != 0) {
            viewModelShowProgress1 = (viewModel != null) ? viewModel.getShowProgress() : null;
            updateLiveDataRegistration(1, viewModelShowProgress1);
            // safeUnbox turns a null Boolean into false, so a missing view model or unset value
            // counts as no progress.
            viewModelShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(
                    (viewModelShowProgress1 != null) ? viewModelShowProgress1.getValue() : null);
            // showTabs is only read while progress is shown
            if (viewModelShowProgress) {
                // Bit 0x20 gates the showTabs read below; bit 0x10 is not read afterwards.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // When showProgress is false, showTabs is neither read nor re-registered in this pass, so
        // its registration stays as an earlier pass left it.
        if ((dirtyFlags & 0x20L) != 0) {
            viewModelShowTabs = (viewModel != null) ? viewModel.getShowTabs() : null;
            updateLiveDataRegistration(0, viewModelShowTabs);
            viewModelNotShowTabs = !androidx.databinding.ViewDataBinding.safeUnbox(
                    (viewModelShowTabs != null) ? viewModelShowTabs.getValue() : null);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Worked cases: progress true and tabs false give true, progress true and tabs true
            // give false, and progress false gives false whatever showTabs holds.
            refreshing = viewModelShowProgress ? viewModelNotShowTabs : false;
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }
}
