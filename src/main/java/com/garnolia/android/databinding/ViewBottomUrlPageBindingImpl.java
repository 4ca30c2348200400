/*
 * Keeps the bottom overlay of a URL page in step with a UrlPageViewModel: it sets texts, the
 * seekbar's range and position, and the visibility of fourteen views from seventeen observed
 * LiveData values plus two plain getters. Each observed LiveData owns one slot number and the
 * dirty bit 1 << slot. onFieldChange sets that bit, setViewModel sets 0x20000 and invalidateAll
 * sets 0x40000, and each then leads to a rebind. executeBindings takes and clears the pending bits
 * under the lock, reads only the values whose masks meet them, and writes only the views whose
 * masks do. Most visibilities are AND chains that read a later LiveData only after a local marker
 * bit records that the earlier operands were true.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.databinding.adapter.VisibilityBindingAdapter;
import com.garnolia.android.model.core.model.Url;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel;
import com.garnolia.android.util.extension.TextViewExtensionsKt;

import mix.data.globals.Constants;

/**
 * Binds one variable, viewModel. In mDirtyFlags, bits 0x1 to 0x10000 are the LiveData slots 0 to
 * 16 in onFieldChange order, 0x20000 means a new view model, and 0x40000 means a full pass. Higher
 * bits, and all bits of the second word, are set only on local copies inside executeBindings as
 * branch markers.
 */
