/*
 * Builds the concrete binding for fragment_base_grid and keeps its views in step with a
 * GridViewModel. mapBindings collects the views into a nine-slot array that the constructor passes
 * up. A bit set, mDirtyFlags, records which inputs changed: 0x1 for the infoTxt LiveData, 0x2 for
 * the initialState LiveData, 0x4 for a new view model and 0x8 for a full rebind. setViewModel,
 * LiveData callbacks routed through onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads only the affected values, and writes
 * errTxt's text and visibility, mboundView1's visibility and the refresh indicator.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentBaseGridBindingImpl extends FragmentBaseGridBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 4 to 8 for views that are found by id. The views in
     * slots 0 to 3 are found without this map; they are the ones whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.shimmerLayout, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.shimmerList, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FragmentBaseGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9, for slots 0 to 8, matching the highest slot index in sViewsWithIds
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBaseGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is viewModel.infoTxt and slot 1 is
        // viewModel.initialState, matching the ids given to updateLiveDataRegistration and checked
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears tags that were used to find the bound views during mapping, so the views' tags
        // are free again.
        this.errTxt.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first binding pass to write every view, so the views never keep their layout
        // defaults once a pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0xf, 0xd, 0xc, 0xe), so one
                // pass recomputes every value. Assigning, not OR-ing, also drops the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the pass; executeBindings runs later, so several changes made close
        // together can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a change that no binding pass has yet applied.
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
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // this layout has no such variable, and an object of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.base.GridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.android.ui.base.GridViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xc and 0xe. Replacing the model therefore re-reads
            // infoTxt, isTab and initialState and moves both LiveData registrations to the new
            // model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A fieldId of 0 means the
        // LiveData's value changed, and returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInitialState((androidx.lifecycle.LiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialState(androidx.lifecycle.LiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelInitialState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoTxt = null;
        java.lang.String viewModelInfoTxtGetValue = null;
        com.garnolia.android.ui.base.state.ViewState viewModelInitialStateGetValue = null;
        androidx.lifecycle.LiveData<com.garnolia.android.ui.base.state.ViewState> viewModelInitialState = null;
        boolean emptyState = false;
        int viewModelInitialStateGetValueERRORViewVISIBLEViewGONE = 0;
        int viewModelIsTabViewGONEViewVISIBLE = 0;
        boolean viewModelIsTab = false;
        boolean viewModelInitialStateGetValueLOADING = false;
        boolean viewModelInitialStateGetValueERROR = false;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel is called
        // at the same time.
        com.garnolia.android.ui.base.GridViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an infoTxt change, a new model or a full rebind. A change to the
            // initialState value alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTxt
                        viewModelInfoTxt = viewModel.getInfoTxt();
                    }
                    // Runs even when viewModel is null, so slot 0 always follows the current
                    // model's LiveData and no longer observes an old one.
                    updateLiveDataRegistration(0, viewModelInfoTxt);


                    // With no model or no value the text stays null, and errTxt is then set to
                    // null text.
                    if (viewModelInfoTxt != null) {
                        // read viewModel.infoTxt.getValue()
                        viewModelInfoTxtGetValue = viewModelInfoTxt.getValue();
                    }
            }
            // isTab is read only on a new model or a full rebind because it is a plain getter with
            // no change notification; a later change to it shows only after one of those.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTab
                        viewModelIsTab = viewModel.isTab();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsTab) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isTab() ? View.GONE : View.VISIBLE
                    viewModelIsTabViewGONEViewVISIBLE = ((viewModelIsTab) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initialState
                        viewModelInitialState = viewModel.getInitialState();
                    }
                    updateLiveDataRegistration(1, viewModelInitialState);


                    if (viewModelInitialState != null) {
                        // read viewModel.initialState.getValue()
                        viewModelInitialStateGetValue = viewModelInitialState.getValue();
                    }


                    // read viewModel.initialState.getValue() == ViewState.EMPTY
                    emptyState = (viewModelInitialStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.EMPTY);
                    // read viewModel.initialState.getValue() == ViewState.LOADING
                    viewModelInitialStateGetValueLOADING = (viewModelInitialStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                // 0x10 is set only when the state is not EMPTY, and the ERROR test below runs only
                // under 0x10. Together they give the short-circuit of "empty or error".
                if((dirtyFlags & 0xeL) != 0) {
                    if(emptyState) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read viewModel.initialState.getValue() == ViewState.ERROR
                viewModelInitialStateGetValueERROR = (viewModelInitialStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.ERROR);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // EMPTY and ERROR both make errTxt visible. EMPTY gives VISIBLE without the
                // comparison; ERROR gives VISIBLE through it; LOADING or null gives GONE.
                if (emptyState) {
                        viewModelInitialStateGetValueERROR = true;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInitialStateGetValueERROR) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read emptyState || viewModel.initialState.getValue() == ViewState.ERROR ? View.VISIBLE : View.GONE
                viewModelInitialStateGetValueERRORViewVISIBLEViewGONE = ((viewModelInitialStateGetValueERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the text whenever infoTxt or the model changes, whatever the state; the state
            // only controls visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errTxt, viewModelInfoTxtGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(viewModelIsTabViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.errTxt.setVisibility(viewModelInitialStateGetValueERRORViewVISIBLEViewGONE);
            // The swipe-refresh spinner shows only while the state is LOADING, so EMPTY, ERROR and
            // null all stop it.
            this.swipeRefreshLayout.setRefreshing(viewModelInitialStateGetValueLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
