/*
 * Binds the topic selection screen's views to a TopicsSelectionViewModel. The constructor resolves
 * the layout's views into fields. Replacing the view model, or a change to one of its three
 * observed LiveData values (doneText, errTxt, loadingState), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads only the values the
 * set bits touch, and pushes visibility, text and card color onto the views. Clicks on the retry
 * button and the done card go through two numbered callbacks into _internalCallbackOnClick, which
 * forwards them to the view model held at that moment.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel;
import com.garnolia.android.util.extension.ViewExtensionsKt;

/**
 * Implementing the Listener lets both click callbacks route back into _internalCallbackOnClick,
 * tagged with source ids 1 and 2.
 */
public class FragmentTopicSelectionBindingImpl extends FragmentTopicSelectionBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eight view ids to slots 9 to 16 of the bindings array. Slots 0 to 8 hold the remaining
     * views, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
        sViewsWithIds.put(R.id.searchLayout, 12);
        sViewsWithIds.put(R.id.searchView, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.footer, 16);
    }
    /**
     * Bit layout: 0x1 is the doneText value, 0x2 the errTxt value, 0x4 the loadingState value, 0x8
     * a replaced view model and 0x10 a full rebind. Higher bits are only set on the local copy
     * inside executeBindings. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Callback with source id 1. It is attached to the card mboundView4 and ends in onDoneClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback with source id 2. It is attached to btnRetry and ends in fetchTopics.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTopicSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 17 slots: indexes 0 to 16 cover the nine views held here or in
        // the parent plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTopicSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData registrations made in
        // executeBindings under ids 0, 1 and 2. Each cast relies on its slot holding that view
        // type in the layout.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garnolia.android.ui.view.AppShimmerLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.btnRetry.setTag(null);
        this.errTxt.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedShimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.garnolia.android.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so the first executeBindings applies every value and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask tested in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c and 0x10), so keeping other pending bits would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a value or listener has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding untouched and
        // returns false. An object of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TopicsSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicsSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three value masks in executeBindings, so every value is
            // recomputed and the LiveData registrations move to the new model. It does not rerun
            // the listener step, which needs 0x10. The callbacks read mViewModel at click time, so
            // clicks still reach the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 is doneText, 1 is
        // errTxt and 2 is loadingState. Any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoneText, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells ViewDataBinding a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x19 contains 0x1, so only the card color and done text are
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x1a contains 0x2, so only the error text is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x1c contains 0x4, so only the five visibility values are
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and is applied on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the view model or a LiveData is null. A view is only
        // written when its own mask matches, so defaults from a skipped block never reach it.
        int mboundView4CardBackgroundColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoneText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelErrTxtGet = null;
        boolean loadingStateViewStateLOADING4 = false;
        boolean loadingStateViewStateERROR = false;
        boolean loadingStateViewStateREADY2 = false;
        java.lang.String nodeOnboardingActionContinue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrTxt = null;
        com.garnolia.android.ui.base.state.ViewState loadingStateGet = null;
        int loadingStateViewStateREADYViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneTextGetNodeOnboardingActionContinue = false;
        int loadingStateViewStateERRORViewVISIBLEViewGONE = 0;
        int loadingStateViewStateERRORViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelLoadingState = null;
        java.lang.String viewModelDoneTextGet = null;
        int loadingStateViewStateLOADINGViewVISIBLEViewGONE = 0;
        com.garnolia.android.model.core.model.OnboardingConfig.NodeOnboarding nodeOnboarding = null;
        com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines doneText (0x1), view model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // nodeOnboarding is read only here and is not observed, so a change to it alone
                // starts no rebind.
                if (viewModel != null) {
                    // read viewModel.doneText
                    ViewModelDoneText = viewModel.getDoneText();
                    // read viewModel.nodeOnboarding
                    nodeOnboarding = viewModel.getNodeOnboarding();
                }


                // Registering under id 0 moves the observer to the current doneText LiveData, or
                // drops it when that is null. Later value changes arrive in onFieldChange as
                // localFieldId 0.
                updateLiveDataRegistration(0, ViewModelDoneText);


                if (ViewModelDoneText != null) {
                    // read viewModel.doneText.getValue()
                    viewModelDoneTextGet = ViewModelDoneText.getValue();
                }

                if (nodeOnboarding != null) {
                    // read viewModel.nodeOnboarding.actionContinue
                    nodeOnboardingActionContinue = nodeOnboarding.getActionContinue();
                }

                    // read viewModel.doneText.getValue().equals(viewModel.nodeOnboarding.actionContinue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneTextGetNodeOnboardingActionContinue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneTextGet != null ? viewModelDoneTextGet.equals(nodeOnboardingActionContinue) : false);
                // A null doneText value counts as no match. For example, doneText "Next" with
                // actionContinue "Next" gives the card colorPrimary. Any other text, or a null
                // nodeOnboarding, gives background_feed_footer_actions.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneTextGetNodeOnboardingActionContinue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.doneText.getValue().equals(viewModel.nodeOnboarding.actionContinue) ? @color/colorPrimary : @color/background_feed_footer_actions
                mboundView4CardBackgroundColor = androidxDatabindingViewDataBindingSafeUnboxViewModelDoneTextGetNodeOnboardingActionContinue ? getColorFromResource(mboundView4, R.color.colorPrimary) : getColorFromResource(mboundView4, R.color.background_feed_footer_actions);
            }
            // 0x1a combines errTxt (0x2), view model (0x8) and full rebind (0x10). The
            // registration under id 1 follows the same swap-or-drop rule as doneText.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errTxt
                    ViewModelErrTxt = viewModel.getErrTxt();
                }


                updateLiveDataRegistration(1, ViewModelErrTxt);


                if (ViewModelErrTxt != null) {
                    // read viewModel.errTxt.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrTxtGet = ViewModelErrTxt.getValue();
                }
            }
            // 0x1c combines loadingState (0x4), view model (0x8) and full rebind (0x10). When the
            // state LiveData or its value is null, all three comparisons below stay false.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    ViewModelLoadingState = viewModel.getLoadingState();
                }


                updateLiveDataRegistration(2, ViewModelLoadingState);


                if (ViewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    loadingStateGet = ViewModelLoadingState.getValue();
                }


                    // read loadingState.getValue() == ViewState.LOADING
                    loadingStateViewStateLOADING4 = ((loadingStateGet) == (com.garnolia.android.ui.base.state.ViewState.LOADING));
                    // read loadingState.getValue() == ViewState.READY
                    loadingStateViewStateREADY2 = ((loadingStateGet) == (com.garnolia.android.ui.base.state.ViewState.READY));
                    // read loadingState.getValue() == ViewState.ERROR
                    loadingStateViewStateERROR = ((loadingStateGet) == (com.garnolia.android.ui.base.state.ViewState.ERROR));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loadingStateViewStateLOADING4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loadingStateViewStateREADY2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loadingStateViewStateERROR) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }

                    // read loadingState.getValue() == ViewState.LOADING ? View.VISIBLE : View.GONE
                    loadingStateViewStateLOADINGViewVISIBLEViewGONE = ((loadingStateViewStateLOADING4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read loadingState.getValue() == ViewState.READY ? View.VISIBLE : View.GONE
                    loadingStateViewStateREADYViewVISIBLEViewGONE = ((loadingStateViewStateREADY2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read loadingState.getValue() == ViewState.ERROR ? View.VISIBLE : View.GONE
                    loadingStateViewStateERRORViewVISIBLEViewGONE = ((loadingStateViewStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read loadingState.getValue() == ViewState.ERROR ? View.GONE : View.VISIBLE
                    loadingStateViewStateERRORViewGONEViewVISIBLE = ((loadingStateViewStateERROR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full rebind (0x10), that is after construction or a
        // call to invalidateAll. They go through ViewExtensionsKt.setDebounceListener.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewExtensionsKt.setDebounceListener(this.btnRetry, mCallback3);
            ViewExtensionsKt.setDebounceListener(this.mboundView4, mCallback2);
            }
        // With ERROR, list, card and shimmer are GONE, mboundView6 is VISIBLE and mboundView1 is
        // GONE. With READY, list, card and mboundView1 are VISIBLE. With LOADING, shimmer and
        // mboundView1 are VISIBLE. A null state leaves only mboundView1 visible.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.list.setVisibility(loadingStateViewStateREADYViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(loadingStateViewStateERRORViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(loadingStateViewStateREADYViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(loadingStateViewStateERRORViewVISIBLEViewGONE);
            this.relatedShimmerLayout.setVisibility(loadingStateViewStateLOADINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the errTxt LiveData value. A null view model, LiveData or value passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errTxt, androidxDatabindingViewDataBindingSafeUnboxViewModelErrTxtGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The color and the done text are written together because both derive from the
            // doneText value.
            this.mboundView4.setCardBackgroundColor(mboundView4CardBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDoneTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback2 on the card and 2 from mCallback3 on btnRetry.
        // mViewModel is read when the click happens, so a click made while no view model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables
                // viewModel
                com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables
                // viewModel
                com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fetchTopics();
                }
                break;
            }
        }
    }
}
