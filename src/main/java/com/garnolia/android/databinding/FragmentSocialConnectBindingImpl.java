/*
 * Drives the social-connect screen from one ViewState. The three connect buttons are enabled only
 * in READY, and the progress bar is shown with animation only in LOADING. The constructor resolves
 * seventeen view slots, clears the binding tags on the views it updates and queues a first bind.
 * setViewState and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, then applies all four view updates when either bit is set.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentSocialConnectBindingImpl extends FragmentSocialConnectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 16 hold views that have ids but no expression. Slots 1 to 4 (the progress bar
        // and three buttons) carry expressions, so they are found by tag instead.
        sViewsWithIds.put(R.id.socialConnectHeaderTextView, 5);
        sViewsWithIds.put(R.id.socialConnectDescriptionTextView, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.facebookIcon, 8);
        sViewsWithIds.put(R.id.facebookConnectText, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.twitterIcon, 11);
        sViewsWithIds.put(R.id.twitterConnectText, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.inviteIcon, 14);
        sViewsWithIds.put(R.id.inviteText, 15);
        sViewsWithIds.put(R.id.line4, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the four bound views at 1 to 4, and the twelve ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSocialConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example,
        // facebookConnectButton is slot 2 and progressBar is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        this.facebookConnectButton.setTag(null);
        this.inviteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.twitterConnectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind without a variable change. It replaces the all-ones
                // start value and any pending bits.
                mDirtyFlags = 0x2L;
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
        // Only viewState is accepted; any other id returns false.
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a state set during this pass mark itself
            // dirty again instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        boolean viewStateLoading = false;
        boolean viewStateReady = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null state leaves both booleans false, so the buttons are disabled and the bar
                // is hidden. For example, LOADING gives loading true and ready false: the spinner
                // shows while every button stays disabled.
                if (viewState != null) {
                    // read viewStateLoading = (viewState) == (ViewState.LOADING)
                    viewStateLoading = viewState == com.garnolia.android.ui.base.state.ViewState.LOADING;
                    // read viewStateReady = (viewState) == (ViewState.READY)
                    viewStateReady = viewState == com.garnolia.android.ui.base.state.ViewState.READY;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // In every state other than READY, all three buttons are disabled, so no connect or
            // invite action can start while loading.
            this.facebookConnectButton.setEnabled(viewStateReady);
            this.inviteButton.setEnabled(viewStateReady);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.progressBar, viewStateLoading);
            this.twitterConnectButton.setEnabled(viewStateReady);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