public class ViewBottomUrlPageBindingImpl extends ViewBottomUrlPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each id maps to its index in the
        // bindings array, 21 to 31, after the bound views at indices 0 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareCommentView, 21);
        sViewsWithIds.put(R.id.likeDislikeView, 22);
        sViewsWithIds.put(R.id.more, 23);
        sViewsWithIds.put(R.id.errIcon, 24);
        sViewsWithIds.put(R.id.volume, 25);
        sViewsWithIds.put(R.id.titleLayout, 26);
        sViewsWithIds.put(R.id.hostFavIcon, 27);
        sViewsWithIds.put(R.id.reply, 28);
        sViewsWithIds.put(R.id.currentTime, 29);
        sViewsWithIds.put(R.id.slash, 30);
        sViewsWithIds.put(R.id.duration, 31);
    }
    /**
     * Root view of the layout, taken from bindings index 0.
     */
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * binding runs.
     */
    private long mDirtyFlags = -0x1L;
    /**
     * Outside executeBindings this word is only ever set to zero, by invalidateAll and by the
     * snapshot step. executeBindings works on a local copy of it for extra marker bits.
     */
    private long mDirtyFlags_1 = -0x1L;

    /**
     * mapBindings walks the root views and fills a 32-slot array. Views with binding expressions
     * are found by their tags, and the rest are found through the sViewsWithIds table.
     */
    public ViewBottomUrlPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 32, sIncludes, sViewsWithIds));
    }
    private ViewBottomUrlPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // 17 is the number of LiveData slots that onFieldChange handles. The casts follow the
        // layout's indices, so the argument order must match the parent constructor's parameter
        // order view for view.
        super(bindingComponent, roots[0]
            , 17
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.garnolia.android.ui.view.AppCircularAction) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            , (com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentView) bindings[21]
            , (com.garnolia.android.ui.view.AppExpandTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.garnolia.android.ui.view.AppExpandTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.garnolia.android.ui.screen.tooltips.AppTooltip) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // mapBindings has already located these views, so their binding tags are cleared.
        this.actionsLayout.setTag(null);
        this.bottomView.setTag(null);
        this.empStatusIcon.setTag(null);
        this.errCard.setTag(null);
        this.errChip.setTag(null);
        this.errRetry.setTag(null);
        this.gifIcon.setTag(null);
        this.hostname.setTag(null);
        this.hostnameLayout.setTag(null);
        this.likerNodeList.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.playerExtraControls.setTag(null);
        this.progress.setTag(null);
        this.seekbar.setTag(null);
        this.sharedBy.setTag(null);
        this.sharedByLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.title.setTag(null);
        this.tooltip.setTag(null);
        this.volumeAction.setTag(null);
        this.websiteTitle.setTag(null);
        // Links the root views to this binding, then queues a full pass. With no view model set,
        // that pass reads every LiveData as null, so each safeUnbox gives false or 0. All fourteen
        // controlled views end up hidden or GONE, the texts are set to null, and the seekbar gets
        // max 0 and progress 0.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every top-level mask in executeBindings contains 0x40000, so this one bit
                // recomputes and rewrites every bound view. The second word is reset because it
                // holds no pending work.
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either word being non-zero counts as pending work. The check runs under the same
            // lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.urlpage.UrlPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.urlpage.UrlPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<mix.data.globals.Constants.MediaType>) object, fieldId);
            case 2 :
                return onChangeViewModelIsZooming((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShared((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSharedBy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowEmpStatusIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelErrMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsFeatureAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowBottomViews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelMaxDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsMultiFingerTouch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelWebsite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData reports. Bit 0x1 reaches gifIcon,
     * volumeAction and the seekbar's visibility. Any other fieldId is ignored and returns false,
     * which is the same pattern every handler below follows.
     */
    private boolean onChangeViewModelShowVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x68a07, so a media type change can only move gifIcon and
     * volumeAction.
     */
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<mix.data.globals.Constants.MediaType> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in almost every visibility mask. A zoom change can re-evaluate actionsLayout,
     * bottomView, empStatusIcon, errCard, errRetry, gifIcon, volumeAction, progress and the
     * seekbar.
     */
    private boolean onChangeViewModelIsZooming(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZooming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only sets the text of title and websiteTitle. For example, a new title sets 0x8,
     * executeBindings enters only the 0x60008 block, and it runs the two setText calls at the end.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only affects sharedByLayout, through mask 0x60110.
     */
    private boolean onChangeViewModelIsShared(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShared, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only refreshes the sharedBy text.
     */
    private boolean onChangeViewModelSharedBy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSharedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only affects empStatusIcon, through mask 0x68844.
     */
    private boolean onChangeViewModelShowEmpStatusIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only refreshes the errChip text.
     */
    private boolean onChangeViewModelErrMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches likerNodeList, sharedByLayout and the title's visibility.
     */
    private boolean onChangeViewModelIsFeatureAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFeatureAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches progress, gifIcon and volumeAction.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in mask 0x64c04, so it can change errRetry. It also re-reads showError through
     * mask 0x6cc04.
     */
    private boolean onChangeViewModelShowRetry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches every view in the action and error group except those driven only by text,
     * website or feature flags.
     */
    private boolean onChangeViewModelShowBottomViews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBottomViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 only updates the seekbar's max.
     */
    private boolean onChangeViewModelMaxDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 only updates the seekbar's progress.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reaches errCard and errRetry.
     */
    private boolean onChangeViewModelShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reaches actionsLayout, bottomView, empStatusIcon, errCard, gifIcon, volumeAction
     * and progress. It does not reach errRetry, because errRetry's mask 0x64c04 leaves it out.
     */
    private boolean onChangeViewModelIsMultiFingerTouch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMultiFingerTouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reaches hostnameLayout, websiteTitle and the title's visibility.
     */
    private boolean onChangeViewModelWebsite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both words under the lock means any change that arrives while this
        // method runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        UrlPageViewModel viewModel = mViewModel;
        Boolean viewModelIsFeatureAvailableGetValue;
        Boolean viewModelShowProgressGetValue;
        Boolean viewModelShowBottomViewsGetValue;
        boolean safeUnboxViewModelShowBottomViews;
        boolean safeUnboxViewModelShowProgress;
        boolean safeUnboxViewModelIsFeatureAvailable;
        Url.Meta.Provider viewModelProvider;
        MutableLiveData<Boolean> viewModelIsFeatureAvailable;
        boolean viewModelProviderIsNull;
        MutableLiveData<Boolean> viewModelShowProgress;
        boolean safeUnboxViewModelShowVideo;
        boolean safeUnboxViewModelWebsite;
        boolean safeUnboxViewModelShowError;
        String viewModelErrMsgGetValue;
        int likerNodeListVisibility;
        boolean safeUnboxViewModelShowEmpStatusIcon;
        boolean safeUnboxViewModelIsShared;
        int websiteVisibility;
        String viewModelSharedByGetValue;
        MutableLiveData<Boolean> viewModelShowBottomViews;
        int safeUnboxViewModelMaxDuration;
        int safeUnboxViewModelProgress;
        String viewModelTitleGetValue;

        // If none of the 19 real dirty bits are set, the else branch fills in defaults. No view is
        // written in that case, because every apply guard at the end also needs one of these bits.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Mask 0x68a07 is the union of every input to the gif, volume, progress and action
            // chains that start from showVideo.
            if ((dirtyFlags & 0x68a07L) != 0) {
                MutableLiveData<Boolean> viewModelShowVideo = null;
                if (viewModel != null) {
                    viewModelShowVideo = viewModel.getShowVideo();
                }
                updateLiveDataRegistration(0, viewModelShowVideo);
                safeUnboxViewModelShowVideo = ViewDataBinding.safeUnbox(viewModelShowVideo != null ? viewModelShowVideo.getValue() : null);
                if ((dirtyFlags & 0x60005L) != 0) {
                    // Marker bit 0x10000000000000 records that showVideo is true. It lets the
                    // isZooming read below run, which the seekbar needs. When showVideo is false,
                    // the seekbar is hidden without zoom being read.
                    dirtyFlags |= safeUnboxViewModelShowVideo ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x68a07L) != 0) {
                    // Marker 0x10000 in the second word means showVideo is true. It triggers the
                    // showBottomViews read further down when the 0x68804 block below is skipped.
                    dirtyFlags_1 |= safeUnboxViewModelShowVideo ? 0x10000L : 0x8000L;
                }
            }
            else {
                safeUnboxViewModelShowVideo = false;
            }

            if ((dirtyFlags & 0x60008L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);
                viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            }
            else {
                viewModelTitleGetValue = null;
            }

            // A true isShared sets marker 0x4000000000000. The isFeatureAvailable read below can
            // then supply the second operand of the sharedByLayout rule when its own block is
            // skipped.
            if ((dirtyFlags & 0x60110L) != 0) {
                MutableLiveData<Boolean> viewModelIsShared = null;
                if (viewModel != null) {
                    viewModelIsShared = viewModel.isShared();
                }
                updateLiveDataRegistration(4, viewModelIsShared);
                safeUnboxViewModelIsShared = ViewDataBinding.safeUnbox(viewModelIsShared != null ? viewModelIsShared.getValue() : null);
                dirtyFlags |= safeUnboxViewModelIsShared ? 0x4000000000000L : 0x2000000000000L;
            }
            else {
                safeUnboxViewModelIsShared = false;
            }

            if ((dirtyFlags & 0x60020L) != 0) {
                MutableLiveData<String> viewModelSharedBy = null;
                if (viewModel != null) {
                    viewModelSharedBy = viewModel.getSharedBy();
                }
                updateLiveDataRegistration(5, viewModelSharedBy);
                viewModelSharedByGetValue = viewModelSharedBy != null ? viewModelSharedBy.getValue() : null;
            }
            else {
                viewModelSharedByGetValue = null;
            }

            // A true showEmpStatusIcon sets marker 0x10000000, which enables the isZooming read
            // below for the emp status icon chain.
            if ((dirtyFlags & 0x68844L) != 0) {
                MutableLiveData<Boolean> viewModelShowEmpStatusIcon = null;
                if (viewModel != null) {
                    viewModelShowEmpStatusIcon = viewModel.getShowEmpStatusIcon();
                }
                updateLiveDataRegistration(6, viewModelShowEmpStatusIcon);
                safeUnboxViewModelShowEmpStatusIcon = ViewDataBinding.safeUnbox(viewModelShowEmpStatusIcon != null ? viewModelShowEmpStatusIcon.getValue() : null);
                dirtyFlags |= safeUnboxViewModelShowEmpStatusIcon ? 0x10000000L : 0x8000000L;
            }
            else {
                safeUnboxViewModelShowEmpStatusIcon = false;
            }

            if ((dirtyFlags & 0x60080L) != 0) {
                MutableLiveData<String> viewModelErrMsg = null;
                if (viewModel != null) {
                    viewModelErrMsg = viewModel.getErrMsg();
                }
                updateLiveDataRegistration(7, viewModelErrMsg);
                viewModelErrMsgGetValue = viewModelErrMsg != null ? viewModelErrMsg.getValue() : null;
            }
            else {
                viewModelErrMsgGetValue = null;
            }

            // The provider is a plain getter, not a LiveData, so it is read only on a new view
            // model or a full pass. Its null check chooses which of the two hostname strings is
            // fetched below.
            if ((dirtyFlags & 0x60000L) != 0) {
                viewModelProvider = null;
                if (viewModel != null) {
                    viewModelProvider = viewModel.getProvider();
                }
                viewModelProviderIsNull = viewModelProvider == null;
                dirtyFlags |= viewModelProviderIsNull ? 0x10000000000L : 0x8000000000L;
            }
            else {
                viewModelProvider = null;
                viewModelProviderIsNull = false;
            }

            // Besides likerNodeList's visibility, this block leaves the unboxed value for the
            // sharedBy and title rules. When the block is skipped, likerNodeList's default VISIBLE
            // is never applied.
            if ((dirtyFlags & 0x60100L) != 0) {
                viewModelIsFeatureAvailable = null;
                if (viewModel != null) {
                    viewModelIsFeatureAvailable = viewModel.isFeatureAvailable();
                }
                updateLiveDataRegistration(8, viewModelIsFeatureAvailable);
                viewModelIsFeatureAvailableGetValue = viewModelIsFeatureAvailable != null ? viewModelIsFeatureAvailable.getValue() : null;
                safeUnboxViewModelIsFeatureAvailable = ViewDataBinding.safeUnbox(viewModelIsFeatureAvailableGetValue);
                dirtyFlags |= safeUnboxViewModelIsFeatureAvailable ? 0x4000000000000000L : 0x2000000000000000L;
                likerNodeListVisibility = safeUnboxViewModelIsFeatureAvailable ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelIsFeatureAvailable = null;
                viewModelIsFeatureAvailableGetValue = null;
                likerNodeListVisibility = View.VISIBLE;
                safeUnboxViewModelIsFeatureAvailable = false;
            }

            // A true showProgress sets marker 0x400000000000. That marker makes showBottomViews
            // get read later when this mask fired but the 0x68804 block did not.
            if ((dirtyFlags & 0x68a04L) != 0) {
                viewModelShowProgress = null;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(9, viewModelShowProgress);
                viewModelShowProgressGetValue = viewModelShowProgress != null ? viewModelShowProgress.getValue() : null;
                safeUnboxViewModelShowProgress = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                dirtyFlags |= safeUnboxViewModelShowProgress ? 0x400000000000L : 0x200000000000L;
            }
            else {
                viewModelShowProgressGetValue = null;
                viewModelShowProgress = null;
                safeUnboxViewModelShowProgress = false;
            }

            // A true showBottomViews sets marker 0x1000000, which enables the isZooming read that
            // the action and progress chains need.
            if ((dirtyFlags & 0x68804L) != 0) {
                viewModelShowBottomViews = null;
                if (viewModel != null) {
                    viewModelShowBottomViews = viewModel.getShowBottomViews();
                }
                updateLiveDataRegistration(11, viewModelShowBottomViews);
                viewModelShowBottomViewsGetValue = viewModelShowBottomViews != null ? viewModelShowBottomViews.getValue() : null;
                safeUnboxViewModelShowBottomViews = ViewDataBinding.safeUnbox(viewModelShowBottomViewsGetValue);
                dirtyFlags |= safeUnboxViewModelShowBottomViews ? 0x1000000L : 0x800000L;
            }
            else {
                viewModelShowBottomViews = null;
                viewModelShowBottomViewsGetValue = null;
                safeUnboxViewModelShowBottomViews = false;
            }

            if ((dirtyFlags & 0x61000L) != 0) {
                MutableLiveData<Integer> viewModelMaxDuration = null;
                if (viewModel != null) {
                    viewModelMaxDuration = viewModel.getMaxDuration();
                }
                updateLiveDataRegistration(12, viewModelMaxDuration);
                // safeUnbox turns a null or unset Integer into 0, so the seekbar then gets 0.
                safeUnboxViewModelMaxDuration = ViewDataBinding.safeUnbox(viewModelMaxDuration != null ? viewModelMaxDuration.getValue() : null);
            }
            else {
                safeUnboxViewModelMaxDuration = 0;
            }

            if ((dirtyFlags & 0x62000L) != 0) {
                MutableLiveData<Integer> viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(13, viewModelProgress);
                safeUnboxViewModelProgress = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            else {
                safeUnboxViewModelProgress = 0;
            }

            // Marker 0x100000000, set when showError is true, triggers a showBottomViews read when
            // only showError or showRetry changed and the 0x68804 block was skipped.
            if ((dirtyFlags & 0x6cc04L) != 0) {
                MutableLiveData<Boolean> viewModelShowError = null;
                if (viewModel != null) {
                    viewModelShowError = viewModel.getShowError();
                }
                updateLiveDataRegistration(14, viewModelShowError);
                safeUnboxViewModelShowError = ViewDataBinding.safeUnbox(viewModelShowError != null ? viewModelShowError.getValue() : null);
                dirtyFlags |= safeUnboxViewModelShowError ? 0x100000000L : 0x80000000L;
            }
            else {
                safeUnboxViewModelShowError = false;
            }

            // A false website sets marker 0x200000000, which is the only case where
            // isFeatureAvailable is needed for the title rule. A true website already hides the
            // title.
            if ((dirtyFlags & 0x70100L) != 0) {
                MutableLiveData<Boolean> viewModelWebsite = null;
                if (viewModel != null) {
                    viewModelWebsite = viewModel.getWebsite();
                }
                updateLiveDataRegistration(16, viewModelWebsite);
                safeUnboxViewModelWebsite = ViewDataBinding.safeUnbox(viewModelWebsite != null ? viewModelWebsite.getValue() : null);
                dirtyFlags |= safeUnboxViewModelWebsite ? 0x400000000L : 0x200000000L;
                if ((dirtyFlags & 0x70000L) != 0) {
                    dirtyFlags |= safeUnboxViewModelWebsite ? 0x400000000000000L : 0x200000000000000L;
                }
                // websiteVisibility is only meaningful when bits 0x70000 are dirty. If only
                // isFeatureAvailable changed, the value stays VISIBLE, but the apply step below
                // also checks 0x70000, so it is not written.
                if ((dirtyFlags & 0x70000L) != 0) {
                    websiteVisibility = safeUnboxViewModelWebsite ? View.VISIBLE : View.GONE;
                }
                else {
                    websiteVisibility = View.VISIBLE;
                }
            }
            else {
                websiteVisibility = View.VISIBLE;
                safeUnboxViewModelWebsite = false;
            }
        }
        else {
            viewModelSharedByGetValue = null;
            safeUnboxViewModelShowError = false;
            safeUnboxViewModelProgress = 0;
            safeUnboxViewModelMaxDuration = 0;
            safeUnboxViewModelWebsite = false;
            websiteVisibility = View.VISIBLE;
            safeUnboxViewModelShowVideo = false;
            safeUnboxViewModelIsShared = false;
            likerNodeListVisibility = View.VISIBLE;
            safeUnboxViewModelShowEmpStatusIcon = false;
            viewModelErrMsgGetValue = null;
            viewModelTitleGetValue = null;
            viewModelIsFeatureAvailable = null;
            viewModelShowProgress = null;
            viewModelProvider = null;
            viewModelShowBottomViews = null;
            viewModelProviderIsNull = false;
            safeUnboxViewModelIsFeatureAvailable = false;
            viewModelShowProgressGetValue = null;
            viewModelIsFeatureAvailableGetValue = null;
            safeUnboxViewModelShowProgress = false;
            viewModelShowBottomViewsGetValue = null;
            safeUnboxViewModelShowBottomViews = false;
        }

        // Only fetched when the provider was null. For example, a null provider shows
        // viewModel.getHostname(), and a non-null one shows its long open-button title instead.
        String viewModelHostname = null;
        if ((dirtyFlags & 0x10000000000L) != 0 && viewModel != null) {
            viewModelHostname = viewModel.getHostname();
        }

        MutableLiveData<Boolean> viewModelIsZooming = null;
        Boolean viewModelIsZoomingGetValue = null;
        boolean viewModelIsZoomingNot = false;
        // Reads zoom only when showVideo or showEmpStatusIcon is true, since every rule that uses
        // it also needs one of those, or another true condition checked further down.
        if ((dirtyFlags & 0x10000010000000L) != 0) {
            if (viewModel != null) {
                viewModelIsZooming = viewModel.isZooming();
            }
            updateLiveDataRegistration(2, viewModelIsZooming);
            if (viewModelIsZooming != null) {
                viewModelIsZoomingGetValue = viewModelIsZooming.getValue();
            }
            viewModelIsZoomingNot = !ViewDataBinding.safeUnbox(viewModelIsZoomingGetValue);
        }

        boolean viewModelIsFeatureAvailableNot = false;
        // Runs when isShared is true or website is false. It reuses the slot-8 registration, and
        // falls back to the earlier value if there is no view model. The inverted value is
        // computed only when website is false, for the title rule.
        if ((dirtyFlags & 0x4000200000000L) != 0) {
            MutableLiveData<Boolean> featureAvailable = viewModel != null ? viewModel.isFeatureAvailable() : viewModelIsFeatureAvailable;
            updateLiveDataRegistration(8, featureAvailable);
            safeUnboxViewModelIsFeatureAvailable = ViewDataBinding.safeUnbox(featureAvailable != null ? featureAvailable.getValue() : viewModelIsFeatureAvailableGetValue);
            if ((dirtyFlags & 0x60100L) != 0) {
                dirtyFlags |= safeUnboxViewModelIsFeatureAvailable ? 0x4000000000000000L : 0x2000000000000000L;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                viewModelIsFeatureAvailableNot = !safeUnboxViewModelIsFeatureAvailable;
            }
        }

        // Supplies showBottomViews when showError or showVideo is true but the main 0x68804 block
        // did not run. For example, this happens when only showError changed, which sets bit
        // 0x4000 but not 0x800.
        if ((dirtyFlags & 0x100000000L) != 0 || (dirtyFlags_1 & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelShowBottomViews = viewModel.getShowBottomViews();
            }
            updateLiveDataRegistration(11, viewModelShowBottomViews);
            if (viewModelShowBottomViews != null) {
                viewModelShowBottomViewsGetValue = viewModelShowBottomViews.getValue();
            }
            safeUnboxViewModelShowBottomViews = ViewDataBinding.safeUnbox(viewModelShowBottomViewsGetValue);
            if ((dirtyFlags & 0x68804L) != 0) {
                dirtyFlags |= safeUnboxViewModelShowBottomViews ? 0x1000000L : 0x800000L;
            }
        }

        String viewModelProviderOpenButtonTitleLong = null;
        if ((dirtyFlags & 0x8000000000L) != 0 && viewModelProvider != null) {
            viewModelProviderOpenButtonTitleLong = viewModelProvider.getOpenButtonTitleLong();
        }

        // The marker set here when the result is true makes showBottomViews get read below for the
        // emp status icon chain.
        boolean showEmpStatusIconNotZooming = false;
        if ((dirtyFlags & 0x68844L) != 0) {
            showEmpStatusIconNotZooming = safeUnboxViewModelShowEmpStatusIcon && viewModelIsZoomingNot;
            dirtyFlags |= showEmpStatusIconNotZooming ? 0x4000000L : 0x2000000L;
        }

        boolean showErrorAndBottomViews = false;
        if ((dirtyFlags & 0x6cc04L) != 0) {
            showErrorAndBottomViews = safeUnboxViewModelShowError && safeUnboxViewModelShowBottomViews;
            dirtyFlags |= showErrorAndBottomViews ? 0x40000000000000L : 0x20000000000000L;
        }

        // Worked case: if website is false and isFeatureAvailable is true, titleHidden is false OR
        // false, so the title is VISIBLE. If website is true, the title is GONE without
        // isFeatureAvailable being read.
        int titleVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x70100L) != 0) {
            boolean titleHidden = safeUnboxViewModelWebsite || viewModelIsFeatureAvailableNot;
            dirtyFlags_1 |= titleHidden ? 0x40L : 0x20L;
            titleVisibility = titleHidden ? View.GONE : View.VISIBLE;
        }

        String hostnameText = null;
        if ((dirtyFlags & 0x60000L) != 0) {
            hostnameText = viewModelProviderIsNull ? viewModelHostname : viewModelProviderOpenButtonTitleLong;
        }

        // Both isShared and isFeatureAvailable must be true for the sharedBy row to show. Null
        // values unbox to false and hide it.
        int sharedByLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x60110L) != 0) {
            boolean sharedByShown = safeUnboxViewModelIsShared && safeUnboxViewModelIsFeatureAvailable;
            dirtyFlags |= sharedByShown ? 0x100000L : 0x80000L;
            sharedByLayoutVisibility = sharedByShown ? View.VISIBLE : View.GONE;
        }

        // Shown only when video is on and the view is not zooming. If showVideo is false, zoom was
        // never read, and the result is false anyway.
        boolean seekbarVisible = (dirtyFlags & 0x60005L) != 0 && safeUnboxViewModelShowVideo && viewModelIsZoomingNot;

        // A true result sets markers 0x1000000000000 and 0x40000000, which enable the media type
        // read and the zoom read below.
        boolean showVideoAndBottomViews = false;
        if ((dirtyFlags & 0x68a07L) != 0) {
            showVideoAndBottomViews = safeUnboxViewModelShowVideo && safeUnboxViewModelShowBottomViews;
            dirtyFlags |= showVideoAndBottomViews ? 0x1000040000000L : 0x800020000000L;
        }

        MutableLiveData<Constants.MediaType> viewModelMediaType = null;
        Constants.MediaType viewModelMediaTypeGetValue = null;
        boolean viewModelMediaTypeIsVideo = false;
        // Only needed to test for VIDEO once both showVideo and showBottomViews hold. A null media
        // type compares unequal and so counts as not video.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (viewModel != null) {
                viewModelMediaType = viewModel.getMediaType();
            }
            updateLiveDataRegistration(1, viewModelMediaType);
            if (viewModelMediaType != null) {
                viewModelMediaTypeGetValue = viewModelMediaType.getValue();
            }
            viewModelMediaTypeIsVideo = viewModelMediaTypeGetValue == Constants.MediaType.VIDEO;
        }

        // A second chance to read zoom, for the error chain and the video controls chain when the
        // earlier read did not run.
        if ((dirtyFlags & 0x40000040000000L) != 0) {
            if (viewModel != null) {
                viewModelIsZooming = viewModel.isZooming();
            }
            updateLiveDataRegistration(2, viewModelIsZooming);
            if (viewModelIsZooming != null) {
                viewModelIsZoomingGetValue = viewModelIsZooming.getValue();
            }
            viewModelIsZoomingNot = !ViewDataBinding.safeUnbox(viewModelIsZoomingGetValue);
        }

        // Runs when the emp status icon has passed its first two tests, so that showBottomViews is
        // available for the third.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelShowBottomViews = viewModel.getShowBottomViews();
            }
            updateLiveDataRegistration(11, viewModelShowBottomViews);
            if (viewModelShowBottomViews != null) {
                viewModelShowBottomViewsGetValue = viewModelShowBottomViews.getValue();
            }
            safeUnboxViewModelShowBottomViews = ViewDataBinding.safeUnbox(viewModelShowBottomViewsGetValue);
            if ((dirtyFlags & 0x68804L) != 0) {
                dirtyFlags |= safeUnboxViewModelShowBottomViews ? 0x1000000L : 0x800000L;
            }
        }

        boolean empStatusIconCondition = false;
        if ((dirtyFlags & 0x68844L) != 0) {
            empStatusIconCondition = showEmpStatusIconNotZooming && safeUnboxViewModelShowBottomViews;
            dirtyFlags |= empStatusIconCondition ? 0x100000000000L : 0x80000000000L;
        }

        // These two partial chains split the video controls: the one that is not zooming leads to
        // the gif icon test, and the VIDEO one leads to the volume action. Their markers in the
        // second word gate the media type and zoom reads below.
        boolean videoControlsNotZooming = false;
        boolean videoControlsIsVideo = false;
        if ((dirtyFlags & 0x68a07L) != 0) {
            videoControlsNotZooming = showVideoAndBottomViews && viewModelIsZoomingNot;
            videoControlsIsVideo = showVideoAndBottomViews && viewModelMediaTypeIsVideo;
            dirtyFlags_1 |= videoControlsNotZooming ? 0x100L : 0x80L;
            dirtyFlags_1 |= videoControlsIsVideo ? 0x1000L : 0x800L;
        }

        // errorNotZooming is shared by errRetry (mask 0x64c04) and errCard (mask 0x6c804). Each
        // mask sets its own marker, which decides whether showRetry or isMultiFingerTouch is read.
        boolean errorNotZooming = false;
        if ((dirtyFlags & 0x6cc04L) != 0) {
            errorNotZooming = showErrorAndBottomViews && viewModelIsZoomingNot;
            if ((dirtyFlags & 0x64c04L) != 0) {
                dirtyFlags |= errorNotZooming ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x6c804L) != 0) {
                dirtyFlags |= errorNotZooming ? 0x100000000000000L : 0x80000000000000L;
            }
        }

        boolean viewModelMediaTypeIsGif = false;
        // A GIF test is made only after the not-zooming video chain holds. It falls back to any
        // earlier value if there is no view model.
        if ((dirtyFlags_1 & 0x100L) != 0) {
            MutableLiveData<Constants.MediaType> mediaType = viewModel != null ? viewModel.getMediaType() : viewModelMediaType;
            updateLiveDataRegistration(1, mediaType);
            Constants.MediaType mediaTypeValue = mediaType != null ? mediaType.getValue() : viewModelMediaTypeGetValue;
            viewModelMediaTypeIsGif = mediaTypeValue == Constants.MediaType.GIF;
        }

        // The VIDEO chain also needs zoom, so it is read here if neither earlier zoom read ran.
        if ((dirtyFlags_1 & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelIsZooming = viewModel.isZooming();
            }
            updateLiveDataRegistration(2, viewModelIsZooming);
            if (viewModelIsZooming != null) {
                viewModelIsZoomingGetValue = viewModelIsZooming.getValue();
            }
            viewModelIsZoomingNot = !ViewDataBinding.safeUnbox(viewModelIsZoomingGetValue);
        }

        boolean safeUnboxViewModelShowRetry = false;
        // showRetry is read only when the error is showing and not zooming, which keeps slot 10
        // unobserved otherwise.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            MutableLiveData<Boolean> viewModelShowRetry = null;
            if (viewModel != null) {
                viewModelShowRetry = viewModel.getShowRetry();
            }
            updateLiveDataRegistration(10, viewModelShowRetry);
            safeUnboxViewModelShowRetry = ViewDataBinding.safeUnbox(viewModelShowRetry != null ? viewModelShowRetry.getValue() : null);
        }

        MutableLiveData<Boolean> viewModelIsMultiFingerTouch = null;
        Boolean viewModelIsMultiFingerTouchGetValue = null;
        boolean viewModelIsMultiFingerTouchNot = false;
        // The multi-finger flag is read for the error card and the emp status icon once their
        // other conditions are true. The same slot 15 is used here and in two later places.
        if ((dirtyFlags & 0x100100000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsMultiFingerTouch = viewModel.isMultiFingerTouch();
            }
            updateLiveDataRegistration(15, viewModelIsMultiFingerTouch);
            if (viewModelIsMultiFingerTouch != null) {
                viewModelIsMultiFingerTouchGetValue = viewModelIsMultiFingerTouch.getValue();
            }
            viewModelIsMultiFingerTouchNot = !ViewDataBinding.safeUnbox(viewModelIsMultiFingerTouchGetValue);
        }

        // errRetry requires showError, showBottomViews, no zoom and showRetry. It does not depend
        // on the multi-finger flag.
        int errRetryVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x64c04L) != 0) {
            boolean errRetryShown = errorNotZooming && safeUnboxViewModelShowRetry;
            dirtyFlags |= errRetryShown ? 0x4000000000L : 0x2000000000L;
            errRetryVisibility = errRetryShown ? View.VISIBLE : View.GONE;
        }

        // When the mask is clean this is false, but it is also not applied, because the apply step
        // uses the same mask.
        boolean empStatusIconVisible = (dirtyFlags & 0x68844L) != 0 && empStatusIconCondition && viewModelIsMultiFingerTouchNot;

        int errCardVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x6c804L) != 0) {
            boolean errCardShown = errorNotZooming && viewModelIsMultiFingerTouchNot;
            dirtyFlags_1 |= errCardShown ? 0x4000L : 0x2000L;
            errCardVisibility = errCardShown ? View.VISIBLE : View.GONE;
        }

        boolean videoControlsIsGif = false;
        boolean videoNotZooming = false;
        if ((dirtyFlags & 0x68a07L) != 0) {
            // Marker 0x1 in the second word (GIF path) and marker 0x400000 (VIDEO path) each
            // request the showProgress read below.
            videoControlsIsGif = videoControlsNotZooming && viewModelMediaTypeIsGif;
            videoNotZooming = videoControlsIsVideo && viewModelIsZoomingNot;
            if (videoControlsIsGif) {
                dirtyFlags_1 |= 0x1L;
            }
            else {
                dirtyFlags |= 0x8000000000000000L;
            }
            dirtyFlags |= videoNotZooming ? 0x400000L : 0x200000L;
        }

        boolean viewModelShowProgressNot = false;
        // If the earlier showProgress block was skipped, this supplies its value. The gif icon and
        // volume action are hidden while progress shows.
        if ((dirtyFlags & 0x400000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            MutableLiveData<Boolean> showProgress = viewModel != null ? viewModel.getShowProgress() : viewModelShowProgress;
            updateLiveDataRegistration(9, showProgress);
            safeUnboxViewModelShowProgress = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : viewModelShowProgressGetValue);
            if ((dirtyFlags & 0x68a04L) != 0) {
                dirtyFlags |= safeUnboxViewModelShowProgress ? 0x400000000000L : 0x200000000000L;
            }
            viewModelShowProgressNot = !safeUnboxViewModelShowProgress;
        }

        // Worked case for the gif icon: showVideo, showBottomViews and GIF are true while zoom,
        // progress and multi-finger are false, so it becomes visible. If showProgress then turns
        // true, bit 0x200 re-runs this chain and gifIconCondition becomes false, which hides it.
        boolean volumeCondition = false;
        boolean gifIconCondition = false;
        if ((dirtyFlags & 0x68a07L) != 0) {
            volumeCondition = videoNotZooming && viewModelShowProgressNot;
            gifIconCondition = videoControlsIsGif && viewModelShowProgressNot;
            dirtyFlags_1 |= volumeCondition ? 0x400L : 0x200L;
            dirtyFlags |= gifIconCondition ? 0x40000000000L : 0x20000000000L;
        }

        // Set when showProgress is true, so that the progress indicator's chain has
        // showBottomViews even if the 0x68804 block was skipped.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (viewModel != null) {
                viewModelShowBottomViews = viewModel.getShowBottomViews();
            }
            updateLiveDataRegistration(11, viewModelShowBottomViews);
            safeUnboxViewModelShowBottomViews = ViewDataBinding.safeUnbox(viewModelShowBottomViews != null ? viewModelShowBottomViews.getValue() : viewModelShowBottomViewsGetValue);
            if ((dirtyFlags & 0x68804L) != 0) {
                dirtyFlags |= safeUnboxViewModelShowBottomViews ? 0x1000000L : 0x800000L;
            }
        }

        // Multi-finger is read only when the gif or volume condition already holds, since it can
        // only veto them.
        if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelIsMultiFingerTouch = viewModel.isMultiFingerTouch();
            }
            updateLiveDataRegistration(15, viewModelIsMultiFingerTouch);
            if (viewModelIsMultiFingerTouch != null) {
                viewModelIsMultiFingerTouchGetValue = viewModelIsMultiFingerTouch.getValue();
            }
            viewModelIsMultiFingerTouchNot = !ViewDataBinding.safeUnbox(viewModelIsMultiFingerTouchGetValue);
        }

        boolean gifIconVisible = false;
        boolean volumeActionVisible = false;
        if ((dirtyFlags & 0x68a07L) != 0) {
            gifIconVisible = gifIconCondition && viewModelIsMultiFingerTouchNot;
            volumeActionVisible = volumeCondition && viewModelIsMultiFingerTouchNot;
        }

        // The progress indicator needs showProgress and showBottomViews. Its marker, or a true
        // showBottomViews, triggers the zoom read just below.
        boolean showProgressAndBottomViews = false;
        if ((dirtyFlags & 0x68a04L) != 0) {
            showProgressAndBottomViews = safeUnboxViewModelShowProgress && safeUnboxViewModelShowBottomViews;
            dirtyFlags |= showProgressAndBottomViews ? 0x1000000000000000L : 0x800000000000000L;
        }

        // Last zoom read, covering the action layout and progress chains when no earlier marker
        // caused one.
        if ((dirtyFlags & 0x1000000001000000L) != 0) {
            if (viewModel != null) {
                viewModelIsZooming = viewModel.isZooming();
            }
            updateLiveDataRegistration(2, viewModelIsZooming);
            viewModelIsZoomingNot = !ViewDataBinding.safeUnbox(viewModelIsZooming != null ? viewModelIsZooming.getValue() : viewModelIsZoomingGetValue);
        }

        long bottomViewsDirty = dirtyFlags & 0x68804L;
        boolean bottomViewsNotZooming = false;
        if (bottomViewsDirty != 0) {
            bottomViewsNotZooming = safeUnboxViewModelShowBottomViews && viewModelIsZoomingNot;
            dirtyFlags_1 |= bottomViewsNotZooming ? 0x4L : 0x2L;
        }

        long progressDirty = dirtyFlags & 0x68a04L;
        boolean progressCondition = false;
        if (progressDirty != 0) {
            progressCondition = showProgressAndBottomViews && viewModelIsZoomingNot;
            dirtyFlags_1 |= progressCondition ? 0x10L : 0x8L;
        }

        // Markers 0x4 and 0x10 in the second word mean the action or progress chain is still true,
        // so the multi-finger flag decides the result.
        if ((dirtyFlags_1 & 0x14L) != 0) {
            MutableLiveData<Boolean> multiFingerTouch = viewModel != null ? viewModel.isMultiFingerTouch() : viewModelIsMultiFingerTouch;
            updateLiveDataRegistration(15, multiFingerTouch);
            viewModelIsMultiFingerTouchNot = !ViewDataBinding.safeUnbox(multiFingerTouch != null ? multiFingerTouch.getValue() : viewModelIsMultiFingerTouchGetValue);
        }

        boolean actionsVisible = bottomViewsDirty != 0 && bottomViewsNotZooming && viewModelIsMultiFingerTouchNot;
        boolean progressVisible = progressDirty != 0 && progressCondition && viewModelIsMultiFingerTouchNot;

        // Apply stage: each view update is guarded by the same mask that computed its value, so
        // views whose inputs did not change are left untouched. The animated helper takes a
        // boolean instead of a visibility constant.
        if (bottomViewsDirty != 0) {
            VisibilityBindingAdapter.setVisibleAnimated(this.actionsLayout, actionsVisible);
            VisibilityBindingAdapter.setVisibleAnimated(this.bottomView, actionsVisible);
        }
        if ((dirtyFlags & 0x68844L) != 0) {
            VisibilityBindingAdapter.setVisibleAnimated(this.empStatusIcon, empStatusIconVisible);
        }
        if ((dirtyFlags & 0x6c804L) != 0) {
            this.errCard.setVisibility(errCardVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.errChip, viewModelErrMsgGetValue);
        }
        if ((dirtyFlags & 0x64c04L) != 0) {
            this.errRetry.setVisibility(errRetryVisibility);
        }
        if ((dirtyFlags & 0x68a07L) != 0) {
            VisibilityBindingAdapter.setVisibleAnimated(this.gifIcon, gifIconVisible);
            VisibilityBindingAdapter.setVisibleAnimated(this.volumeAction, volumeActionVisible);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            TextViewBindingAdapter.setText(this.hostname, hostnameText);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.hostnameLayout.setVisibility(websiteVisibility);
            this.websiteTitle.setVisibility(websiteVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.likerNodeList.setVisibility(likerNodeListVisibility);
        }
        if (progressDirty != 0) {
            VisibilityBindingAdapter.setVisibleAnimated(this.progress, progressVisible);
        }
        // Both values come from safeUnbox, so a null LiveData value sets 0 here.
        if ((dirtyFlags & 0x62000L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbar, safeUnboxViewModelProgress);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.seekbar.setMax(safeUnboxViewModelMaxDuration);
        }
        if ((dirtyFlags & 0x60005L) != 0) {
            VisibilityBindingAdapter.setVisibleAnimated(this.seekbar, seekbarVisible);
        }
        // The sharedBy text is set through a project extension that takes the raw string rather
        // than the plain setText adapter.
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewExtensionsKt.setSpannableText(this.sharedBy, viewModelSharedByGetValue);
        }
        if ((dirtyFlags & 0x60110L) != 0) {
            this.sharedByLayout.setVisibility(sharedByLayoutVisibility);
        }
        // title and websiteTitle always show the same string. They differ only in visibility,
        // which comes from the isFeatureAvailable and website rules.
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
            TextViewBindingAdapter.setText(this.websiteTitle, viewModelTitleGetValue);
        }
        // Uses titleVisibility from the website and feature rule. When the mask is clean it would
        // stay VISIBLE, but this guard then skips the write.
        if ((dirtyFlags & 0x70100L) != 0) {
            this.title.setVisibility(titleVisibility);
        }
    }
}
