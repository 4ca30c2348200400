/*
 * Keeps the feed header views in step with a FeedHeaderViewModel by tracking dirty bits in one
 * long. setViewModel and four ObservableField listeners (node name, users size, hide users,
 * following) each set a bit and request a rebind. executeBindings later takes the bits, reads only
 * the fields whose bits are set, and pushes text, colour, visibility and the click listener onto
 * the views. Clicks on the follow chip come back through _internalCallbackOnClick to the current
 * model. Bits: 0x1 node name, 0x2 users size, 0x4 hide users, 0x8 following, 0x10 model replaced,
 * 0x20 full invalidation.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

/**
 * Implements the callback Listener interface so the binding can pass itself as this when it builds
 * mCallback11.
 */
public class ViewFeedHeaderBindingImpl extends ViewFeedHeaderBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the bindings array for views that are found by id. Slots 0 to 6
     * are found by their binding tags instead, and slots 7 to 14 come from these ids, giving the
     * 15 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 7);
        sViewsWithIds.put(R.id.followedBy, 8);
        sViewsWithIds.put(R.id.moreFollowers, 9);
        sViewsWithIds.put(R.id.txtMoreFollowers, 10);
        sViewsWithIds.put(R.id.nodeLayout, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.nodeGroup, 13);
        sViewsWithIds.put(R.id.share, 14);
    }
    /**
     * Built once per binding with this binding and callback id 1. It is attached to the follow
     * chip only when bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ViewFeedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the inflated views and fills a 15-slot array before the private
        // constructor casts each slot to its field type.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 15, sIncludes, sViewsWithIds));
    }
    private ViewFeedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // A local field count of 4 reserves one observable slot per ObservableField read during
        // binding, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, views[0], 4
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.garnolia.android.ui.view.AppShimmerLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.garnolia.android.ui.screen.topics.view.NodesChipGroup) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.garnolia.android.ui.view.AppCircularAction) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.garnolia.android.ui.view.AppShimmerLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the binding tags that were used to find these views, now that they sit in fields.
        this.collapsingToolbar.setTag(null);
        this.follow.setTag(null);
        this.followersShimmerLayout.setTag(null);
        this.nodeTitle.setTag(null);
        this.topicsShimmerLayout.setTag(null);
        this.userLayout.setTag(null);
        this.userList.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(views);
        // listeners
        mCallback11 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        // The first pass must read every field and install the click listener, which only the 0x20
        // bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it in. Every mask tested in executeBindings
                // includes 0x20, so this single bit makes all sections run, and it is the only bit
                // that reattaches the follow listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet reached the views.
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
        // Only BR.viewModel is recognised. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // A value that is not a FeedHeaderViewModel makes this cast throw ClassCastException.
            setViewModel((com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread all four fields from the new model and move
            // every observer registration onto them.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding that viewModel changed. Setting the same model again
        // still marks it dirty and rebinds.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 node name, 1 users size, 2 hide
        // users, 3 following. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsersSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHideUsers((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodeName(androidx.databinding.ObservableField<java.lang.String> ViewModelNodeName, int fieldId) {
        // An ObservableField reports a new value with field id 0, so only that id marks bit 0x1;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsersSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUsersSize, int fieldId) {
        // Same pattern as the node name handler, marking bit 0x2 for the users size.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideUsers(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUsersSizeViewGONEViewVISIBLE = 0;
        int viewModelHideUsersViewGONEViewVISIBLE = 0;
        boolean safeUnboxViewModelHideUsers = false;
        java.lang.String viewModelNodeName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUsersSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideUsers = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNodeNameField = null;
        int followingRColorColorPrimaryRColorBackground_darker = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFollowing = null;
        int viewModelUsersSizeIntegerParseIntViewModelUsersSizeGet = 0;
        boolean safeUnboxViewModelFollowing = false;
        java.lang.String followingBlaBlaFollowingFollowFollow = null;
        // Reads mViewModel once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel viewModel = mViewModel;

        // 0x3f covers every bit that needs data from the model. Each nested block then checks its
        // own field bit together with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nodeName
                        viewModelNodeNameField = viewModel.getNodeName();
                    }
                    // Moves observer slot 0 to the current nodeName field. With a null model it
                    // passes null, which drops the listener on the previous field.
                    updateRegistration(0, viewModelNodeNameField);


                    if (viewModelNodeNameField != null) {
                        // read viewModel.nodeName.get()
                        viewModelNodeName = viewModelNodeNameField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usersSize
                        viewModelUsersSize = viewModel.getUsersSize();
                    }
                    updateRegistration(1, viewModelUsersSize);


                    // A null field or a null value leaves the count at 0. Example: a count of 3 is
                    // greater than 0, so userList becomes VISIBLE; 0 or a negative count gives
                    // GONE.
                    if (viewModelUsersSize != null) {
                        // read viewModel.usersSize.get()
                        viewModelUsersSizeIntegerParseIntViewModelUsersSizeGet = safeUnbox(viewModelUsersSize.get());
                    }
                // read viewModel.usersSize.get() > 0
                boolean viewModelUsersSizeIntegerParseIntViewModelUsersSizeGet_0 = (viewModelUsersSizeIntegerParseIntViewModelUsersSizeGet) > (0);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelUsersSizeIntegerParseIntViewModelUsersSizeGet_0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.usersSize.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelUsersSizeViewGONEViewVISIBLE = ((viewModelUsersSizeIntegerParseIntViewModelUsersSizeGet_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hideUsers true hides userLayout with GONE. False, a null value or a missing field
            // unboxes to false and leaves it VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideUsers
                        viewModelHideUsers = viewModel.getHideUsers();
                    }
                    updateRegistration(2, viewModelHideUsers);


                    if (viewModelHideUsers != null) {
                        // read viewModel.hideUsers.get()
                        safeUnboxViewModelHideUsers = safeUnbox(viewModelHideUsers.get());
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(safeUnboxViewModelHideUsers) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read (viewModel.hideUsers.get()) ? View.GONE : View.VISIBLE
                    viewModelHideUsersViewGONEViewVISIBLE = ((safeUnboxViewModelHideUsers) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // When following is true, the chip shows R.string.following on
            // R.color.background_darker. When it is false or missing, the chip shows
            // R.string.follow on R.color.colorPrimary.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.following
                        viewModelFollowing = viewModel.getFollowing();
                    }
                    updateRegistration(3, viewModelFollowing);


                    if (viewModelFollowing != null) {
                        // read viewModel.following.get()
                        safeUnboxViewModelFollowing = safeUnbox(viewModelFollowing.get());
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(safeUnboxViewModelFollowing) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (viewModel.following.get()) ? R.color.background_darker : R.color.colorPrimary
                    followingRColorColorPrimaryRColorBackground_darker = getColorFromResource(this.follow, ((safeUnboxViewModelFollowing) ? (R.color.background_darker) : (R.color.colorPrimary)));
                    if(safeUnboxViewModelFollowing) {
                            // read (viewModel.following.get()) ? R.string.following : R.string.follow
                            followingBlaBlaFollowingFollowFollow = follow.getResources().getString(R.string.following);
                    }
                    else {
                            // read (viewModel.following.get()) ? R.string.following : R.string.follow
                            followingBlaBlaFollowingFollowFollow = follow.getResources().getString(R.string.follow);
                    }
            }
        }
        // The listener is set on each full invalidation, not on every data change, because it
        // never depends on model values.
        if ((dirtyFlags & 0x20L) != 0) {

            com.garnolia.android.util.extension.ViewExtensionsKt.setDebounceListener(this.follow, mCallback11);
        }
        // Text and background colour are written together because both come from the following
        // flag. The colour int is wrapped in a ColorStateList because setChipBackgroundColor takes
        // one.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, followingBlaBlaFollowingFollowFollow);
            this.follow.setChipBackgroundColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(followingRColorColorPrimaryRColorBackground_darker));
        }
        // The node name has its own bit, so, for example, a users-size change does not rewrite the
        // title.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeTitle, viewModelNodeName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.userLayout.setVisibility(viewModelHideUsersViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.userList.setVisibility(viewModelUsersSizeViewGONEViewVISIBLE);
        }
    }
    /**
     * Forwards each click delivered here to onFollowClick with the clicked view, whatever the
     * sourceId. With no model bound, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFollowClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
