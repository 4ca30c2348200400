/*
 * Binds an EditProfileViewModel's LiveData to the edit-profile views in both directions. A change
 * to the view model or to any of its nine observed LiveData fields sets a bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values they cover, re-registers the observers, and pushes text, colors,
 * enabled state and visibility to the views. Typing in the name, username or bio field runs an
 * InverseBindingListener that writes the text back into the matching LiveData. The constructor
 * maps the inflated views, clears their lookup tags and marks everything for a first full pass.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;
import com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 13 to 18 in the
        // bindings array, and the constructor reads them back by these indices, e.g. backButton
        // from bindings[13] and bioCard from bindings[18].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.profileLayout, 15);
        sViewsWithIds.put(R.id.profileImage, 16);
        sViewsWithIds.put(R.id.nameCard, 17);
        sViewsWithIds.put(R.id.bioCard, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Progress bar shown only while updateUserState holds exactly ViewState.LOADING.
     */
    @NonNull
    private final ProgressBar mboundView12;
    /**
     * Shown only while imageUrl holds null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Shown only while imageUrl is non-null and imageViewState is LOADING.
     */
    @NonNull
    private final ProgressBar mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBioandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etBio);
            // Read once so that the null check and the LiveData lookup both use the same model
            // instance.
            EditProfileViewModel viewModel = mViewModel;
            // Writes the typed bio into viewModel.bio with setValue, which LiveData allows only on
            // the main thread, where TextWatcher callbacks run. A null model or a null LiveData
            // drops the edit without error.
            if (viewModel != null) {
                MutableLiveData<String> viewModelBio = viewModel.getBio();
                if (viewModelBio != null) {
                    viewModelBio.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etName);
            EditProfileViewModel viewModel = mViewModel;
            // Same write-back as for the bio, into displayName. The observer then sets bit 0x8 and
            // the rebind echoes the text into etName, and TextViewBindingAdapter.setText leaves
            // the field alone when the text is unchanged, so the cursor does not jump and the loop
            // stops.
            if (viewModel != null) {
                MutableLiveData<String> viewModelDisplayName = viewModel.getDisplayName();
                if (viewModelDisplayName != null) {
                    viewModelDisplayName.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etUserName);
            EditProfileViewModel viewModel = mViewModel;
            // Same write-back into userName, which echoes back under bit 0x4.
            if (viewModel != null) {
                MutableLiveData<String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.setValue(textString);
                }
            }
        }
    };

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, filled from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching ids 0 to 8 in onFieldChange and in
        // updateLiveDataRegistration. Each cast depends on the slot its view was given, e.g.
        // rootView at 0 and btnDone at 7.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        // Each view that carries an expression loses the tag it was found by, so no lookup tag is
        // left on it once mapping is done.
        this.btnDone.setTag(null);
        this.etBio.setTag(null);
        this.etName.setTag(null);
        this.etUserName.setTag(null);
        this.indicator.setTag(null);
        this.indicatorCard.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        this.txtTitle.setTag(null);
        this.userNameCard.setTag(null);
        // Ties this binding to root so that later lookups of the binding from the same view find
        // this instance.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends up exactly 0x400 and not all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Every per-field mask in executeBindings contains
                // 0x400, so this one bit re-reads every value, and the 0x400 block also attaches
                // the text watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from a change or setViewModel until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout. For any other id the method returns
        // false so the caller knows the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask, so the next pass re-reads all nine
            // LiveData from the new model and moves each observer onto them. A null model
            // unregisters all nine and binds as if every value were null or false.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass instead of running it, so several changes in a row are applied in one
        // executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot N maps to dirty
        // bit 1 << N. For example slot 3, displayName, sets 0x8. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOnboarding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUpdateUserState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 6 :
                return onChangeViewModelImageViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
            case 7 :
                return onChangeViewModelUsernameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoneEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoneEnabled, int fieldId) {
        // LiveData observers report field id 0, meaning the whole value changed. Any other id
        // leaves the flags as they are and returns false, which holds for every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBio(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnboarding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOnboarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateUserState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelUpdateUserState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelImageViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileViewModel viewModel = mViewModel;
        // These defaults are only written to a view under the same mask that computed them, so a
        // skipped block never pushes a stale default.
        boolean viewModelDoneEnabled1 = false;
        int viewModelDoneEnabledColorBackgroundButtonColorPrimary = 0;
        java.lang.String viewModelBio1 = null;
        java.lang.String viewModelUserName1 = null;
        java.lang.String viewModelDisplayName1 = null;
        java.lang.String btnDoneText = null;
        java.lang.String txtTitleText = null;
        int mboundView1Visibility = 0;
        int mboundView12Visibility = 0;
        int etUserNameViewModelIsUsernameErrorViewModelColorTextErrorColorTextPureZero = 0;
        int userNameCardViewModelIsUsernameErrorBackgroundPlaceholderColorBackgroundDiscoverItem = 0;
        boolean viewModelIsImageUrlNull = false;
        boolean viewModelImageUrlNotNull = false;
        int mboundView3Visibility = 0;
        boolean viewModelImageViewStateLoading = false;
        boolean viewModelImageViewStateReady = false;
        int indicatorVisibility = 0;
        int indicatorCardVisibility = 0;
        int mboundView6Visibility = 0;

        // Each inner mask pairs one field bit with 0x600, the model bit and the first-pass bit.
        // After a bio edit only 0x2 is set, so only the 0x602 block runs and only etBio's text is
        // pushed.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // A null LiveData or null value unboxes to false through safeUnbox, so the button is
            // disabled and tinted with background_button.
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelDoneEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.doneEnabled
                        viewModelDoneEnabled = viewModel.getDoneEnabled();
                    }
                    // Registering on every read moves the observer when the model returns a
                    // different LiveData, and passing null drops the old registration.
                    updateLiveDataRegistration(0, viewModelDoneEnabled);

                    // read viewModel.doneEnabled.getValue()
                    viewModelDoneEnabled1 = ViewDataBinding.safeUnbox(viewModelDoneEnabled != null ? viewModelDoneEnabled.getValue() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelDoneEnabled1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read viewModel.doneEnabled.getValue() ? @color/colorPrimary : @color/background_button
                viewModelDoneEnabledColorBackgroundButtonColorPrimary = getColorFromResource(btnDone, viewModelDoneEnabled1 ? R.color.colorPrimary : R.color.background_button);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<java.lang.String> viewModelBio = null;

                if (viewModel != null) {
                    // read viewModel.bio
                    viewModelBio = viewModel.getBio();
                }
                updateLiveDataRegistration(1, viewModelBio);

                // If the LiveData or its value is null, the text stays null and setText shows an
                // empty field.
                if (viewModelBio != null) {
                    // read viewModel.bio.getValue()
                    viewModelBio1 = viewModelBio.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<java.lang.String> viewModelUserName = null;

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserName1 = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<java.lang.String> viewModelDisplayName = null;

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    updateLiveDataRegistration(3, viewModelDisplayName);

                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.getValue()
                        viewModelDisplayName1 = viewModelDisplayName.getValue();
                    }
            }
            // One read of isOnboarding drives four outputs: the button label, done or save, the
            // title, and mboundView1, which is hidden during onboarding and visible otherwise.
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsOnboarding2 = null;

                    if (viewModel != null) {
                        // read viewModel.isOnboarding
                        viewModelIsOnboarding2 = viewModel.isOnboarding();
                    }
                    updateLiveDataRegistration(4, viewModelIsOnboarding2);

                    // read viewModel.isOnboarding.getValue()
                    boolean viewModelIsOnboarding = ViewDataBinding.safeUnbox(viewModelIsOnboarding2 != null ? viewModelIsOnboarding2.getValue() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsOnboarding) {
                            dirtyFlags |= 0x1000101000L;
                    }
                    else {
                            dirtyFlags |= 0x800080800L;
                    }
                }

                // read viewModel.isOnboarding.getValue() ? @string/done : @string/save
                btnDoneText = btnDone.getResources().getString(viewModelIsOnboarding ? R.string.done : R.string.save);

                // read viewModel.isOnboarding.getValue() ? @string/edit_profile__onboarding_title : @string/edit_profile__title
                if (viewModelIsOnboarding) {
                    txtTitleText = txtTitle.getResources().getString(R.string.edit_profile__onboarding_title);
                }
                else {
                    txtTitleText = txtTitle.getResources().getString(R.string.edit_profile__title);
                }

                // read viewModel.isOnboarding.getValue() ? View.GONE : View.VISIBLE
                mboundView1Visibility = viewModelIsOnboarding ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<ViewState> viewModelUpdateUserState = null;

                if (viewModel != null) {
                    // read viewModel.updateUserState
                    viewModelUpdateUserState = viewModel.getUpdateUserState();
                }
                updateLiveDataRegistration(5, viewModelUpdateUserState);

                    // read viewModel.updateUserState.getValue() == ViewState.LOADING
                    boolean viewModelUpdateUserStateLoading = (viewModelUpdateUserState != null ? viewModelUpdateUserState.getValue() : null) == ViewState.LOADING;
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelUpdateUserStateLoading) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.updateUserState.getValue() == ViewState.LOADING ? View.VISIBLE : View.GONE
                mboundView12Visibility = viewModelUpdateUserStateLoading ? View.VISIBLE : View.GONE;
            }
            // When usernameError is true the username text turns text_error and its card is tinted
            // background_placeholder. False or null uses text_pure_zero and
            // background_discover_item.
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelUsernameError = null;

                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                updateLiveDataRegistration(7, viewModelUsernameError);

                    // read viewModel.usernameError.getValue()
                    boolean viewModelUsernameError1 = ViewDataBinding.safeUnbox(viewModelUsernameError != null ? viewModelUsernameError.getValue() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelUsernameError1) {
                            dirtyFlags |= 0x44000L;
                    }
                    else {
                            dirtyFlags |= 0x22000L;
                    }
                }

                // read viewModel.usernameError.getValue() ? @color/text_error : @color/text_pure_zero
                etUserNameViewModelIsUsernameErrorViewModelColorTextErrorColorTextPureZero = getColorFromResource(etUserName, viewModelUsernameError1 ? R.color.text_error : R.color.text_pure_zero);

                // read viewModel.usernameError.getValue() ? @color/background_placeholder : @color/background_discover_item
                userNameCardViewModelIsUsernameErrorBackgroundPlaceholderColorBackgroundDiscoverItem = getColorFromResource(userNameCard, viewModelUsernameError1 ? R.color.background_placeholder : R.color.background_discover_item);
            }
            // The mask 0x740 includes the imageViewState bit 0x40 as well as imageUrl's 0x100,
            // because the indicator views depend on both. mboundView3 depends only on the URL, so
            // its visibility is computed and applied under 0x700.
            if ((dirtyFlags & 0x740L) != 0) {
                MutableLiveData<java.lang.String> viewModelImageUrl = null;
                java.lang.String viewModelImageUrl1 = null;

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(8, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrl1 = viewModelImageUrl.getValue();
                }

                // read viewModel.imageUrl.getValue() == null
                viewModelIsImageUrlNull = viewModelImageUrl1 == null;
                // read viewModel.imageUrl.getValue() != null
                viewModelImageUrlNotNull = viewModelImageUrl1 != null;
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsImageUrlNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The branch bits recorded here, 0x400000 for a null URL and 0x1000000 with
                // 0x40000000 for a non-null one, are the ones the imageViewState block tests. That
                // block therefore runs on every pass that reaches this point.
                if((dirtyFlags & 0x740L) != 0) {
                    if(viewModelIsImageUrlNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x740L) != 0) {
                    if(viewModelImageUrlNotNull) {
                            dirtyFlags |= 0x41000000L;
                    }
                    else {
                            dirtyFlags |= 0x20800000L;
                    }
                }

                if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.imageUrl.getValue() == null ? View.VISIBLE : View.GONE
                    mboundView3Visibility = viewModelIsImageUrlNull ? View.VISIBLE : View.GONE;
                }
            }
        }
        // Only bits set in the imageUrl block can satisfy this mask, so imageViewState is re-read
        // whenever imageUrl, imageViewState, the model or the first pass is dirty.
        if ((dirtyFlags & 0x41400000L) != 0) {
            MutableLiveData<ViewState> viewModelImageViewState1 = null;
            ViewState viewModelImageViewState = null;

            if (viewModel != null) {
                // read viewModel.imageViewState
                viewModelImageViewState1 = viewModel.getImageViewState();
            }
            updateLiveDataRegistration(6, viewModelImageViewState1);

            if (viewModelImageViewState1 != null) {
                // read viewModel.imageViewState.getValue()
                viewModelImageViewState = viewModelImageViewState1.getValue();
            }

            // read viewModel.imageViewState.getValue() == ViewState.LOADING
            viewModelImageViewStateLoading = (dirtyFlags & 0x1000000L) != 0 && viewModelImageViewState == ViewState.LOADING;
            // READY is evaluated for both URL cases because the null-URL case below needs it for
            // indicatorCard.
            if ((dirtyFlags & 0x40400000L) != 0) {
                // read viewModel.imageViewState.getValue() == ViewState.READY
                viewModelImageViewStateReady = viewModelImageViewState == ViewState.READY;
            }
        }

        // Worked cases: a null URL with READY hides indicatorCard, indicator and mboundView6. A
        // set URL with LOADING shows mboundView6 and indicatorCard and hides indicator. A set URL
        // with READY shows indicator and indicatorCard.
        if ((dirtyFlags & 0x740L) != 0) {
            // ready while the image url is still null
            boolean viewModelIsImageUrlNullReady = viewModelIsImageUrlNull ? viewModelImageViewStateReady : false;
            // The null-URL ready value must be taken before these resets, since they clear the
            // ready flag it is based on.
            if (!viewModelImageUrlNotNull) {
                viewModelImageViewStateLoading = false;
            }
            if (!viewModelImageUrlNotNull) {
                viewModelImageViewStateReady = false;
            }
            if((dirtyFlags & 0x740L) != 0) {
                if(viewModelIsImageUrlNullReady) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x740L) != 0) {
                if(viewModelImageViewStateLoading) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x740L) != 0) {
                if(viewModelImageViewStateReady) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            mboundView6Visibility = viewModelImageViewStateLoading ? View.VISIBLE : View.GONE;
            indicatorCardVisibility = viewModelIsImageUrlNullReady ? View.GONE : View.VISIBLE;
            indicatorVisibility = viewModelImageViewStateReady ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // setBackgroundTintList needs API 21. On older devices the button keeps its own
            // background and only its enabled state follows doneEnabled.
            if(getBuildSdkInt() >= 21) {
                this.btnDone.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelDoneEnabledColorBackgroundButtonColorPrimary));
            }
            this.btnDone.setEnabled(viewModelDoneEnabled1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDone, btnDoneText);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleText);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBio, viewModelBio1);
        }
        // Only the first pass, bit 0x400, installs the watchers, so a later setViewModel does not
        // add them again. The listeners look up mViewModel when the text changes, so they follow a
        // swapped model.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBioandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelDisplayName1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserName1);
        }
        // The text color applies on every API level, but the card tint uses the same API 21 guard
        // as the button.
        if ((dirtyFlags & 0x680L) != 0) {

            this.etUserName.setTextColor(etUserNameViewModelIsUsernameErrorViewModelColorTextErrorColorTextPureZero);
            if(getBuildSdkInt() >= 21) {
                this.userNameCard.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(userNameCardViewModelIsUsernameErrorBackgroundPlaceholderColorBackgroundDiscoverItem));
            }
        }
        // The three image views are applied together because a change to the URL or to the load
        // state can flip any of them.
        if ((dirtyFlags & 0x740L) != 0) {

            this.indicator.setVisibility(indicatorVisibility);
            this.indicatorCard.setVisibility(indicatorCardVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        // Applied under 0x700 and not 0x740, so a change to imageViewState alone never touches
        // mboundView3.
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    // dirty flag: bits 0-8 track the view model's LiveData fields, bit 9 the view model,
    // bit 10 the first binding pass that attaches the text watchers
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
