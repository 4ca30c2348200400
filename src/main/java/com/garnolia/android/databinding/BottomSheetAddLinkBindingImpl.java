/*
 * Keeps the add-link bottom sheet in step with an AddLinkViewModel in both directions. Four
 * LiveData fields of the model, doneEnabled, viewState, title and description, each get an
 * observer slot. A change sets that slot's bit in mDirtyFlags and requests a rebind, and
 * executeBindings then uses the flags to refresh only the views that depend on it. In the other
 * direction, text watchers attached on a full pass copy each edit in etTitle and etDescription
 * back into the model's title and description. A new model or invalidateAll sets bits that every
 * expression depends on, so everything is read again.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class BottomSheetAddLinkBindingImpl extends BottomSheetAddLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView, titleCard and descriptionCard are found by id into slots 5 to 7; the other
        // views carry binding tags and fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.titleCard, 6);
        sViewsWithIds.put(R.id.descriptionCard, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the progress bar have no public field, so they are kept here for
     * executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etDescription once executeBindings has attached the watcher.
        // It reads mViewModel when it fires, so it writes into whichever model is current, and it
        // does nothing when the model or its description LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // viewModel
            com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionValueJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionValueJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionValueJavaLangObjectNull) {




                    // setValue notifies the observer in slot 3, which sets bit 0x8 and schedules a
                    // rebind that passes the same text back to etDescription.
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the description listener, for etTitle and viewModel.title; a write
        // here fires slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.value
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleValueJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleValueJavaLangObjectNull) {




                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetAddLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 progress bar, 2 etTitle, 3 etDescription, 4 doneCard, 5
        // imageView, 6 titleCard, 7 descriptionCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use,
        // numbered 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        // Clears the binding tags that mapBindings matched on, now that each view is held in a
        // field.
        this.doneCard.setTag(null);
        this.etDescription.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first pass, which reads all four LiveData values and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit; it is in every mask in executeBindings and is
                // the only bit that attaches the text watchers.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model and is in the masks for all four LiveData reads, so each is
            // read again and re-registered against the new model. The text watchers are not
            // attached again, since they already read mViewModel when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 doneEnabled, 1
        // viewState, 2 title, 3 description; the handlers set bits 0x1, 0x2, 0x4 and 0x8 in that
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoneEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoneEnabled, int fieldId) {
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
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewModelViewStateGetValue = null;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelViewState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoneEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        int doneCardAndroidColorColorPrimaryDoneCardAndroidColorBackgroundButton = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValueViewModelViewStateGetValueComMixAndroidUiBaseStateViewStateLOADING = false;
        java.lang.String viewModelDescriptionValue = null;
        java.lang.Boolean viewModelDoneEnabledGetValue = null;
        com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel viewModel = mViewModel;

        // 0x3f covers every bit a LiveData read depends on; if all are clear nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x31 is doneEnabled (0x1), new model (0x10) and full invalidate (0x20). For example,
            // a title change alone gives 0x4, which misses this mask, so doneCard is left as it
            // is.
            if ((dirtyFlags & 0x31L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.doneEnabled
                            viewModelDoneEnabled = viewModel.getDoneEnabled();
                        }
                    // Registering slot 0 replaces the LiveData it watched before, and registering
                    // null when the model is null drops that observer.
                    updateLiveDataRegistration(0, viewModelDoneEnabled);


                    // If the model, doneEnabled or its value is null, the Boolean stays null and
                    // safeUnbox turns it into false, so doneCard gets the background_button color
                    // and is not clickable.
                    if (viewModelDoneEnabled != null) {
                        // read viewModel.doneEnabled.getValue()
                        viewModelDoneEnabledGetValue = viewModelDoneEnabled.getValue();
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneEnabledGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneEnabled.getValue()) ? @color/colorPrimary : @color/background_button
                    doneCardAndroidColorColorPrimaryDoneCardAndroidColorBackgroundButton = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValue) ? (getColorFromResource(doneCard, R.color.colorPrimary)) : (getColorFromResource(doneCard, R.color.background_button)));
            }
            // 0x32 is viewState (0x2), new model and full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.viewState
                            viewModelViewState = viewModel.getViewState();
                        }
                    updateLiveDataRegistration(1, viewModelViewState);


                    // A null viewState or a null value is not equal to LOADING, so the progress
                    // bar is passed false.
                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }
                }


                    // read viewModel.viewState.getValue() == com.garnolia.android.ui.base.state.ViewState.LOADING
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValueViewModelViewStateGetValueComMixAndroidUiBaseStateViewStateLOADING = (viewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
            }
            // 0x34 is title (0x4), new model and full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
                }
            }
            // 0x38 is description (0x8), new model and full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                    updateLiveDataRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
                }
            }
        }
        // Each view update uses the same mask as its read, so a view is touched only when its
        // value was just computed.
        if ((dirtyFlags & 0x31L) != 0) {

            // View.setBackgroundTintList exists from API 21, so on older devices only clickability
            // follows doneEnabled.
            if (getBuildSdkInt() >= 21) {
                this.doneCard.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(doneCardAndroidColorColorPrimaryDoneCardAndroidColorBackgroundButton));
            }
            this.doneCard.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // On the first pass this text is set before the description watcher is attached below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelDescriptionValue);
        }
        // Only the full-invalidate bit attaches the watchers, so they are set up on an
        // invalidateAll pass and not on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes true only when viewState holds LOADING.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneEnabledGetValueViewModelViewStateGetValueComMixAndroidUiBaseStateViewStateLOADING);
        }
    }
}
