/*
 * Binds the intro screen's views to an IntroViewModel. The model's three LiveData values (swipe
 * flag, onboarding config and view state) are observed as local fields 0 to 2. Each change, and
 * each new model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the
 * flags under the lock and reads only the values whose bits are set. It updates visibility of the
 * error, loading and swipe views and sets the swipe text. Flag bits are 0x1 showSwipe, 0x2
 * introConfig, 0x4 viewState, 0x8 view model replaced and 0x10 full invalidation.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentIntroBindingImpl extends FragmentIntroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the viewPager id to slot 7, the last of the 8 slots passed to mapBindings, so
        // bindings[7] holds that ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public FragmentIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array. Slot 0 is cast to the root
        // ConstraintLayout and slots 1 to 7 to the views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the three LiveData indexes
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Each bound view's tag is reset to null once mapped, and setRootTag then ties this
        // binding to the root view.
        this.errorText.setTag(null);
        this.logoImageView.setTag(null);
        this.offlineIcon.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.rootView.setTag(null);
        this.txtSwipe.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first pass, so
        // every view is set once before any view model arrives. With a null model that pass hides
        // the error views, the loading views and the swipe text.
        invalidateAll();
    }

    /**
     * 0x10 matches every mask tested in executeBindings (0x1f, 0x1a, 0x1d, 0x1c), so the next pass
     * recomputes every expression.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit still waits for executeBindings to clear it.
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
                setViewModel((com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel ViewModel) {
        // Bit 0x8 forces both the introConfig and viewState branches to run again. That
        // re-registers the LiveData of the new, or null, view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSwipe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIntroConfig((androidx.lifecycle.MutableLiveData<com.garnolia.android.model.core.model.OnboardingConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSwipe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSwipe, int fieldId) {
        // fieldId 0 stands for a whole-value change. Returning true tells the base class a rebind
        // is needed, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroConfig(androidx.lifecycle.MutableLiveData<com.garnolia.android.model.core.model.OnboardingConfig> ViewModelIntroConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelViewState, int fieldId) {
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
        // Copying and zeroing mDirtyFlags under the lock means a change arriving mid-pass sets a
        // fresh bit and causes another pass. For example, a viewState change alone gives 0x4.
        // Since 0x4 & 0x1a is 0, introConfig is not reread, while 0x1d and 0x1c both match, so
        // state and visibility are recomputed. The local copy also gains outcome bits 0x20 to
        // 0x400 below.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowSwipeJavaLangBooleanFalse = false;
        boolean viewModelViewStateValueReady = false;
        boolean viewModelViewStateValueError = false;
        int viewModelViewStateValueErrorViewVISIBLEViewGONE = 0;
        com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.model.core.model.OnboardingConfig> viewModelIntroConfig = null;
        java.lang.String viewModelIntroConfigValueSwipeText = null;
        com.garnolia.android.model.core.model.OnboardingConfig viewModelIntroConfigValue = null;
        boolean viewModelViewStateValueReadyViewModelShowSwipe = false;
        int viewModelViewStateValueReadyViewModelShowSwipeViewVISIBLEViewGONE = 0;
        boolean viewModelViewStateValueLoading = false;
        com.garnolia.android.ui.base.state.ViewState viewModelViewStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSwipe = null;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelViewState = null;
        java.lang.Boolean viewModelShowSwipeJavaLangBoolean = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a covers the introConfig, view model and full invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.introConfig
                    viewModelIntroConfig = viewModel.getIntroConfig();
                }

                // Runs even when viewModelIntroConfig is null, re-pointing local field 1 so a
                // previous model's LiveData no longer drives this binding.
                updateLiveDataRegistration(1, viewModelIntroConfig);


                if (viewModelIntroConfig != null) {
                    // read viewModel.introConfig.getValue()
                    viewModelIntroConfigValue = viewModelIntroConfig.getValue();
                }


                    // read viewModel.introConfig.getValue().swipeText
                    viewModelIntroConfigValueSwipeText = ((viewModelIntroConfigValue != null) ? viewModelIntroConfigValue.getSwipeText() : null);
            }
            // 0x1d adds the showSwipe bit to the viewState ones, because txtSwipe visibility
            // depends on both the state and the swipe flag.
            if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }

                updateLiveDataRegistration(2, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }

                // 0x1c leaves out the showSwipe bit. A lone showSwipe change therefore skips the
                // loading and error results, and the block that applies them at the end.
                if((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.viewState.getValue() == ViewState.LOADING
                    viewModelViewStateValueLoading = (viewModelViewStateValue) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                    // read viewModel.viewState.getValue() == ViewState.ERROR
                    viewModelViewStateValueError = (viewModelViewStateValue) == (com.garnolia.android.ui.base.state.ViewState.ERROR);
                    // 0x100 and 0x80 record which side of the error test was taken. 0x40/0x20 and
                    // 0x400/0x200 below do the same for READY and for READY with showSwipe, but
                    // only 0x40 is tested later.
                    if(viewModelViewStateValueError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read viewModel.viewState.getValue() == ViewState.ERROR ? View.VISIBLE : View.GONE
                    viewModelViewStateValueErrorViewVISIBLEViewGONE = ((viewModelViewStateValueError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // read viewModel.viewState.getValue() == ViewState.READY
                    viewModelViewStateValueReady = (viewModelViewStateValue) == (com.garnolia.android.ui.base.state.ViewState.READY);
                if((dirtyFlags & 0x1dL) != 0) {
                    // The READY outcome is kept as 0x40 in the local flags, and the showSwipe
                    // block below keys on that bit.
                    if(viewModelViewStateValueReady) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // showSwipe is only read once the view state is READY
        if ((0x40L & dirtyFlags) != 0) {



                if (viewModel != null) {
                    // read viewModel.showSwipe
                    viewModelShowSwipe = viewModel.getShowSwipe();
                }

            // Re-points local field 0 to the current showSwipe LiveData, or clears it when the
            // view model is null.
            updateLiveDataRegistration(0, viewModelShowSwipe);


            // A null LiveData or null value leaves the Boolean null, which safeUnbox turns into
            // false.
            if (viewModelShowSwipe != null) {
                // read viewModel.showSwipe.getValue()
                viewModelShowSwipeJavaLangBoolean = viewModelShowSwipe.getValue();
            }


                // read viewModel.showSwipe.getValue()
                viewModelShowSwipeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSwipeJavaLangBoolean);
        }
        // Example: READY with showSwipe true gives VISIBLE for txtSwipe. READY with showSwipe
        // false or null, or any other state, gives GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read (viewModel.viewState.getValue() == ViewState.READY) && (viewModel.showSwipe.getValue())
                viewModelViewStateValueReadyViewModelShowSwipe = ((viewModelViewStateValueReady) && (viewModelShowSwipeJavaLangBooleanFalse));
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelViewStateValueReadyViewModelShowSwipe) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (viewModel.viewState.getValue() == ViewState.READY) && (viewModel.showSwipe.getValue()) ? View.VISIBLE : View.GONE
                viewModelViewStateValueReadyViewModelShowSwipeViewVISIBLEViewGONE = ((viewModelViewStateValueReadyViewModelShowSwipe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three error views share one VISIBLE/GONE value. The logo and progress bar take the
        // LOADING boolean through VisibilityBindingAdapter.setVisibleAnimated.
        if ((0x1cL & dirtyFlags) != 0) {

            this.errorText.setVisibility(viewModelViewStateValueErrorViewVISIBLEViewGONE);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.logoImageView, viewModelViewStateValueLoading);
            this.offlineIcon.setVisibility(viewModelViewStateValueErrorViewVISIBLEViewGONE);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisibleAnimated(this.progressBar, viewModelViewStateValueLoading);
            this.retryButton.setVisibility(viewModelViewStateValueErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null config or null swipe text is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSwipe, viewModelIntroConfigValueSwipeText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Applied under 0x1d, so a lone showSwipe change updates only this visibility.
            this.txtSwipe.setVisibility(viewModelViewStateValueReadyViewModelShowSwipeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
