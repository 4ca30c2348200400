/*
 * Connects the share bottom sheet's views to four LiveData values of a ShareViewModel.
 * canShareExternal shows or hides the apps list and the text view in slot 1. showSend does the
 * same for the send button and the message card. initialState hides the users list and the text
 * view in slot 3 when it equals ViewState.EMPTY. privateMessage is bound both ways with the
 * message field. Change callbacks and setViewModel set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits, rereads only the
 * affected values, re-registers observers, and writes only the views those bits cover. Text typed
 * into the message field flows back through the inverse listener into privateMessage.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class BottomSheetShareBindingImpl extends BottomSheetShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only actionsList is found by id, in slot 8. Every other view fills slots 0 to 7 through
        // its binding tag, which is why the constructor clears the tags of those views but not of
        // actionsList.
        sViewsWithIds.put(R.id.actionsList, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Runs from the text watcher that executeBindings installs, whenever the message field's text
     * changes. It reads the current text and writes it into viewModel.privateMessage, and does
     * nothing if the model or its LiveData is null. Because setValue is used, this must run on the
     * main thread, where text watchers fire. The write sets off the LiveData observer, which marks
     * bit 0x2 so the next pass pushes the value back into the field.
     */
    private androidx.databinding.InverseBindingListener etPrivateMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privateMessage.getValue()
            //         is viewModel.privateMessage.setValue((newValue))
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrivateMessage);
            // viewModel.getPrivateMessage()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrivateMessage = null;
            // viewModel
            com.garnolia.android.ui.screen.share.ShareViewModel viewModel = mViewModel;


            if (viewModel != null) {
                // viewModel.getPrivateMessage()
                viewModelPrivateMessage = viewModel.getPrivateMessage();
                // viewModel.getPrivateMessage().setValue((newValue))
                if (viewModelPrivateMessage != null) {
                    viewModelPrivateMessage.setValue(((java.lang.String) newValue));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public BottomSheetShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 for tagged views and 8 for actionsList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData slot (0 to 3) that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.appsList.setTag(null);
        this.btnSend.setTag(null);
        this.etPrivateMessage.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.privateMessageCard.setTag(null);
        this.scrollView.setTag(null);
        this.usersList.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings writes all the views and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is set only here. It is the sole guard for installing the text watcher,
                // and because it is part of every section mask (0x31, 0x32, 0x34, 0x38), it also
                // forces all four values to be recomputed. For example, 0x20 & 0x31 = 0x20, which
                // is nonzero.
                mDirtyFlags = 0x20L;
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
        // 15 is the id of the "viewModel" binding variable
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four section masks, so the next pass rereads every LiveData from the new
     * model and moves the observers onto it. Passing null turns each value into null: the
     * canShareExternal and showSend views become GONE, the users list and the slot-3 text become
     * VISIBLE, and the message text is set to null. The text watcher is not reinstalled, because
     * 0x20 is not set.
     */
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.share.ShareViewModel ViewModel) {
        super.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is canShareExternal, 1
        // is privateMessage, 2 is showSend and 3 is initialState. Any other id returns false, so
        // the base class schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanShareExternal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivateMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInitialState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanShareExternal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanShareExternal, int fieldId) {
        // The LiveData observer reports a changed value with fieldId 0. Only then is the matching
        // bit marked and true returned, which makes the base class request a rebind. The other
        // three handlers do the same with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrivateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelInitialState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults stay in place when a section is skipped. No write reads them in that
        // case, because each write is guarded by the same mask as its section.
        long dirtyFlags = 0;
        int viewModelInitialStateViewVISIBLEViewGONEInt8Int0 = 0;
        java.lang.String viewModelPrivateMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelInitialState = null;
        int viewModelShowSendViewVISIBLEViewGONEInt8Int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValueViewVISIBLEViewGONEInt8Int0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanShareExternal = null;
        java.lang.Boolean viewModelCanShareExternalGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrivateMessage = null;
        com.garnolia.android.ui.base.state.ViewState viewModelInitialStateGetValue = null;
        java.lang.Boolean viewModelShowSendGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSendGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSend = null;
        boolean viewModelInitialStateViewStateEMPTY = false;

        // Copying and then zeroing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every section in this pass works from the same instance.
        com.garnolia.android.ui.screen.share.ShareViewModel viewModel = mViewModel;
        // 0x3f covers bits 0 to 5, the four LiveData bits, the viewModel bit and the invalidateAll
        // bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is canShareExternal (0x1), viewModel (0x10) and invalidateAll (0x20) combined.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canShareExternal
                        viewModelCanShareExternal = viewModel.getCanShareExternal();
                    }
                    // Registering again on each recompute moves the observer to whatever LiveData
                    // instance the model now returns. When the value is null, the observer in slot
                    // 0 is removed.
                    updateLiveDataRegistration(0, viewModelCanShareExternal);


                    if (viewModelCanShareExternal != null) {
                        // read viewModel.canShareExternal.getValue()
                        viewModelCanShareExternalGetValue = viewModelCanShareExternal.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canShareExternal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanShareExternalGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canShareExternal.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValueViewVISIBLEViewGONEInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x32 combines privateMessage (0x2), viewModel and invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateMessage
                        viewModelPrivateMessage = viewModel.getPrivateMessage();
                    }
                    updateLiveDataRegistration(1, viewModelPrivateMessage);


                    if (viewModelPrivateMessage != null) {
                        // read viewModel.privateMessage.getValue()
                        viewModelPrivateMessageGetValue = viewModelPrivateMessage.getValue();
                    }
            }

            // 0x34 combines showSend (0x4), viewModel and invalidateAll, and follows the same
            // null-to-false rule as canShareExternal.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSend
                        viewModelShowSend = viewModel.getShowSend();
                    }
                    updateLiveDataRegistration(2, viewModelShowSend);


                    if (viewModelShowSend != null) {
                        // read viewModel.showSend.getValue()
                        viewModelShowSendGetValue = viewModelShowSend.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSend.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSendGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSendGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSend.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSendViewVISIBLEViewGONEInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSendGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x38 combines initialState (0x8), viewModel and invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.initialState
                        viewModelInitialState = viewModel.getInitialState();
                    }
                    updateLiveDataRegistration(3, viewModelInitialState);


                    if (viewModelInitialState != null) {
                        // read viewModel.initialState.getValue()
                        viewModelInitialStateGetValue = viewModelInitialState.getValue();
                    }

                    // read viewModel.initialState.getValue() == com.garnolia.android.ui.base.state.ViewState.EMPTY
                    viewModelInitialStateViewStateEMPTY = (viewModelInitialStateGetValue == (com.garnolia.android.ui.base.state.ViewState.EMPTY));
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelInitialStateViewStateEMPTY) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.initialState.getValue() == com.garnolia.android.ui.base.state.ViewState.EMPTY ? View.GONE : View.VISIBLE
                    viewModelInitialStateViewVISIBLEViewGONEInt8Int0 = (viewModelInitialStateViewStateEMPTY) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // A view is touched only when its value was computed in this pass. For example, dirtyFlags
        // of 0x2 after typing skips every visibility write and only sets the text again.
        if ((dirtyFlags & 0x31L) != 0) {

            this.appsList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValueViewVISIBLEViewGONEInt8Int0);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanShareExternalGetValueViewVISIBLEViewGONEInt8Int0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnSend.setVisibility(viewModelShowSendViewVISIBLEViewGONEInt8Int0);
            this.privateMessageCard.setVisibility(viewModelShowSendViewVISIBLEViewGONEInt8Int0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Setting the text again here is what brings the field in line with privateMessage
            // after the inverse listener or the model changes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrivateMessage, viewModelPrivateMessageGetValue);
        }
        // Only invalidateAll's 0x20 bit installs the watcher. It is therefore attached on the
        // first pass and after each invalidateAll, not on every model or text change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrivateMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPrivateMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // GONE only when initialState holds EMPTY. With no model, both views stay VISIBLE.
            this.mboundView3.setVisibility(viewModelInitialStateViewVISIBLEViewGONEInt8Int0);
            this.usersList.setVisibility(viewModelInitialStateViewVISIBLEViewGONEInt8Int0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canShareExternal
        flag 1 (0x2L): viewModel.privateMessage
        flag 2 (0x4L): viewModel.showSend
        flag 3 (0x8L): viewModel.initialState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.initialState.getValue() == com.garnolia.android.ui.base.state.ViewState.EMPTY ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.initialState.getValue() == com.garnolia.android.ui.base.state.ViewState.EMPTY ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canShareExternal.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canShareExternal.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSend.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSend.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
