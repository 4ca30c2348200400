/*
 * Concrete binding for fragment_add_link. It maps ten view slots, observes two LiveData fields of
 * AddLinkViewModel (viewState and statusMsg), and on each rebind turns the current ViewState into
 * visibility, text and icon updates. mDirtyFlags records what changed: 0x1 viewState, 0x2
 * statusMsg, 0x4 the model itself, 0x8 a full invalidate. setViewModel and LiveData callbacks set
 * bits and request a rebind. executeBindings snapshots and clears the mask under the lock, then
 * recomputes only the views whose inputs appear in the snapshot.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentAddLinkBindingImpl extends FragmentAddLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings gets ten slots, 0 to 9. Only logo (8) and iconView (9) are listed here by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.iconView, 9);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views with bound expressions but no public field: the root container, the status icon image
     * and the loading ProgressBar.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public FragmentAddLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the LiveData registrations: index 0 for viewState and index 1
        // for statusMsg.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // After mapping, bound views have their tags cleared and are reached through these fields
        // instead.
        this.btnDone.setTag(null);
        this.btnOpenMix.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingAnimation.setTag(null);
        this.txtStatus.setTag(null);
        this.txtStatusDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so the next pass refreshes every
                // bound view and re-registers both LiveData fields.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel ViewModel) {
        // Bit 0x4 is also in both masks, so a new model triggers fresh LiveData registrations
        // against its own fields. The old observers are dropped in the same pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelViewState, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusMsg, int fieldId) {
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
        // Snapshot and clear under the lock. A change arriving mid-pass then sets fresh bits and
        // schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelViewState = null;
        com.garnolia.android.ui.base.state.ViewState viewModelViewStateGetValue = null;
        boolean viewModelViewStateNotLoading = false;
        boolean viewModelViewStateLoading = false;
        boolean viewModelViewStateReady = false;
        boolean viewModelViewStateError = false;
        java.lang.String btnOpenMixText = null;
        android.graphics.drawable.Drawable statusIconDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusMsg = null;
        java.lang.String viewModelStatusMsgGetValue = null;
        boolean txtStatusVisible = false;

        // 0xf covers all four input bits. With none set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the state-driven views are skipped when only statusMsg (0x2)
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Re-points slot 0 at the current LiveData. Passing null when there is no model
                // drops the previous observer.
                updateLiveDataRegistration(0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }

                // With no model or no value yet, the state is null. NotLoading is then true and
                // the other three flags are false, so the Done button shows and the spinner, open
                // button and rating stay hidden.
                viewModelViewStateNotLoading = (viewModelViewStateGetValue) != (com.garnolia.android.ui.base.state.ViewState.LOADING);
                viewModelViewStateLoading = (viewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                viewModelViewStateReady = (viewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.READY);
                viewModelViewStateError = (viewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.ERROR);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateReady) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelViewStateError) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // Example: READY picks the open-in-mix label. LOADING, ERROR or null pick the
                // open-mix label.
                btnOpenMixText = btnOpenMix.getResources().getString(viewModelViewStateReady ? R.string.minimal_mix__open_in_mix : R.string.minimal_mix__open_mix);
                // alert icon on error, thumb icon otherwise
                statusIconDrawable = viewModelViewStateError ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_alert) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_thumb_solid);
            }
            // 0xe is 0x2|0x4|0x8, so a viewState-only change skips reading the message.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusMsg
                    viewModelStatusMsg = viewModel.getStatusMsg();
                }
                // Keeps slot 1 observing the current model's statusMsg, or unregisters it when
                // there is no model.
                updateLiveDataRegistration(1, viewModelStatusMsg);

                if (viewModelStatusMsg != null) {
                    // read viewModel.statusMsg.getValue()
                    viewModelStatusMsgGetValue = viewModelStatusMsg.getValue();
                }
            }
        }
        // Example: ERROR gives true and READY gives true, while LOADING or a null state gives
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
            // status text is shown on error or when ready
            txtStatusVisible = viewModelViewStateError ? true : viewModelViewStateReady;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Done button is hidden only while LOADING. A null state counts as not loading.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.btnDone, viewModelViewStateNotLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOpenMix, btnOpenMixText);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.btnOpenMix, viewModelViewStateReady);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, statusIconDrawable);
            // The ProgressBar is visible only while LOADING.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.mboundView5, viewModelViewStateLoading);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.ratingAnimation, viewModelViewStateReady);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.txtStatus, txtStatusVisible);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.txtStatusDetail, viewModelViewStateReady);
        }
        // The message text is applied on its own mask, so a new statusMsg updates the text without
        // touching any visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, viewModelStatusMsgGetValue);
        }
    }
}
