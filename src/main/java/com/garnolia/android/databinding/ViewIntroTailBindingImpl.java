/*
 * Binds the intro tail layout to the showRetry LiveData<Boolean> of an IntroItemViewModel: the
 * error text and retry button receive the value and the progress bar receives its negation, all
 * through setVisibleAnimated. Assigning the model or a showRetry change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the instance lock,
 * re-reads showRetry, re-registers its observer in slot 0 and updates all three views.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;

public class ViewIntroTailBindingImpl extends ViewIntroTailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone, so mapBindings works from the bound views only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewIntroTailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root layout, 1 progress bar, 2 error text, 3 retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewIntroTailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, used for showRetry.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.errorText.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mapping's null bit and lies inside the 0x7 mask, so the first pass
                // updates all three views.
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
        // Only the viewModel id is accepted; other ids return false, and the value is cast without
        // a type check.
        boolean variableSet = true;
        // 15 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the model bit, inside 0x7, so a new model causes showRetry to be re-read and
            // re-observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRetry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetry, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks showRetry dirty and asks for a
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
        // Reading and zeroing under one lock keeps a change that lands during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field to bind
        com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetry = null;
        // ViewDataBinding.safeUnbox turns a null Boolean into false, so with no model or no value
        // the progress bar gets true while the other two views get null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGet = false;
        java.lang.Boolean viewModelShowRetryGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGet1 = false;

        // 0x7 covers every bit, so any dirty state re-reads showRetry and renews the slot 0
        // registration, which drops the old model's LiveData when it changes.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showRetry
                        viewModelShowRetry = viewModel.getShowRetry();
                    }
                    updateLiveDataRegistration(0, viewModelShowRetry);


                    if (viewModelShowRetry != null) {
                        // read viewModel.showRetry.getValue()
                        viewModelShowRetryGet = viewModelShowRetry.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetry.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetry.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGet;
        }
        // Uses the same mask as the read, so views are set each time the value is re-read; e.g.
        // showRetry true gives errorText true, retryButton true and loading false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.errorText, viewModelShowRetryGet);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.loading, androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGet1);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.retryButton, viewModelShowRetryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRetry
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
