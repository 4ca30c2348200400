/*
 * Keeps the URL page's views in step with a UrlPageViewModel: the image's visibility follows the
 * showImage LiveData, the player's follows showVideo, and the included bottom bar receives the
 * same view model. Observed sources occupy local field ids 0 to 2 (bottom binding, showImage,
 * showVideo), and each change sets a bit in mDirtyFlags; 0x8 marks a new model and 0x10 a full
 * invalidation. executeBindings takes and clears the flags under the lock, recomputes only what
 * the set bits cover, applies it, then runs the bottom binding.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel;

public class FragmentYouTubeUrlPageBindingImpl extends FragmentYouTubeUrlPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the root's include of view_bottom_url_page is placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_url_page"},
            new int[] {3},
            new int[] {com.garnolia.android.R.layout.view_bottom_url_page});
        // Views without a binding tag are found by id and placed at indexes 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gestureView, 4);
        sViewsWithIds.put(R.id.mediaLayout, 5);
        sViewsWithIds.put(R.id.playIcon, 6);
    }

    public FragmentYouTubeUrlPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYouTubeUrlPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.garnolia.android.databinding.ViewBottomUrlPageBinding) bindings[3]
            , (com.garnolia.android.ui.screen.urlpage.gesture.AppGestureFrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.garnolia.android.player.ui.views.YouTubePlayerView) bindings[2]
            );
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.bottomView);
        // Clears the binding tags that mapBindings used to find these views.
        this.image.setTag(null);
        this.parentLayout.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask tested in executeBindings (0x1e, 0x1a, 0x1c, 0x18), so
                // the next pass recomputes everything; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, since this binding's flags do not cover its
        // values.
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
        // Pending work in the included binding counts as pending here too.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((UrlPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UrlPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all four masks of executeBindings, so a new model refreshes both
            // LiveData registrations, both visibilities and the bottom bar's model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.garnolia.android.databinding.ViewBottomUrlPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(com.garnolia.android.databinding.ViewBottomUrlPageBinding BottomView, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and reports false.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowImage = null;
        com.garnolia.android.ui.screen.urlpage.UrlPageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowImage1 = null;
        int viewModelShowVideoViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowVideo = null;
        java.lang.Boolean viewModelShowVideoGetValue = null;

        // 0x1e covers showImage, showVideo, a new model and full invalidation; a bottom-bar change
        // alone (0x1) skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // For example, a showImage change alone gives flags 0x2, which passes 0x1a but not
            // 0x1c, so only the image is recomputed and updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage1 = viewModel.getShowImage();
                    }
                    // Moves the observer on local field 1 to the current showImage LiveData; with
                    // no model it receives null and stops observing.
                    updateLiveDataRegistration(1, viewModelShowImage1);


                    if (viewModelShowImage1 != null) {
                        // read viewModel.showImage.getValue()
                        viewModelShowImage = viewModelShowImage1.getValue();
                    }
            }
            // The same re-registration happens for showVideo on field 2; a null model or null
            // value unboxes to false, which makes the player GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVideo
                        viewModelShowVideo = viewModel.getShowVideo();
                    }
                    updateLiveDataRegistration(2, viewModelShowVideo);


                    if (viewModelShowVideo != null) {
                        // read viewModel.showVideo.getValue()
                        viewModelShowVideoGetValue = viewModelShowVideo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVideo.getValue())
                    boolean viewModelShowVideoViewVISIBLEViewGONEViewModelShowVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVideoGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowVideoViewVISIBLEViewGONEViewModelShowVideoGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVideo.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowVideoViewVISIBLEViewGONE = ((viewModelShowVideoViewVISIBLEViewGONEViewModelShowVideoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a new model or full invalidation (0x18), not for LiveData changes.
            this.bottomView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the Boolean as is, which is null when no model or value is present.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.image, viewModelShowImage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.video.setVisibility(viewModelShowVideoViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending bindings after this binding's values are
        // applied.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
