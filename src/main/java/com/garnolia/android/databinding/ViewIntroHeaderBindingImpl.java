/*
 * Keeps the intro header views in step with two models: an IntroViewModel that drives the sign-in
 * and get-started buttons and the login panel, and an IntroItemViewModel that supplies the texts,
 * the image, the progress bar state and the video's keep-screen-on flag. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, reads just the LiveData values
 * whose bits are set, re-registers their observers and pushes the results into the views. Each
 * LiveData slot N from 0 to 12, as passed to updateLiveDataRegistration and switched on in
 * onFieldChange, owns dirty bit 1 << N, so both lists must change together. Bits 0x2000 and 0x4000
 * mark a new IntroViewModel or IntroItemViewModel, and 0x8000 marks a full refresh.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewIntroHeaderBindingImpl extends ViewIntroHeaderBinding {

    /**
     * No layouts are included into this one, so mapBindings gets null for its include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression, keyed by id and valued by their fixed slot in the
     * bindings array; slots 10 to 13 follow the ten tagged views held in slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediaLayout, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.logoTxt, 12);
        sViewsWithIds.put(R.id.view, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 9; together with rootLayout in slot 0 it is held in this class rather than passed to
     * the parent, and only its visibility is ever set, from the item model's view state.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the single full-refresh bit 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 14 views of the inflated layout, slots 0 to 9 by tag and 10 to 13 through
     * sViewsWithIds, and hands the filled array to the private constructor.
     */
    public ViewIntroHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private ViewIntroHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed on is the count of observable local fields, matching LiveData slots 0 to
        // 12; the casts fix which slot holds which view, so the slot numbers here and in
        // sViewsWithIds must stay in agreement.
        super(bindingComponent, root, 13
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.media3.ui.PlayerView) bindings[1]
                , (android.view.View) bindings[13]
        );
        // Tags on the located views are cleared after lookup; rootLayout and progressBar are
        // assigned in between because this class, not its parent, holds them.
        this.btnGetStarted.setTag(null);
        this.btnSignIn.setTag(null);
        this.image.setTag(null);
        this.loginLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.txtJoin.setTag(null);
        this.video.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first complete
        // pass through executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x8000 is part of every mask tested in executeBindings,
     * so this one bit alone forces every model value to be read and every view to be set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether from a setter, a LiveData callback or invalidateAll, and
     * false only after executeBindings has taken and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; an unknown id returns false and leaves
     * all state untouched, while a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.introViewModel == variableId) {
            setIntroViewModel((com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2000 so every IntroViewModel-dependent branch in
     * executeBindings reruns, reports the property change and asks for a rebind; with a null model
     * the buttons end up disabled and the login layout invisible.
     */
    @Override
    public void setIntroViewModel(@Nullable com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel introViewModel) {
        this.mIntroViewModel = introViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.introViewModel);
        super.requestRebind();
    }

    /**
     * Same steps with bit 0x4000 for the item model; a null model leaves the texts null, hides the
     * image and progress bar, and turns keep-screen-on off.
     */
    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot number a LiveData was registered under in executeBindings; the switch
     * hands it to the matching handler, and the boolean returned tells the base class whether
     * anything became dirty, so an unknown slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTxtInviting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelUrlImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelUrlStream((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelGetStartedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeIntroViewModelViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 8:
                return onChangeViewModelSignInText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeIntroViewModelShowGetStarted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelKeepScreenOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelUrlStreamPoster((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a fieldId of 0 counts as a change; the handler then sets bit 0x1, slot 0's bit, and
     * returns true. The handlers below repeat this for slots 1 to 12 with bits 0x2 through 0x1000.
     */
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTxtInviting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtInviting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4's bit 0x10 lies in mask 0xd030, so a new image URL also reruns the stream check and
     * the image choice, not just the image lookup.
     */
    private boolean onChangeViewModelUrlImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 for the stream LiveData also lies in 0xd030, so a stream change can switch the
     * image between the plain URL and the poster.
     */
    private boolean onChangeViewModelUrlStream(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlStream, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetStartedText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetStartedText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntroViewModelViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> IntroViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSignInText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignInText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntroViewModelShowGetStarted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IntroViewModelShowGetStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeepScreenOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12's bit 0x1000 falls in 0xd030 as well, so a new poster reruns the same
     * stream-or-image choice.
     */
    private boolean onChangeViewModelUrlStreamPoster(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlStreamPoster, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change arriving mid-pass sets new bits
     * and earns another pass instead of being lost. The defaults declared below are what the views
     * receive when a model or its LiveData is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int introViewModelShowGetStartedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelSubTitleGetValue = null;
        java.lang.String viewModelUrlStreamPosterGetValue = null;
        int viewModelViewStateLOADINGViewVISIBLEViewGONE = 0;
        boolean introViewModelViewStateREADY = false;
        com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel introViewModel = mIntroViewModel;
        com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUrlImageGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelGetStartedTextGetValue = null;
        java.lang.String viewModelSignInTextGetValue = null;
        java.lang.String viewModelTxtInvitingGetValue = null;
        boolean viewModelKeepScreenOnGetValue = false;
        int viewModelShowImageViewVISIBLEViewGONE = 0;
        boolean viewModelUrlStreamIsNull = false;
        java.lang.String viewModelImageUrl = null;

        // 0xa280 joins the full-refresh bit, the IntroViewModel bit and slots 7 and 9, the only
        // values in this pass read from IntroViewModel.
        if ((dirtyFlags & 0xa280L) != 0) {
            if ((dirtyFlags & 0xa080L) != 0) {
                androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> introViewModelViewState = null;
                if (introViewModel != null) {
                    introViewModelViewState = introViewModel.getViewState();
                }
                // Points slot 7 at the current view-state LiveData, so its later changes arrive
                // through onFieldChange(7) and set bit 0x80.
                updateLiveDataRegistration(7, introViewModelViewState);
                com.garnolia.android.ui.base.state.ViewState introViewModelViewStateGetValue = null;
                if (introViewModelViewState != null) {
                    introViewModelViewStateGetValue = introViewModelViewState.getValue();
                }
                // Only READY enables the buttons; any other state, a null value or a missing model
                // leaves them disabled.
                introViewModelViewStateREADY = introViewModelViewStateGetValue == com.garnolia.android.ui.base.state.ViewState.READY;
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> introViewModelShowGetStarted = null;
                if (introViewModel != null) {
                    introViewModelShowGetStarted = introViewModel.getShowGetStarted();
                }
                updateLiveDataRegistration(9, introViewModelShowGetStarted);
                // safeUnbox turns a null Boolean into false, so a missing value leaves the login
                // layout invisible.
                boolean introViewModelShowGetStartedBoolean = ViewDataBinding.safeUnbox(
                        introViewModelShowGetStarted != null ? introViewModelShowGetStarted.getValue() : null);
                if ((dirtyFlags & 0xa200L) != 0) {
                    dirtyFlags |= introViewModelShowGetStartedBoolean ? 0x80000L : 0x40000L;
                }
                // INVISIBLE rather than GONE, so the login layout keeps its space when the
                // get-started actions are hidden.
                introViewModelShowGetStartedViewVISIBLEViewINVISIBLE = introViewModelShowGetStartedBoolean ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // 0xdd7f gathers the full-refresh bit, the item model bit 0x4000 and every item LiveData
        // slot, 0 to 6 and 8 to 12.
        if ((dirtyFlags & 0xdd7fL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                updateLiveDataRegistration(0, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelViewState = null;
                if (viewModel != null) {
                    viewModelViewState = viewModel.getViewState();
                }
                updateLiveDataRegistration(1, viewModelViewState);
                // The progress bar shows only while the state is LOADING; null at any level counts
                // as not loading.
                boolean viewModelViewStateLOADING = (viewModelViewState != null ? viewModelViewState.getValue() : null)
                        == com.garnolia.android.ui.base.state.ViewState.LOADING;
                if ((dirtyFlags & 0xc002L) != 0) {
                    dirtyFlags |= viewModelViewStateLOADING ? 0x800000L : 0x400000L;
                }
                viewModelViewStateLOADINGViewVISIBLEViewGONE = viewModelViewStateLOADING ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtInviting = null;
                if (viewModel != null) {
                    viewModelTxtInviting = viewModel.getTxtInviting();
                }
                updateLiveDataRegistration(3, viewModelTxtInviting);
                if (viewModelTxtInviting != null) {
                    viewModelTxtInvitingGetValue = viewModelTxtInviting.getValue();
                }
            }
            if ((dirtyFlags & 0xd030L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrlStream = null;
                if (viewModel != null) {
                    viewModelUrlStream = viewModel.getUrlStream();
                }
                updateLiveDataRegistration(5, viewModelUrlStream);
                // True when the model, its urlStream LiveData or that LiveData's value is null.
                viewModelUrlStreamIsNull = (viewModelUrlStream != null ? viewModelUrlStream.getValue() : null) == null;
                // Without a stream the image URL is shown, otherwise the stream poster
                if ((dirtyFlags & 0xd030L) != 0) {
                    // The branch bit chosen here decides which of the two blocks after this
                    // section runs, so only the selected URL source is read and observed. Example:
                    // a stream value present sets 0x100000, so slot 12's poster is read and slot 4
                    // is not touched in this pass.
                    if (viewModelUrlStreamIsNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetStartedText = null;
                if (viewModel != null) {
                    viewModelGetStartedText = viewModel.getGetStartedText();
                }
                updateLiveDataRegistration(6, viewModelGetStartedText);
                if (viewModelGetStartedText != null) {
                    viewModelGetStartedTextGetValue = viewModelGetStartedText.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInText = null;
                if (viewModel != null) {
                    viewModelSignInText = viewModel.getSignInText();
                }
                updateLiveDataRegistration(8, viewModelSignInText);
                if (viewModelSignInText != null) {
                    viewModelSignInTextGetValue = viewModelSignInText.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowImage = null;
                if (viewModel != null) {
                    viewModelShowImage = viewModel.getShowImage();
                }
                updateLiveDataRegistration(10, viewModelShowImage);
                // A null or missing showImage value hides the image with GONE, freeing its space.
                boolean viewModelShowImageBoolean = ViewDataBinding.safeUnbox(
                        viewModelShowImage != null ? viewModelShowImage.getValue() : null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= viewModelShowImageBoolean ? 0x20000L : 0x10000L;
                }
                viewModelShowImageViewVISIBLEViewGONE = viewModelShowImageBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepScreenOn = null;
                if (viewModel != null) {
                    viewModelKeepScreenOn = viewModel.getKeepScreenOn();
                }
                updateLiveDataRegistration(11, viewModelKeepScreenOn);
                // Missing values unbox to false, so the video does not keep the screen on.
                viewModelKeepScreenOnGetValue = ViewDataBinding.safeUnbox(
                        viewModelKeepScreenOn != null ? viewModelKeepScreenOn.getValue() : null);
            }
        }
        // Sits outside the 0xdd7f block because it depends on the branch bit set above rather than
        // on an incoming flag. Example: the image URL changes, onFieldChange(4) sets 0x10, the
        // 0xd030 block finds the stream null and sets 0x200000, and this block reads the new URL.
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrlImage = null;
            if (viewModel != null) {
                viewModelUrlImage = viewModel.getUrlImage();
            }
            updateLiveDataRegistration(4, viewModelUrlImage);
            if (viewModelUrlImage != null) {
                viewModelUrlImageGetValue = viewModelUrlImage.getValue();
            }
        }
        // Taken only when a stream value exists, so the poster is observed only while it can be
        // shown.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrlStreamPoster = null;
            if (viewModel != null) {
                viewModelUrlStreamPoster = viewModel.getUrlStreamPoster();
            }
            updateLiveDataRegistration(12, viewModelUrlStreamPoster);
            if (viewModelUrlStreamPoster != null) {
                viewModelUrlStreamPosterGetValue = viewModelUrlStreamPoster.getValue();
            }
        }
        // Uses the stream check made above; with a null item model both sources stay null, so
        // loadImage receives null.
        if ((dirtyFlags & 0xd030L) != 0) {
            viewModelImageUrl = viewModelUrlStreamIsNull ? viewModelUrlImageGetValue : viewModelUrlStreamPosterGetValue;
        }
        // Both buttons share the READY flag for clickable and enabled, so neither accepts input
        // until the intro model reports READY.
        if ((dirtyFlags & 0xa080L) != 0) {
            this.btnGetStarted.setClickable(introViewModelViewStateREADY);
            this.btnGetStarted.setEnabled(introViewModelViewStateREADY);
            this.btnSignIn.setClickable(introViewModelViewStateREADY);
            this.btnSignIn.setEnabled(introViewModelViewStateREADY);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetStarted, viewModelGetStartedTextGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignIn, viewModelSignInTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.image.setVisibility(viewModelShowImageViewVISIBLEViewGONE);
        }
        // Reloads the image whenever the stream, image URL or poster slot changes, on a full
        // refresh, or when a new item model is set.
        if ((dirtyFlags & 0xd030L) != 0) {
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadImage(this.image, viewModelImageUrl);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            this.loginLayout.setVisibility(introViewModelShowGetStartedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.progressBar.setVisibility(viewModelViewStateLOADINGViewVISIBLEViewGONE);
        }
        // Subtitle, title and invitation texts go through setHtmlText rather than plain setText.
        if ((dirtyFlags & 0xc001L) != 0) {
            com.garnolia.android.util.extension.TextViewExtensionsKt.setHtmlText(this.subTitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            com.garnolia.android.util.extension.TextViewExtensionsKt.setHtmlText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            com.garnolia.android.util.extension.TextViewExtensionsKt.setHtmlText(this.txtJoin, viewModelTxtInvitingGetValue);
        }
        // Keep-screen-on is set on the player view itself, so it only holds while that view is
        // shown.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.video.setKeepScreenOn(viewModelKeepScreenOnGetValue);
        }
    }
}
