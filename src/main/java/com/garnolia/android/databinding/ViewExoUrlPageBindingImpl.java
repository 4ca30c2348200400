/*
 * Binds the URL-page media layout to a UrlPageViewModel. Three MutableLiveData<Boolean> values
 * from the model drive image visibility, keep-screen-on and player visibility, and the model
 * itself is passed on to the included bottom binding. setViewModel, and LiveData changes arriving
 * through onFieldChange, set bits in mDirtyFlags. executeBindings takes a snapshot of those bits
 * and clears them under the lock, re-reads and re-registers only the dirty LiveData, applies only
 * the matching view updates and then runs the bottom binding. invalidateAll and hasPendingBindings
 * also cover the bottom binding.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewExoUrlPageBindingImpl extends ViewExoUrlPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The view_bottom_url_page include sits under the root (slot 0), and
        // its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_url_page"},
            new int[] {3},
            new int[] {com.garnolia.android.R.layout.view_bottom_url_page});
        // Ids give slots 4 to 6. The root, the player (1) and the image (2) are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gestureView, 4);
        sViewsWithIds.put(R.id.mediaLayout, 5);
        sViewsWithIds.put(R.id.playIcon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewExoUrlPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, because the highest slot is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewExoUrlPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are 0 bottomView, 1 showImage, 2 keepScreenOn and 3 showVideo,
        // which match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.garnolia.android.databinding.ViewBottomUrlPageBinding) bindings[3]
            , (com.garnolia.android.ui.screen.urlpage.gesture.AppGestureFrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.media3.ui.PlayerView) bindings[1]
            );
        // Makes the bottom binding report to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.bottomView);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3e, 0x30, 0x32, 0x34, 0x38), so
                // a full invalidation re-reads all LiveData and reapplies every view.
                mDirtyFlags = 0x20L;
        }
        // The bottom binding keeps its own flags, so it has to be invalidated separately.
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // Any object passed under BR.viewModel that is not a UrlPageViewModel throws
            // ClassCastException at this cast.
            setViewModel((com.garnolia.android.ui.screen.urlpage.UrlPageViewModel) variable);
        }
        else {
            // Any other id is ignored and the method reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.android.ui.screen.urlpage.UrlPageViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x30, 0x32, 0x34 and 0x38 masks. A new model therefore re-fetches
            // all three LiveData, moves their registrations over to the new instances and forwards
            // the model to bottomView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData in both bindings is observed against one
        // lifecycle.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. A true result makes the
        // base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.garnolia.android.databinding.ViewBottomUrlPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeepScreenOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeBottomView(com.garnolia.android.databinding.ViewBottomUrlPageBinding BottomView, int fieldId) {
        // Sets 0x1, which no view mask in executeBindings includes, so the pass only runs
        // executeBindingsOn(bottomView).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a showImage change sets only 0x2; the next pass then enters the
                    // 0x32 block and touches only image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepScreenOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the keepScreenOn read and the setKeepScreenOn call.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the showVideo read and the player visibility update.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowImageGetValue = null;
        boolean viewModelKeepScreenOnGetValueUnboxed = false;
        int viewModelShowVideoViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowImage = null;
        com.garnolia.android.ui.screen.urlpage.UrlPageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepScreenOn = null;
        boolean viewModelShowVideoGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowVideo = null;

        // 0x3e covers the three LiveData bits, the model bit and full invalidation. A change to
        // bottomView alone (0x1) skips every read of the model.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.showImage : null
                    viewModelShowImage = ((viewModel != null) ? viewModel.getShowImage() : null);
                    // Moves observation in slot 1 to the current LiveData, or drops it when that
                    // is null, so a later setValue arrives in onChangeViewModelShowImage.
                    updateLiveDataRegistration(1, viewModelShowImage);
                    // read viewModel.showImage.getValue()
                    viewModelShowImageGetValue = ((viewModelShowImage != null) ? viewModelShowImage.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null ? viewModel.keepScreenOn : null
                    viewModelKeepScreenOn = ((viewModel != null) ? viewModel.getKeepScreenOn() : null);
                    // Slot 2 now watches the current keepScreenOn LiveData.
                    updateLiveDataRegistration(2, viewModelKeepScreenOn);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keepScreenOn.getValue())
                    viewModelKeepScreenOnGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((viewModelKeepScreenOn != null) ? viewModelKeepScreenOn.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel != null ? viewModel.showVideo : null
                    viewModelShowVideo = ((viewModel != null) ? viewModel.getShowVideo() : null);
                    // Slot 3 now watches the current showVideo LiveData.
                    updateLiveDataRegistration(3, viewModelShowVideo);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVideo.getValue())
                    viewModelShowVideoGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowVideo != null) ? viewModelShowVideo.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowVideoGetValueUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelShowVideoGetValueUnboxed ? View.VISIBLE : View.GONE
                    viewModelShowVideoViewVISIBLEViewGONE = ((viewModelShowVideoGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The model is forwarded only when it is replaced or on full invalidation; LiveData
            // changes alone do not send it again.
            this.bottomView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The value may still be null here, because it is passed boxed to the adapter.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.image, viewModelShowImageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // While true, the screen stays on as long as the player view is shown in a visible
            // window.
            this.video.setKeepScreenOn(viewModelKeepScreenOnGetValueUnboxed);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.video.setVisibility(viewModelShowVideoViewVISIBLEViewGONE);
        }
        // Runs after the model is forwarded, so the bottom binding sees the current model in the
        // same pass.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
