/*
 * Binds a Mix model onto a profile layout whose views are already inflated. The constructor takes
 * the 32-slot view array from mapBindings, keeps the tagged views, clears their tags and asks for
 * a first bind. setMix and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, reads each Mix property
 * once, works out the header height, the username text and the spacer visibility, and pushes every
 * value to the views through the binding adapters. The nonFollowable property chooses between two
 * sets of views: the non-followable title and bio rows, or the regular header content.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

/**
 * Holds a single variable, the Mix, and no observable fields, so only setMix and invalidateAll
 * start a new binding pass.
 */
public class FragmentProfileMixBindingImpl extends FragmentProfileMixBinding  {

    /**
     * Null because the layout gives mapBindings no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and placed in slots 19 to 31
        // of the bindings array. Slots 0 to 18 hold the views found by their binding tags, so the
        // two ranges must not overlap and must stay below the 32 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 19);
        sViewsWithIds.put(R.id.appBar, 20);
        sViewsWithIds.put(R.id.collapsingToolbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.mixNameContainerEnd, 23);
        sViewsWithIds.put(R.id.mixUsernameContainerEnd, 24);
        sViewsWithIds.put(R.id.headerContainer, 25);
        sViewsWithIds.put(R.id.profileHeaderOverlay, 26);
        sViewsWithIds.put(R.id.nonFollowableTitleContainerStart, 27);
        sViewsWithIds.put(R.id.nonFollowableBioContainerStart, 28);
        sViewsWithIds.put(R.id.userProfileButton, 29);
        sViewsWithIds.put(R.id.profileTabs, 30);
        sViewsWithIds.put(R.id.profileViewPager, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Space mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentProfileMixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 32 slots (0 to 31) from the view tree and the id table
        // above, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentProfileMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (com.garnolia.android.ui.view.AutoResizingTextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.Space) bindings[24]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags after mapping removes the markers that mapBindings used to find these
        // views.
        this.bioTextView.setTag(null);
        this.collectionLockImageView.setTag(null);
        this.headerContent.setTag(null);
        this.headerImageView.setTag(null);
        // Views used only by this binding have no public field, so they are kept here privately
        // and their tags are cleared like the rest.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.Space) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mixFollowButton.setTag(null);
        this.mixNameContainerStart.setTag(null);
        this.mixNameTextView.setTag(null);
        this.mixShareButton.setTag(null);
        this.mixUsernameContainerStart.setTag(null);
        this.nonFollowableBioTextView.setTag(null);
        this.nonFollowableTitleTextView.setTag(null);
        this.profileImageView.setTag(null);
        this.settingsButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.titleCollectionTextView.setTag(null);
        this.usernameTextView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind and replaces the all-ones starting value of mDirtyFlags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so every view is
                // rebound even when mix has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind has been requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id that setMix notifies. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell that the variable is not
        // part of this layout.
        if (19 == variableId) {
            setMix((com.garnolia.android.model.core.model.Mix) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMix(@Nullable com.garnolia.android.model.core.model.Mix Mix) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also reads
        // the new mix. Passing null is allowed and binds the default values.
        this.mMix = Mix;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 19 and then schedules a rebind. The views are not updated
        // inside this call.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so changes inside a Mix object go unseen. A
        // changed model must be passed to setMix again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setMix that arrives during this pass
        // therefore raises bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at false or null, and these are the values bound when mix is null.
        com.garnolia.android.model.core.model.Mix mix = mMix;
        float mixHeaderHeight = 0.0f;
        boolean mixNotEditable = false;
        boolean mixNotFollowButtonVisible = false;
        boolean mixNonFollowable = false;
        boolean mixEditable = false;
        boolean mixFollowing = false;
        java.lang.String usernameMention = null;
        boolean mixFollowButtonVisible = false;
        java.lang.String mixUserPhotoUrl = null;
        boolean spacerVisible = false;
        java.lang.String mixHeaderImageUrl = null;
        java.lang.String mixPrivateMetaName = null;
        java.lang.String mixDescriptionWithFallback = null;
        boolean mixIsPrivate = false;
        java.lang.String mixName = null;
        java.lang.String mixUsername = null;

        // Both the mix bit 0x1 and the invalidate bit 0x2 lead into this block, so either cause
        // recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mix the getters are skipped. nonFollowable then stays false, so the
                // expanded header height is used and by_at_mention is formatted with a null
                // username.
                if (mix != null) {
                    // read mix.nonFollowable
                    mixNonFollowable = mix.getNonFollowable();
                    // read mix.editable
                    mixEditable = mix.isEditable();
                    // read mix.privateMetaName
                    mixPrivateMetaName = mix.getPrivateMetaName();
                    // read mix.following
                    mixFollowing = mix.isFollowing();
                    // read mix.headerImageUrl
                    mixHeaderImageUrl = mix.getHeaderImageUrl();
                    // read mix.private
                    mixIsPrivate = mix.isPrivate();
                    // read mix.descriptionWithFallback
                    mixDescriptionWithFallback = mix.getDescriptionWithFallback();
                    // read mix.followButtonVisible
                    mixFollowButtonVisible = mix.isFollowButtonVisible();
                    // read mix.userPhotoUrl
                    mixUserPhotoUrl = mix.getUserPhotoUrl();
                    // read mix.name
                    mixName = mix.getName();
                    // read mix.username
                    mixUsername = mix.getUsername();
                }
            // These bits only record which branch of the nonFollowable choice was taken. The
            // header height itself is computed directly from nonFollowable just below.
            if((dirtyFlags & 0x3L) != 0) {
                if(mixNonFollowable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mix.nonFollowable ? @dimen/height_profile_header_collapsed : @dimen/height_profile_header_expanded
                mixHeaderHeight = ((mixNonFollowable) ? (headerImageView.getResources().getDimension(R.dimen.height_profile_header_collapsed)) : (headerImageView.getResources().getDimension(R.dimen.height_profile_header_expanded)));
                // read !mix.editable
                mixNotEditable = !mixEditable;
                // read @string/by_at_mention with mix.username
                usernameMention = usernameTextView.getResources().getString(R.string.by_at_mention, mixUsername);
            // Bit 0x8 marks the not-editable branch, the only case in which the follow button's
            // visibility is needed for the spacer.
            if((dirtyFlags & 0x3L) != 0) {
                if(mixNotEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: with editable false and followButtonVisible false, 0x8 is set and
        // mixNotFollowButtonVisible becomes true. With editable true, 0x4 is set instead, and this
        // value stays false and is never read.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !mix.followButtonVisible
                mixNotFollowButtonVisible = !mixFollowButtonVisible;
        }

        // The spacer shows only when the mix is neither editable nor showing a follow button. Any
        // editable mix hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !mix.editable ? !mix.followButtonVisible : false
                spacerVisible = ((mixNotEditable) ? (mixNotFollowButtonVisible) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bio text is set on both the regular and the non-followable view, and
            // nonFollowable then decides which of the two is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioTextView, mixDescriptionWithFallback);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.bioTextView, mixNonFollowable);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.collectionLockImageView, mixIsPrivate);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.headerContent, mixNonFollowable);
            // The header image takes the collapsed height dimension when nonFollowable is true and
            // the expanded one otherwise.
            com.garnolia.android.databinding.adapter.LayoutParamsBindingAdapter.setLayoutHeight(this.headerImageView, mixHeaderHeight);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlNoFallback(this.headerImageView, mixHeaderImageUrl);
            // mboundView10 and mboundView2 are opposites: when nonFollowable is true the first is
            // hidden and the second is shown.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mboundView10, mixNonFollowable);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView14, spacerVisible);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView2, mixNonFollowable);
            // The checked state follows following and the visibility follows followButtonVisible,
            // and the two are set independently of each other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mixFollowButton, mixFollowing);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mixFollowButton, mixFollowButtonVisible);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mixNameContainerStart, mixNonFollowable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mixNameTextView, mixName);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mixNameTextView, mixNonFollowable);
            // The share button depends on isPrivate, not on nonFollowable, so a private mix hides
            // sharing while showing the lock image.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mixShareButton, mixIsPrivate);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mixUsernameContainerStart, mixNonFollowable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonFollowableBioTextView, mixDescriptionWithFallback);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.nonFollowableBioTextView, mixNonFollowable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonFollowableTitleTextView, mixName);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.nonFollowableTitleTextView, mixNonFollowable);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.profileImageView, mixUserPhotoUrl);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.profileImageView, mixNonFollowable);
            // The settings button shows only for an editable mix, which is exactly the case in
            // which the spacer is always hidden.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.settingsButton, mixEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCollectionTextView, mixPrivateMetaName);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.titleCollectionTextView, mixNonFollowable);
            // usernameMention is the by_at_mention string formatted with the username, worked out
            // earlier in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, usernameMention);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.usernameTextView, mixNonFollowable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mix
        flag 1 (0x2L): null
        flag 2 (0x4L): !mix.editable ? ... : false (editable)
        flag 3 (0x8L): !mix.editable ? ... : false (not editable)
        flag 4 (0x10L): mix.nonFollowable ? ... : ... (false)
        flag 5 (0x20L): mix.nonFollowable ? ... : ... (true)
    flag mapping end*/
}
