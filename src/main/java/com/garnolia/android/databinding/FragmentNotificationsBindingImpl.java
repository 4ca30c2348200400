/*
 * Binds the notifications layout to a NotificationsViewModel, showing a shimmer placeholder while
 * the view model's initial state is loading and the list once it is ready. The constructor maps
 * the inflated tree into an eight-slot array, hands the typed views to the parent class, and marks
 * everything dirty. Setting the view model, or a change in the observed initial-state LiveData,
 * sets bits in a dirty mask shared under the object's lock. executeBindings then takes and clears
 * that mask, re-registers the LiveData observer, and pushes the two visibilities to the views.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout id to its slot in the array that mapBindings fills, so slots 4
        // to 7 must stay in step with the casts in the private constructor.
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so hasPendingBindings is true even before invalidateAll runs; the
     * bits that matter are 0x1 (initialState changed), 0x2 (view model set) and 0x4 (full rebind).
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8 because the root sits at slot 0, the views without ids at slots 1 to
        // 3, and the id-mapped views at slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the initialState LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (com.garnolia.android.ui.screen.notifications.view.HeaderView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
        this.linearLayout.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass even with no view model set; in that case initialState is null and
        // both the list and the shimmer end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the initial all-ones mask with only the full-rebind bit, which
            // the 0x7 test in executeBindings still catches.
            mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.notifications.NotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.notifications.NotificationsViewModel ViewModel) {
        // The field is written outside the lock; bit 0x2 then makes the next pass read
        // getInitialState from the new model and move the observer to it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot passed to updateLiveDataRegistration, and unknown
        // ids return false so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInitialState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInitialState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelInitialState, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState initialStateValue = null;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> initialState = null;
        int listVisibility = 0;
        int shimmerVisibility = 0;
        com.garnolia.android.ui.screen.notifications.NotificationsViewModel viewModel = mViewModel;

        // bit 0: initialState changed, bit 1: viewModel set, bit 2: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            initialState = (viewModel != null) ? viewModel.getInitialState() : null;
            // Registering on every pass keeps the observer on the current view model's LiveData,
            // and a null initialState drops it.
            updateLiveDataRegistration(0, initialState);
            initialStateValue = (initialState != null) ? initialState.getValue() : null;
            boolean loading = initialStateValue == com.garnolia.android.ui.base.state.ViewState.LOADING;
            boolean ready = initialStateValue == com.garnolia.android.ui.base.state.ViewState.READY;
            // These branch bits are set only in the local copy and are not read again in this
            // method.
            dirtyFlags |= loading ? 0x10L : 0x8L;
            dirtyFlags |= ready ? 0x40L : 0x20L;
            // shimmer placeholder while loading, list once ready
            shimmerVisibility = loading ? View.VISIBLE : View.GONE;
            // Worked cases: LOADING gives shimmer VISIBLE and list GONE, READY gives list VISIBLE
            // and shimmer GONE, and null or any other state hides both views.
            listVisibility = ready ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.list.setVisibility(listVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
    }
}
