/*
 * Keeps the submit-link screen's views in step with SubmitLinkViewModel. Each of eight LiveData
 * fields (submit and paste enablement, metadata extraction state, title, description, image URL,
 * link text and error message) has a local field id and a dirty bit. A change to one sets its bit
 * and asks for a rebind. executeBindings then snapshots and clears the bits, reads only the
 * sources whose groups are dirty, derives colours and visibilities, and writes them to the views
 * in a second pass. Edits in etLink flow the other way, through an inverse listener that pushes
 * the text into linkText. Until setViewModel is called, every value is bound from null or false
 * defaults.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

/**
 * Concrete binding for the submit-link layout. The superclass holds the views passed to its
 * constructor and mViewModel. This class adds the four views that have no public field, the
 * dirty-bit bookkeeping and the binding logic.
 */
public class FragmentSubmitLinkBindingImpl extends FragmentSubmitLinkBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15–19 of the bindings array for views that have ids but no bound
        // expressions. Slots 0–14 are the views found by their binding tags, so the count of 20
        // given to mapBindings must cover both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 15);
        sViewsWithIds.put(R.id.mainLayout, 16);
        sViewsWithIds.put(R.id.shimmerImage, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.linkCard, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Label whose text colour follows submitEnabled. It is taken from slot 14 of the bindings
     * array, not looked up by id.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Visible whenever extractMetaState is anything other than READY.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;
    /**
     * Shows errorMsg, and is visible only when extractMetaState is ERROR.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLinkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the etLink text binding. It runs when the field's text changes and
        // copies that text into viewModel.linkText.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkText.getValue()
            //         is viewModel.getLinkText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLink);
            // localize variables for thread safety
            // viewModel.getLinkText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkText = null;
            // viewModel
            com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model, or with a null linkText LiveData, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLinkText = viewModel.getLinkText();
                if (viewModelLinkText != null) {
                    // LiveData.setValue is main-thread only. The update returns through
                    // onChangeViewModelLinkText, and the following rebind passes the same text
                    // back to etLink through TextViewBindingAdapter.setText, which skips unchanged
                    // contents.
                    viewModelLinkText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the 20 views in root (15 bound plus 5 with only an id) and passes the resulting array
     * to the private constructor.
     */
    public FragmentSubmitLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 8 gives one observer slot per LiveData. This matches ids 0–7 used
     * by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentSubmitLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            );
        // The tags that let mapBindings find the bound views are cleared once the views are
        // mapped. The root instead gets the binding's own tag through setRootTag.
        this.bottomMenuLayout.setTag(null);
        this.btnSubmit.setTag(null);
        this.cancelButton.setTag(null);
        this.description.setTag(null);
        this.etLink.setTag(null);
        this.image.setTag(null);
        // These four views have no public field, so they are kept here by their slot index.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pasteButton.setTag(null);
        this.shimmerLayout.setTag(null);
        this.shimmerTitle.setTag(null);
        this.title.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, nothing would be written to the views until
        // some source changed.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x200. Every mask tested in executeBindings includes 0x200, so
     * every section runs, and it is the only bit that installs the etLink text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full rebind already covers any bits
                // that were pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel. Any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel ViewModel) {
        // Setting 0x100 makes every section re-read from the new model. This also moves each
        // LiveData observer from the old model's instances to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, and 0–7 map to the eight handlers below. Returning true requests
     * a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasteEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExtractMetaState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLinkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The eight handlers share this shape: only a whole-value change (BR._all), which is how a
     * LiveData update arrives, marks the source's bit and returns true. Any other field id leaves
     * the flags alone.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasteEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtractMetaState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelExtractMetaState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty-flag masks such as 0x301 combine the source's own bit with 0x100 (new view model) and
     * 0x200 (full rebind). A section therefore runs when its source, the model or everything
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSubmitEnabledViewButtonBackgroundColorButtonColorBackgroundBottomSheetEditTextColorPrimary = 0;
        int viewModelSubmitEnabledViewMboundView14ColorTextPureZeroColorBackgroundBottomSheet = 0;
        com.garnolia.android.ui.base.state.ViewState viewModelExtractMetaStateValue = null;
        boolean viewModelSubmitEnabledViewButtonEnabledViewButtonEnabledFalse = false;
        int viewModelTitleValueViewTitleGoneViewTitleVisible = 0;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.String viewModelDescriptionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasteEnabled = null;
        boolean viewModelPasteEnabledValue = false;
        int viewModelExtractMetaStateNotReadyViewVisibleViewGone = 0;
        int viewModelExtractMetaStateShimmerViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        int viewModelExtractMetaStateErrorViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelLinkTextValueIsEmpty = false;
        // Read once per pass. If it is null, every LiveData local stays null and every derived
        // value falls back to null or false.
        com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel viewModel = mViewModel;
        int viewModelPasteEnabledViewPasteButtonVisibleViewPasteButtonGone = 0;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelExtractMetaState = null;
        int viewModelDescriptionValueViewDescriptionGoneViewDescriptionVisible = 0;
        java.lang.String viewModelLinkTextValue = null;
        int viewModelExtractMetaStateViewReadyImageVisibleViewReadyImageGone = 0;
        int viewModelLinkTextJavaLangStringIsEmptyViewCancelButtonVisibleViewCancelButtonGoneViewCancelButtonGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkText = null;
        java.lang.String viewModelErrorMsgValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMsg = null;
        boolean viewModelExtractMetaStateValueNotReady = false;

        // 0x3ff covers bits 0x1 through 0x200. The blocks inside compute values only for the
        // groups whose bits are set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Registering the current LiveData, or null, in slot 0 keeps the observer on
                    // the present model's instance and drops the observer of a replaced model.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                    // safeUnbox turns a null Boolean into false, so the submit card stays disabled
                    // while there is no model or no value.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledViewButtonEnabledViewButtonEnabledFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled.getValue());
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    // When enabled, btnSubmit gets colorPrimary and mboundView14 gets
                    // text_pure_zero. When disabled, they get background_bottom_sheet_edit_text
                    // and background_bottom_sheet, each resolved against that view.
                    if(viewModelSubmitEnabledViewButtonEnabledViewButtonEnabledFalse) {
                            // Bits above 0x3ff live only in this local copy and record which side
                            // of a condition was taken. Of those set in this method, later code
                            // reads only 0x2000 and 0x80000.
                            dirtyFlags |= 0x20200000L;
                    }
                    else {
                            dirtyFlags |= 0x10100000L;
                    }
                }


                    // read viewModel.submitEnabled.getValue() ? R.color.colorPrimary : R.color.background_bottom_sheet_edit_text
                    viewModelSubmitEnabledViewButtonBackgroundColorButtonColorBackgroundBottomSheetEditTextColorPrimary = viewModelSubmitEnabledViewButtonEnabledViewButtonEnabledFalse ? getColorFromResource(btnSubmit, R.color.colorPrimary) : getColorFromResource(btnSubmit, R.color.background_bottom_sheet_edit_text);
                    // read viewModel.submitEnabled.getValue() ? R.color.text_pure_zero : R.color.background_bottom_sheet
                    viewModelSubmitEnabledViewMboundView14ColorTextPureZeroColorBackgroundBottomSheet = viewModelSubmitEnabledViewButtonEnabledViewButtonEnabledFalse ? getColorFromResource(mboundView14, R.color.text_pure_zero) : getColorFromResource(mboundView14, R.color.background_bottom_sheet);

            }

            // Also keyed on linkText (0x40 inside 0x342), because paste-button visibility combines
            // pasteEnabled with whether the link text is empty.
            if ((dirtyFlags & 0x342L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pasteEnabled
                        viewModelPasteEnabled = viewModel.getPasteEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelPasteEnabled);


                    if (viewModelPasteEnabled != null) {
                        // read viewModel.pasteEnabled.getValue()
                        viewModelPasteEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasteEnabled.getValue());
                    }
                if((dirtyFlags & 0x342L) != 0) {
                    if(viewModelPasteEnabledValue) {
                            // 0x2000 marks pasteEnabled as true. The block after this section
                            // re-reads linkText under that bit, since a change to pasteEnabled
                            // alone skips the linkText section (mask 0x340), and the emptiness
                            // test would otherwise keep its false default.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            }

            // Three tests on one state value: READY shows mboundView1, ERROR shows mboundView8,
            // and anything but READY shows mboundView7 and shimmerTitle. A null state, as when no
            // model is set, counts as neither READY nor ERROR.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extractMetaState
                        viewModelExtractMetaState = viewModel.getExtractMetaState();
                    }
                    updateLiveDataRegistration(2, viewModelExtractMetaState);


                    if (viewModelExtractMetaState != null) {
                        // read viewModel.extractMetaState.getValue()
                        viewModelExtractMetaStateValue = viewModelExtractMetaState.getValue();
                    }


                    // read viewModel.extractMetaState.getValue() == ViewState.READY
                    boolean viewModelExtractMetaStateValueReady = (viewModelExtractMetaStateValue) == (com.garnolia.android.ui.base.state.ViewState.READY);
                    // read viewModel.extractMetaState.getValue() == ViewState.ERROR
                    boolean viewModelExtractMetaStateValueError = (viewModelExtractMetaStateValue) == (com.garnolia.android.ui.base.state.ViewState.ERROR);
                    // read viewModel.extractMetaState.getValue() != ViewState.READY
                    viewModelExtractMetaStateValueNotReady = (viewModelExtractMetaStateValue) != (com.garnolia.android.ui.base.state.ViewState.READY);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelExtractMetaStateValueReady) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelExtractMetaStateValueError) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelExtractMetaStateValueNotReady) {
                            // 0x880000 includes 0x80000, which the shimmer test below reads as
                            // "state is not READY".
                            dirtyFlags |= 0x880000L;
                    }
                    else {
                            dirtyFlags |= 0x440000L;
                    }
                }


                    // read viewModel.extractMetaState.getValue() == ViewState.READY ? View.VISIBLE : View.GONE
                    viewModelExtractMetaStateViewReadyImageVisibleViewReadyImageGone = viewModelExtractMetaStateValueReady ? View.VISIBLE : View.GONE;
                    // read viewModel.extractMetaState.getValue() == ViewState.ERROR ? View.VISIBLE : View.GONE
                    viewModelExtractMetaStateErrorViewVisibleViewGone = viewModelExtractMetaStateValueError ? View.VISIBLE : View.GONE;
                    // read viewModel.extractMetaState.getValue() != ViewState.READY ? View.VISIBLE : View.GONE
                    viewModelExtractMetaStateNotReadyViewVisibleViewGone = viewModelExtractMetaStateValueNotReady ? View.VISIBLE : View.GONE;

            }

            // Only a null title hides the title view. An empty string still leaves it VISIBLE.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }


                    // read viewModel.title.getValue() == null
                    boolean viewModelTitleValueJavaLangObjectNull = (viewModelTitleValue) == (null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelTitleValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewModel.title.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelTitleValueViewTitleGoneViewTitleVisible = viewModelTitleValueJavaLangObjectNull ? View.GONE : View.VISIBLE;

            }

            // Same rule as the title: a null description hides the view, and any string shows it.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }


                    // read viewModel.description.getValue() == null
                    boolean viewModelDescriptionValueJavaLangObjectNull = (viewModelDescriptionValue) == (null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelDescriptionValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.description.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelDescriptionValueViewDescriptionGoneViewDescriptionVisible = viewModelDescriptionValueJavaLangObjectNull ? View.GONE : View.VISIBLE;

            }

            // Only read here. The image itself is handed to ImageBindingAdapter.loadImage in the
            // write pass.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(5, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlValue = viewModelImageUrl.getValue();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkText
                        viewModelLinkText = viewModel.getLinkText();
                    }
                    updateLiveDataRegistration(6, viewModelLinkText);


                    if (viewModelLinkText != null) {
                        // read viewModel.linkText.getValue()
                        viewModelLinkTextValue = viewModelLinkText.getValue();
                    }


                    // When the text is null, isEmpty keeps its false default.
                    if (viewModelLinkTextValue != null) {
                        // read viewModel.linkText.getValue().isEmpty()
                        viewModelLinkTextValueIsEmpty = viewModelLinkTextValue.isEmpty();
                    }
                    boolean viewModelLinkTextValueNotEmpty = !(viewModelLinkTextValueIsEmpty);
                if((dirtyFlags & 0x340L) != 0) {
                    // Text such as "abc" shows the cancel button, and "" hides it.
                    if(viewModelLinkTextValueNotEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read !viewModel.linkText.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelLinkTextJavaLangStringIsEmptyViewCancelButtonVisibleViewCancelButtonGoneViewCancelButtonGone = viewModelLinkTextValueNotEmpty ? View.VISIBLE : View.GONE;

            }

            // Only the message text is derived here. Whether mboundView8 is visible depends on
            // extractMetaState.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.getErrorMsg();
                    }
                    updateLiveDataRegistration(7, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.getValue()
                        viewModelErrorMsgValue = viewModelErrorMsg.getValue();
                    }
            }
        }
        // read viewModel.extractMetaState.getValue() != ViewState.ERROR
        boolean viewModelExtractMetaStateShowShimmer = ((dirtyFlags & 0x80000L) != 0) && (viewModelExtractMetaStateValue != com.garnolia.android.ui.base.state.ViewState.ERROR);
        // Reads linkText a second time when pasteEnabled is true, to cover the case where the
        // linkText section above did not run. Registering slot 6 again with the same LiveData
        // keeps the existing observer.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.linkText
                    viewModelLinkText = viewModel.getLinkText();
                }
                updateLiveDataRegistration(6, viewModelLinkText);


                if (viewModelLinkText != null) {
                    // read viewModel.linkText.getValue()
                    viewModelLinkTextValue = viewModelLinkText.getValue();
                }


                if (viewModelLinkTextValue != null) {
                    // read viewModel.linkText.getValue().isEmpty()
                    viewModelLinkTextValueIsEmpty = viewModelLinkTextValue.isEmpty();
                }
        }
        // The paste button and view1 show only when pasteEnabled is true and the link text is
        // empty. Example: true with "" gives VISIBLE; true with "abc" gives GONE; false with any
        // text gives GONE.
        if ((dirtyFlags & 0x342L) != 0) {

                // read viewModel.pasteEnabled.getValue() ? viewModel.linkText.getValue().isEmpty() : false
                boolean viewModelPasteEnabledLinkTextEmpty = viewModelPasteEnabledValue ? viewModelLinkTextValueIsEmpty : false;
            if((dirtyFlags & 0x342L) != 0) {
                if(viewModelPasteEnabledLinkTextEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                viewModelPasteEnabledViewPasteButtonVisibleViewPasteButtonGone = viewModelPasteEnabledLinkTextEmpty ? View.VISIBLE : View.GONE;
        }
        // The shimmer shows only when the state is neither READY nor ERROR. The earlier value
        // needed 0x80000 (not READY) and a state other than ERROR, and this step ANDs with not
        // READY once more. Example: ERROR gives GONE, READY gives GONE, null gives VISIBLE.
        if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.extractMetaState.getValue() != ViewState.READY ? viewModel.extractMetaState.getValue() != ViewState.ERROR : false
                viewModelExtractMetaStateShowShimmer = viewModelExtractMetaStateValueNotReady ? viewModelExtractMetaStateShowShimmer : false;
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelExtractMetaStateShowShimmer) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                viewModelExtractMetaStateShimmerViewVisibleViewGone = viewModelExtractMetaStateShowShimmer ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // Write pass. Each view is touched only when its group's bit is set in this snapshot,
            // using the values computed above.
            this.btnSubmit.setCardBackgroundColor(viewModelSubmitEnabledViewButtonBackgroundColorButtonColorBackgroundBottomSheetEditTextColorPrimary);
            // Colour and enabled state come from the same flag, so the disabled colours and a
            // disabled card always appear together.
            this.btnSubmit.setEnabled(viewModelSubmitEnabledViewButtonEnabledViewButtonEnabledFalse);
            this.mboundView14.setTextColor(viewModelSubmitEnabledViewMboundView14ColorTextPureZeroColorBackgroundBottomSheet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.cancelButton.setVisibility(viewModelLinkTextJavaLangStringIsEmptyViewCancelButtonVisibleViewCancelButtonGoneViewCancelButtonGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLink, viewModelLinkTextValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionValue);
            this.description.setVisibility(viewModelDescriptionValueViewDescriptionGoneViewDescriptionVisible);
        }
        // The watcher is installed only on a full rebind (0x200), not on every text change.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLinkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The adapter is called again whenever imageUrl or the view model changes, even when
            // the URL string is the same.
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadImage(this.image, viewModelImageUrlValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // mboundView1 and mboundView7 take opposite visibilities from the same state, so
            // exactly one of them is VISIBLE.
            this.mboundView1.setVisibility(viewModelExtractMetaStateViewReadyImageVisibleViewReadyImageGone);
            this.mboundView7.setVisibility(viewModelExtractMetaStateNotReadyViewVisibleViewGone);
            this.mboundView8.setVisibility(viewModelExtractMetaStateErrorViewVisibleViewGone);
            this.shimmerLayout.setVisibility(viewModelExtractMetaStateShimmerViewVisibleViewGone);
            this.shimmerTitle.setVisibility(viewModelExtractMetaStateNotReadyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The error text is refreshed even while mboundView8 is hidden, so it is already
            // current when the state becomes ERROR.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelErrorMsgValue);
        }
        if ((dirtyFlags & 0x342L) != 0) {
            this.pasteButton.setVisibility(viewModelPasteEnabledViewPasteButtonVisibleViewPasteButtonGone);
            // view1 shares the paste button's visibility value.
            this.view1.setVisibility(viewModelPasteEnabledViewPasteButtonVisibleViewPasteButtonGone);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Text and visibility come from the same snapshot value, so a null title both clears
            // the text and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleValue);
            this.title.setVisibility(viewModelTitleValueViewTitleGoneViewTitleVisible);
        }
    }

}
