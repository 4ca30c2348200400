/*
 * Turns the dialog's inputs into view updates through a bit set of dirty flags. Each tracked
 * setter stores its value, sets one bit, notifies listeners and asks for a rebind; executeBindings
 * later takes and clears the bits and refreshes only the views tied to them. Bit 0x2 covers
 * viewState, 0x4 mixable, 0x8 errorText, and 0x10 forces everything. The view state drives
 * visibility, the mixable fills the image and title, and the error string fills the error text.
 * Flags are read and written under the instance lock, while views are updated outside it.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.databinding.adapter.ImageBindingAdapter;
import com.garnolia.android.databinding.adapter.VisibilityBindingAdapter;

public class DialogAddUrlBindingImpl extends DialogAddUrlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into slots 8 to 10 of the bindings
        // array; slots 0 to 7 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.urlEditText, 10);
    }
    
    /**
     * Image view in slot 1 with no public field; executeBindings shows it together with the error
     * text whenever the state is ERROR.
     */
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    

    public DialogAddUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAddUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            );
        // Clears the tags used to locate these views while mapping, once each view is held in its
        // field.
        this.addButton.setTag(null);
        this.addToCollectionCoordinator.setTag(null);
        this.errorTextView.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mixableBackground.setTag(null);
        this.mixableImage.setTag(null);
        this.mixableTitle.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view assigned. It replaces the all-ones initial
        // flags with just 0x10, which matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including a lone bit from a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 8 are the same ones setMixable and setErrorText pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A null value for
        // id 27 throws NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setShowConfirmation((boolean) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else if (20 == variableId) {
            setMixable((com.garnolia.android.model.core.capability.Mixable) variable);
        }
        else if (8 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowConfirmation(boolean ShowConfirmation) {
        this.mShowConfirmation = ShowConfirmation;
    }
    @Override
    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // OR keeps bits left by earlier setters that have not been bound yet; this bit is
            // later matched by mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        // Bits accumulate until executeBindings clears them, so the rebind requested here
        // refreshes every input set since the last pass.
        super.requestRebind();
    }
    @Override
    public void setMixable(@Nullable com.garnolia.android.model.core.capability.Mixable mixable) {
        this.mMixable = mixable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String errorText) {
        this.mErrorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs afterwards sets its
        // bit again and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        com.garnolia.android.model.core.capability.Mixable mixable = mMixable;
        java.lang.String errorText = mErrorText;
        java.lang.String mixableMd5Image = null;
        java.lang.String mixableTitle = null;
        boolean viewStateLoading = false;
        boolean showError = false;
        boolean viewStateReady = false;

        // 0x12 is viewState's bit or the force-all bit. With a null viewState all three booleans
        // stay false, so the add button, error views and progress bar all receive false.
        if ((dirtyFlags & 0x12L) != 0) {

                if (viewState != null) {
                    // Example: LOADING gives viewStateLoading true and the other two false, so
                    // only the progress bar is passed true.
                    viewStateLoading = (viewState) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                    viewStateReady = (viewState) == (com.garnolia.android.ui.base.state.ViewState.READY);
                    showError = (viewState) == (com.garnolia.android.ui.base.state.ViewState.ERROR);
                }
        }
        // Mask 0x14 is mixable's bit or 0x10. A null mixable leaves image and title null, and
        // those nulls are handed on to the adapters.
        if ((dirtyFlags & 0x14L) != 0) {

                if (mixable != null) {
                    mixableMd5Image = mixable.getMd5Image();
                    mixableTitle = mixable.getTitle();
                }
        }

        // Example: after only setViewState the flags are 0x2. 0x2 & 0x12 is nonzero, so this block
        // runs, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so the image and texts are left as they
        // were.
        if ((dirtyFlags & 0x12L) != 0) {

            VisibilityBindingAdapter.setVisible(this.addButton, viewStateReady);
            VisibilityBindingAdapter.setVisible(this.errorTextView, showError);
            VisibilityBindingAdapter.setVisible(this.mboundView1, showError);
            VisibilityBindingAdapter.setVisible(this.mixableBackground, viewStateReady);
            VisibilityBindingAdapter.setVisible(this.mixableImage, viewStateReady);
            VisibilityBindingAdapter.setVisible(this.mixableTitle, viewStateReady);
            VisibilityBindingAdapter.setVisible(this.progressBar, viewStateLoading);
        }
        // Mask 0x18 is errorText's bit or 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, errorText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ImageBindingAdapter.setImageUrlCenterCrop(this.mixableImage, mixableMd5Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mixableTitle, mixableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
