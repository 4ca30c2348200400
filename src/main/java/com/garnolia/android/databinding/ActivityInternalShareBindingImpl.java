/*
 * Binds the internal share screen: five variables drive visibility, text and images across the
 * layout and an included share bar. Each setter stores its value, ORs in its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the flags, recomputes only the
 * values whose bits (or the 0x40 invalidation bit) are set, and pushes them to views and to the
 * included ViewExternalShareBarBinding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all forward to the included binding, so it stays in step with this one. The dirty-flag mapping
 * at the end of the class lists which bit belongs to which input.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ActivityInternalShareBindingImpl extends ActivityInternalShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots: 0 to 11 come from layout tags, 12 holds the included bar, and 13
        // to 19 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The share bar is included inside the view at slot 8 (mboundView8), and its binding
        // object is placed in slot 12.
        sIncludes.setIncludes(8, 
            new String[] {"view_external_share_bar"},
            new int[] {12},
            new int[] {com.garnolia.android.R.layout.view_external_share_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.collapsingToolbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.buttonTryAgain, 16);
        sViewsWithIds.put(R.id.composerContainer, 17);
        sViewsWithIds.put(R.id.privateEditText, 18);
        sViewsWithIds.put(R.id.sendButton, 19);
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public ActivityInternalShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInternalShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included share bar,
        // registered below by setContainedBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.garnolia.android.databinding.ViewExternalShareBarBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        this.bottomBar.setTag(null);
        this.constraintLayout.setTag(null);
        this.coordinator.setTag(null);
        // Registers the included binding as local field 0, so changes reported by it arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.externalShareContainer);
        this.hostname.setTag(null);
        this.imageView.setTag(null);
        this.mboundView11 = (com.makeramen.roundedimageview.RoundedImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarCenter.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which every mask in executeBindings includes. One
                // invalidation therefore refreshes all views, and the included bar is invalidated
                // too.
                mDirtyFlags = 0x40L;
        }
        externalShareContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own bits or the included bar's pending work remain.
        if (externalShareContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else if (20 == variableId) {
            setMixable((com.garnolia.android.model.core.capability.Mixable) variable);
        }
        else if (10 == variableId) {
            setExternalShareHandler((com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare) variable);
        }
        else if (9 == variableId) {
            setExternalShareChecker((com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker) variable);
        }
        else if (6 == variableId) {
            setCurrentUserPhotoUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Each setter owns one bit: viewState 0x2, mixable 0x4, handler 0x8, checker 0x10,
            // photo URL 0x20. The bit is set under the lock before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setMixable(@Nullable com.garnolia.android.model.core.capability.Mixable Mixable) {
        this.mMixable = Mixable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setExternalShareHandler(@Nullable com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare ExternalShareHandler) {
        this.mExternalShareHandler = ExternalShareHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setExternalShareChecker(@Nullable com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker ExternalShareChecker) {
        this.mExternalShareChecker = ExternalShareChecker;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCurrentUserPhotoUrl(@Nullable java.lang.String CurrentUserPhotoUrl) {
        this.mCurrentUserPhotoUrl = CurrentUserPhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner, so its LiveData-driven work follows this
        // screen.
        externalShareContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExternalShareContainer((com.garnolia.android.databinding.ViewExternalShareBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExternalShareContainer(com.garnolia.android.databinding.ViewExternalShareBarBinding ExternalShareContainer, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Bit 0x1 is in none of the masks in
        // executeBindings, so it only leaves the binding pending until the next pass, which always
        // ends by running the included bar's bindings.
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
        // The flags are snapshotted and cleared under the lock; a setter racing with this pass
        // re-marks its bit and schedules a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        boolean mixableNull = false;
        java.lang.String mixableHostname = null;
        boolean mixableNotNull = false;
        com.garnolia.android.model.core.capability.Mixable mixable = mMixable;
        com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare externalShareHandler = mExternalShareHandler;
        com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker externalShareChecker = mExternalShareChecker;
        java.lang.String currentUserPhotoUrl = mCurrentUserPhotoUrl;
        java.lang.String mixableTitle = null;
        java.lang.String mixableMd5Image = null;
        boolean viewStateERROR = false;
        boolean viewStateREADY = false;
        boolean viewStateLOADING = false;

        // Mask 0x42 is viewState or invalidation. A null state leaves ERROR, READY and LOADING all
        // false, so every state-driven view gets false.
        if ((dirtyFlags & 0x42L) != 0) {

                if (viewState != null) {
                    // read ViewState == ViewState.ERROR
                    viewStateERROR = (viewState == com.garnolia.android.ui.base.state.ViewState.ERROR);
                }
                if (viewState != null) {
                    // read ViewState == ViewState.READY
                    viewStateREADY = (viewState == com.garnolia.android.ui.base.state.ViewState.READY);
                }
                if (viewState != null) {
                    // read ViewState == ViewState.LOADING
                    viewStateLOADING = (viewState == com.garnolia.android.ui.base.state.ViewState.LOADING);
                }
        }
        // Mask 0x44 is mixable or invalidation. Example: setMixable(null) gives mixableNull true
        // and mixableNotNull false, and hostname, title and md5Image stay null.
        if ((dirtyFlags & 0x44L) != 0) {

                // read mixable == null
                mixableNull = (mixable) == (null);
                // read mixable != null
                mixableNotNull = !mixableNull;

                if (mixable != null) {
                    // read mixable.hostname
                    mixableHostname = mixable.getHostname();
                    // read mixable.title
                    mixableTitle = mixable.getTitle();
                    // read mixable.md5Image
                    mixableMd5Image = mixable.getMd5Image();
                }
        }

        if ((dirtyFlags & 0x44L) != 0) {

            // With a null mixable, this passes true to setInvisible for constraintLayout and to
            // setHidden for the share bar root, false to setHidden for progressBar, and null text
            // and image URL to the other views.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setInvisible(this.constraintLayout, mixableNull);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.externalShareContainer.getRoot(), mixableNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostname, mixableHostname);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.imageView, mixableMd5Image);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.progressBar, mixableNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mixableTitle);
        }
        // Share checker (bit 0x10) and handler (bit 0x8) are forwarded to the included binding,
        // which then applies them in its own pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.externalShareContainer.setExternalShareChecker(externalShareChecker);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.externalShareContainer.setHandler(externalShareHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.mboundView11, currentUserPhotoUrl);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // READY drives both bottomBar and recyclerView, ERROR drives mboundView7, and LOADING
            // drives progressBarCenter. Only one enum value matches at a time, so these three
            // groups never all receive true together.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.bottomBar, viewStateREADY);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.mboundView7, viewStateERROR);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.progressBarCenter, viewStateLOADING);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.recyclerView, viewStateREADY);
        }
        // Runs the included bar's pending bindings after its variables were set above, so it
        // applies them in this same pass.
        executeBindingsOn(externalShareContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): externalShareContainer
        flag 1 (0x2L): viewState
        flag 2 (0x4L): mixable
        flag 3 (0x8L): externalShareHandler
        flag 4 (0x10L): externalShareChecker
        flag 5 (0x20L): currentUserPhotoUrl
        flag 6 (0x40L): null
    flag mapping end*/
}
