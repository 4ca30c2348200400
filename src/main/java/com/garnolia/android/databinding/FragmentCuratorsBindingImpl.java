/*
 * Builds the concrete binding for fragment_curators. It tracks the model's errTxt and loadingState
 * LiveData in dirty bits 0x1 and 0x2, a new model in 0x4 and a full rebind in 0x8. executeBindings
 * takes and clears the bits, then sets the error text and the visibility of the retry button, the
 * loading container and mboundView1 from the current state. The class also receives click
 * callbacks: mCallback16 is attached to the retry button on full rebinds, and a click goes to
 * _internalCallbackOnClick, which asks the current model to fetch curators again.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.util.extension.ViewExtensionsKt;

/**
 * Implementing Listener lets the shared OnClickListener wrapper pass clicks here together with the
 * source id it was created with.
 */
public class FragmentCuratorsBindingImpl extends FragmentCuratorsBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by id. Slots 0 to 4 are found without this map; they are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.findFriendsCard, 5);
        sViewsWithIds.put(R.id.iconFindFriends, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public FragmentCuratorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8, for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCuratorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes viewModel.errTxt and slot 1 observes viewModel.loadingState, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.btnRetry.setTag(null);
        this.errTxt.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested (0xf, 0xd, 0xe and the lone 0x8), so one pass
                // rewrites text and visibility and attaches the listener.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; other ids return false, and an object of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.curators.CuratorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.android.ui.screen.curators.CuratorsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe but not in the lone 0x8 check. A new model refreshes
            // text and visibility without attaching the listener again; the listener still reaches
            // the new model because it reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from either handler tells the base class that a rebind is needed. A
        // fieldId of 0 means the LiveData's value changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelLoadingState, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change arriving during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.screen.curators.CuratorsViewModel viewModel = mViewModel;
        java.lang.String viewModelErrTxtGetValue = null;
        com.garnolia.android.ui.base.state.ViewState viewModelLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelLoadingState = null;
        boolean viewModelLoadingStateGetValueLOADING = false;
        boolean viewModelLoadingStateGetValueERROR = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrTxt = null;
        int viewModelLoadingStateGetValueERROR_viewModelLoadingStateGetValueERROR_1_viewModelLoadingStateGetValueERROR_0 = 0;
        int viewModelLoadingStateGetValueLOADING_viewModelLoadingStateGetValueERROR_0_viewModelLoadingStateGetValueERROR_1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an errTxt change, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errTxt
                        viewModelErrTxt = viewModel.getErrTxt();
                    }
                    // Runs even when viewModel is null, so slot 0 always follows the current
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelErrTxt);


                    if (viewModelErrTxt != null) {
                        // read viewModel.errTxt.getValue()
                        viewModelErrTxtGetValue = viewModelErrTxt.getValue();
                    }
            }
            // 0xe covers a loadingState change, a new model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // read viewModel.loadingState.getValue() == ViewState.LOADING
                    viewModelLoadingStateGetValueLOADING = (viewModelLoadingStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                    // read viewModel.loadingState.getValue() == ViewState.ERROR
                    viewModelLoadingStateGetValueERROR = (viewModelLoadingStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.ERROR);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingStateGetValueLOADING) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingStateGetValueERROR) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.loadingState.getValue() == ViewState.LOADING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetValueLOADING_viewModelLoadingStateGetValueERROR_0_viewModelLoadingStateGetValueERROR_1 = ((viewModelLoadingStateGetValueLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loadingState.getValue() == ViewState.ERROR ? View.VISIBLE : View.GONE
                    viewModelLoadingStateGetValueERROR_viewModelLoadingStateGetValueERROR_1_viewModelLoadingStateGetValueERROR_0 = ((viewModelLoadingStateGetValueERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listener is attached only when 0x8 is set, which happens on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewExtensionsKt.setDebounceListener(this.btnRetry, mCallback16);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnRetry.setVisibility(viewModelLoadingStateGetValueERROR_viewModelLoadingStateGetValueERROR_1_viewModelLoadingStateGetValueERROR_0);
            this.loading.setVisibility(viewModelLoadingStateGetValueLOADING_viewModelLoadingStateGetValueERROR_0_viewModelLoadingStateGetValueERROR_1);
            // mboundView1 uses the same visibility as the retry button, so both appear only in
            // ERROR.
            this.mboundView1.setVisibility(viewModelLoadingStateGetValueERROR_viewModelLoadingStateGetValueERROR_1_viewModelLoadingStateGetValueERROR_0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is set whenever errTxt or the model changes, whatever the state; a null
            // value clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errTxt, viewModelErrTxtGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.garnolia.android.ui.screen.curators.CuratorsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Every click on the retry button comes here through mCallback16; only one source id
            // is created in this class, so sourceId is not checked.
            viewModel.fetchCurators();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
