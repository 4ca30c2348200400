/*
 * Binds an AuthViewModel's LiveData values to the views of the auth layout: sign-in buttons,
 * progress bar, close button, logo, texts, image and video player. Setting the view model, or a
 * change in any observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads only the values
 * whose bits are set, and re-registers each LiveData it reads under a fixed slot number before
 * pushing results into the views. Bits 0x1–0x400 stand for the eleven LiveData slots, 0x800 for
 * the view model and 0x1000 for a full refresh. Higher bits are set only inside executeBindings,
 * to record which branch of a condition was taken so that a dependent value is fetched only when
 * it is used.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

/**
 * The view fields such as authApple and progress, and mViewModel, belong to FragmentAuthBinding;
 * this class fills them from the mapped views and keeps them in step with the view model.
 */
public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag; slots 13–18 follow the tagged views in slots 0–12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads, for example slot 13
        // becomes the mediaLayout argument and slot 18 the help argument.
        sViewsWithIds.put(R.id.mediaLayout, 13);
        sViewsWithIds.put(R.id.loginLayout, 14);
        sViewsWithIds.put(R.id.termsLayout, 15);
        sViewsWithIds.put(R.id.tos, 16);
        sViewsWithIds.put(R.id.privacy, 17);
        sViewsWithIds.put(R.id.help, 18);
    }

    /**
     * Root layout taken from slot 0; it is held here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 19-element array, slots 0–18, with the
        // views found by tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of LiveData observation slots, matching the localFieldId values 0–10
        // used by updateLiveDataRegistration and onFieldChange. Each cast must match the view's
        // real type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.media3.ui.PlayerView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, now that the lookup is done.
        this.authApple.setTag(null);
        this.authFacebook.setTag(null);
        this.authGoogle.setTag(null);
        this.authTwitter.setTag(null);
        this.btnClose.setTag(null);
        this.centerText.setTag(null);
        this.image.setTag(null);
        this.logo.setTag(null);
        this.logoTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.txtJoin.setTag(null);
        this.video.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind pass, which must set every view because no values have been
        // applied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every group mask tested in executeBindings (0x1801, 0x1882,
                // 0x1c60 and so on), so the next pass reads each value and writes every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so it sees bits set from any thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id variableSet stays false so the caller
        // can tell the layout has no such variable. A value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 15 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every group mask, so replacing the view model re-reads all values from
            // the new instance and moves each LiveData registration to it; a null view model makes
            // every read null, which safeUnbox turns into false for the Boolean values.
            mDirtyFlags |= 0x800L;
        }
        // Notifies callbacks listening for viewModel on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 showClose through
        // 10 urlStreamPoster. Each handler ORs in the bit 1 << slot, for example slot 3
        // (viewState) gives 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClose((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLogo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtInviting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUrlImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUrlStream((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSkipPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelKeepScreenOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUrlStreamPoster((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClose(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowClose, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id is ignored and false is returned,
        // so no flag is set for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLogo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtInviting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtInviting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlStream(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSkipPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSkipPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepScreenOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is the highest LiveData bit, just below the view model bit 0x800.
     */
    private boolean onChangeViewModelUrlStreamPoster(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlStreamPoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets a
        // fresh bit in mDirtyFlags and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used only when a group's mask is clear, and then the view update
        // guarded by the same mask is skipped as well.
        int ViewModelShowCloseViewVisibility = 0;
        boolean ViewModelShowLogoGetValue = false;
        int ViewModelShowLogoViewVisibility = 0;
        java.lang.String ViewModelSubTitleGetValue = null;
        boolean ViewModelViewStateNotLoading = false;
        int ViewModelViewStateLoadingViewVisibility = 0;
        java.lang.String ViewModelTxtInvitingGetValue = null;
        boolean ViewModelUrlStreamGetValueIsNull = false;
        int ViewModelShowImageViewVisibility = 0;
        boolean ViewModelKeepScreenOnGetValue = false;
        java.lang.String ViewModelUrlImageGetValue = null;
        boolean ViewModelIsSkipPresentGetValueNot = false;
        java.lang.String ViewModelUrlStreamPosterGetValue = null;
        java.lang.String ViewModelImageUrl = null;
        boolean ViewModelShowLogoOrNotSkipPresent = false;
        int ViewModelShowLogoOrNotSkipPresentViewVisibility = 0;
        // Read once so the whole pass uses one view model instance even if setViewModel runs
        // meanwhile.
        com.garnolia.android.ui.screen.auth.AuthViewModel ViewModel = mViewModel;

        // 0x1fff is every change bit; with none set, no value is read and no view below is
        // touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Runs when showClose changed (0x1), the view model was replaced (0x800) or a full
            // refresh was asked (0x1000).
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowClose = null;

                    if (ViewModel != null) {
                        // read ViewModel.showClose
                        ViewModelShowClose = ViewModel.getShowClose();
                    }
                    // Slot 0 must match the case in onFieldChange that sets 0x1; registering here
                    // replaces whatever LiveData slot 0 held before.
                    updateLiveDataRegistration(0, ViewModelShowClose);


                    // read safeUnbox(ViewModel.showClose.getValue())
                    boolean ViewModelShowCloseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowClose != null ? ViewModelShowClose.getValue() : null);
                // safeUnbox has already turned a null value into false, so an unset LiveData takes
                // the 0x2000000 branch and the close button is GONE.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(ViewModelShowCloseGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read safeUnbox(ViewModel.showClose.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelShowCloseViewVisibility = ((ViewModelShowCloseGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask includes isSkipPresent's bit 0x80 because logo visibility combines showLogo
            // with isSkipPresent, so showLogo is re-read even when only isSkipPresent changed.
            if ((dirtyFlags & 0x1882L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLogo = null;

                    if (ViewModel != null) {
                        // read ViewModel.showLogo
                        ViewModelShowLogo = ViewModel.getShowLogo();
                    }
                    updateLiveDataRegistration(1, ViewModelShowLogo);


                    // read safeUnbox(ViewModel.showLogo.getValue())
                    ViewModelShowLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowLogo != null ? ViewModelShowLogo.getValue() : null);
                // 0x1802 leaves out 0x80: the logo text depends on showLogo alone.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(ViewModelShowLogoGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 0x800000 (showLogo false) is what later decides whether isSkipPresent is read;
                // when showLogo is true the logo is visible regardless, so isSkipPresent is not
                // fetched in that pass.
                if((dirtyFlags & 0x1882L) != 0) {
                    if(ViewModelShowLogoGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        // read safeUnbox(ViewModel.showLogo.getValue()) ? View.VISIBLE : View.GONE
                        ViewModelShowLogoViewVisibility = ((ViewModelShowLogoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle = null;

                    if (ViewModel != null) {
                        // read ViewModel.subTitle
                        ViewModelSubTitle = ViewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(2, ViewModelSubTitle);


                    // A null LiveData leaves the subtitle null, and null is what setHtmlText
                    // receives.
                    if (ViewModelSubTitle != null) {
                        // read ViewModel.subTitle.getValue()
                        ViewModelSubTitleGetValue = ViewModelSubTitle.getValue();
                    }
            }
            // Example: viewState LOADING gives NotLoading false and progress VISIBLE; any other
            // value, null included, gives NotLoading true and progress GONE.
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelViewState = null;
                    com.garnolia.android.ui.base.state.ViewState ViewModelViewStateGetValue = null;

                    if (ViewModel != null) {
                        // read ViewModel.viewState
                        ViewModelViewState = ViewModel.getViewState();
                    }
                    updateLiveDataRegistration(3, ViewModelViewState);


                    if (ViewModelViewState != null) {
                        // read ViewModel.viewState.getValue()
                        ViewModelViewStateGetValue = ViewModelViewState.getValue();
                    }


                    // read ViewModel.viewState.getValue() != ViewState.LOADING
                    ViewModelViewStateNotLoading = ViewModelViewStateGetValue != com.garnolia.android.ui.base.state.ViewState.LOADING;


                    // read ViewModel.viewState.getValue() == ViewState.LOADING
                    boolean ViewModelViewStateLoading = (ViewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(ViewModelViewStateLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read ViewModel.viewState.getValue() == ViewState.LOADING ? View.VISIBLE : View.GONE
                    ViewModelViewStateLoadingViewVisibility = ((ViewModelViewStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtInviting = null;

                    if (ViewModel != null) {
                        // read ViewModel.txtInviting
                        ViewModelTxtInviting = ViewModel.getTxtInviting();
                    }
                    updateLiveDataRegistration(4, ViewModelTxtInviting);


                    if (ViewModelTxtInviting != null) {
                        // read ViewModel.txtInviting.getValue()
                        ViewModelTxtInvitingGetValue = ViewModelTxtInviting.getValue();
                    }
            }
            // The mask covers urlStream (0x40), urlImage (0x20) and urlStreamPoster (0x400)
            // because the image URL is chosen from all three, but only urlStream is read here; it
            // decides which of the other two is needed.
            if ((dirtyFlags & 0x1c60L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlStream = null;
                    java.lang.String ViewModelUrlStreamGetValue = null;

                    if (ViewModel != null) {
                        // read ViewModel.urlStream
                        ViewModelUrlStream = ViewModel.getUrlStream();
                    }
                    updateLiveDataRegistration(6, ViewModelUrlStream);


                    if (ViewModelUrlStream != null) {
                        // read ViewModel.urlStream.getValue()
                        ViewModelUrlStreamGetValue = ViewModelUrlStream.getValue();
                    }


                    // read (ViewModel.urlStream.getValue()) == (null)
                    ViewModelUrlStreamGetValueIsNull = (ViewModelUrlStreamGetValue) == (null);
                // 0x10000 (stream null) makes the block below read urlImage, while 0x8000 (stream
                // present) makes a later block read urlStreamPoster, so only one of the two is
                // fetched and registered per pass.
                if((dirtyFlags & 0x1c60L) != 0) {
                    if(ViewModelUrlStreamGetValueIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Reached when showImage (0x100), the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x1900L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImage = null;

                    if (ViewModel != null) {
                        // read ViewModel.showImage
                        ViewModelShowImage = ViewModel.getShowImage();
                    }
                    updateLiveDataRegistration(8, ViewModelShowImage);


                    // read safeUnbox(ViewModel.showImage.getValue())
                    boolean ViewModelShowImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowImage != null ? ViewModelShowImage.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(ViewModelShowImageGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(ViewModel.showImage.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelShowImageViewVisibility = ((ViewModelShowImageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null LiveData or value yields false, so the screen is not kept on.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepScreenOn = null;

                    if (ViewModel != null) {
                        // read ViewModel.keepScreenOn
                        ViewModelKeepScreenOn = ViewModel.getKeepScreenOn();
                    }
                    updateLiveDataRegistration(9, ViewModelKeepScreenOn);


                    // read safeUnbox(ViewModel.keepScreenOn.getValue())
                    ViewModelKeepScreenOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelKeepScreenOn != null ? ViewModelKeepScreenOn.getValue() : null);
            }
        }
        // Runs only when this pass found urlStream null; the branch bit lives in the local copy
        // and never carries over to the next pass.
        if ((dirtyFlags & 0x10000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlImage = null;

                if (ViewModel != null) {
                    // read ViewModel.urlImage
                    ViewModelUrlImage = ViewModel.getUrlImage();
                }
                updateLiveDataRegistration(5, ViewModelUrlImage);


                if (ViewModelUrlImage != null) {
                    // read ViewModel.urlImage.getValue()
                    ViewModelUrlImageGetValue = ViewModelUrlImage.getValue();
                }
        }
        // Reached only when this pass found showLogo false, the one case where isSkipPresent
        // affects logo visibility.
        if ((dirtyFlags & 0x800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSkipPresent = null;

                if (ViewModel != null) {
                    // read ViewModel.isSkipPresent
                    ViewModelIsSkipPresent = ViewModel.isSkipPresent();
                }
                updateLiveDataRegistration(7, ViewModelIsSkipPresent);


                // read !safeUnbox(ViewModel.isSkipPresent.getValue())
                ViewModelIsSkipPresentGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSkipPresent != null ? ViewModelIsSkipPresent.getValue() : null);
        }
        // Reached only when this pass found urlStream non-null.
        if ((dirtyFlags & 0x8000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlStreamPoster = null;

                if (ViewModel != null) {
                    // read ViewModel.urlStreamPoster
                    ViewModelUrlStreamPoster = ViewModel.getUrlStreamPoster();
                }
                updateLiveDataRegistration(10, ViewModelUrlStreamPoster);


                if (ViewModelUrlStreamPoster != null) {
                    // read ViewModel.urlStreamPoster.getValue()
                    ViewModelUrlStreamPosterGetValue = ViewModelUrlStreamPoster.getValue();
                }
        }

        // Example: urlStream set and urlStreamPoster "p" gives "p"; urlStream null and urlImage
        // "i" gives "i". If the chosen LiveData or the view model is null, the URL is null.
        if ((dirtyFlags & 0x1c60L) != 0) {

                // read ViewModel.urlStream.getValue() == null ? ViewModel.urlImage.getValue() : ViewModel.urlStreamPoster.getValue()
                ViewModelImageUrl = ((ViewModelUrlStreamGetValueIsNull) ? (ViewModelUrlImageGetValue) : (ViewModelUrlStreamPosterGetValue));
        }
        // The logo shows when showLogo is true or isSkipPresent is false. Example: showLogo false
        // and isSkipPresent true gives false, so GONE; showLogo false and isSkipPresent null
        // unboxes to false, is negated to true, so VISIBLE.
        if ((dirtyFlags & 0x1882L) != 0) {

                // read safeUnbox(ViewModel.showLogo.getValue()) ? true : !safeUnbox(ViewModel.isSkipPresent.getValue())
                ViewModelShowLogoOrNotSkipPresent = ((ViewModelShowLogoGetValue) ? (true) : (ViewModelIsSkipPresentGetValueNot));
            if((dirtyFlags & 0x1882L) != 0) {
                if(ViewModelShowLogoOrNotSkipPresent) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                ViewModelShowLogoOrNotSkipPresentViewVisibility = ((ViewModelShowLogoOrNotSkipPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes: each block uses the same mask as the block that computed its value, so a
        // view is touched only when something it depends on was recomputed.
        if ((dirtyFlags & 0x1808L) != 0) {

            // Clickable and enabled both follow NotLoading, so all four sign-in buttons are
            // disabled while the state is LOADING.
            this.authApple.setClickable(ViewModelViewStateNotLoading);
            this.authApple.setEnabled(ViewModelViewStateNotLoading);
            this.authFacebook.setClickable(ViewModelViewStateNotLoading);
            this.authFacebook.setEnabled(ViewModelViewStateNotLoading);
            this.authGoogle.setClickable(ViewModelViewStateNotLoading);
            this.authGoogle.setEnabled(ViewModelViewStateNotLoading);
            this.authTwitter.setClickable(ViewModelViewStateNotLoading);
            this.authTwitter.setEnabled(ViewModelViewStateNotLoading);
            this.progress.setVisibility(ViewModelViewStateLoadingViewVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.btnClose.setVisibility(ViewModelShowCloseViewVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // setHtmlText is a Kotlin extension function, called here through its static
            // TextViewExtensionsKt form.
            com.garnolia.android.util.extension.TextViewExtensionsKt.setHtmlText(this.centerText, ViewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.image.setVisibility(ViewModelShowImageViewVisibility);
        }
        // The image's visibility (0x1900) and its source (0x1c60) come from separate groups, so
        // either can update without the other.
        if ((dirtyFlags & 0x1c60L) != 0) {

            com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadImage(this.image, ViewModelImageUrl);
        }
        if ((dirtyFlags & 0x1882L) != 0) {

            this.logo.setVisibility(ViewModelShowLogoOrNotSkipPresentViewVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.logoTxt.setVisibility(ViewModelShowLogoViewVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.garnolia.android.util.extension.TextViewExtensionsKt.setHtmlText(this.txtJoin, ViewModelTxtInvitingGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Keeps the display awake while the player view is shown, following keepScreenOn.
            this.video.setKeepScreenOn(ViewModelKeepScreenOnGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
