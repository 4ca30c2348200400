/*
 * Shows or hides the filters sheet's apply button from the showApply LiveData of a
 * FiltersViewModel. One observer slot watches that LiveData. A value change, a new model or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads the
 * value again, re-registers the observer and sets the button's visibility. The header and list are
 * only mapped into fields; nothing here binds them.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class BottomSheetFiltersBindingImpl extends BottomSheetFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header and list are found by id into slots 2 and 3; apply carries a binding tag and
        // fills slot 1.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 apply, 2 header, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for showApply.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on, now that the views are held in
        // fields.
        this.apply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x1 is a showApply change and 0x2 a new model,
                // and all three fall in the 0x7 mask.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.filters.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.filters.FiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a model, even null, makes the next pass read showApply again and re-register
            // slot 0 against the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowApply((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowApply(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowApply, int fieldId) {
        // LiveData observers report with fieldId 0; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowApplyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowApply = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowApplyGetValue = false;
        com.garnolia.android.ui.screen.filters.FiltersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowApplyGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showApply
                        viewModelShowApply = viewModel.getShowApply();
                    }
                // With a null model this registers null, which drops the observer on any earlier
                // model's showApply.
                updateLiveDataRegistration(0, viewModelShowApply);


                // Example: a null model, null LiveData, null value or false all give false from
                // safeUnbox and the button becomes GONE; only true gives VISIBLE.
                if (viewModelShowApply != null) {
                    // read viewModel.showApply.getValue()
                    viewModelShowApplyGetValue = viewModelShowApply.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showApply.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowApplyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowApplyGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowApplyGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showApply.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowApplyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowApplyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE also removes the button's space from the layout.
            this.apply.setVisibility(viewModelShowApplyViewVISIBLEViewGONE);
        }
    }
}
