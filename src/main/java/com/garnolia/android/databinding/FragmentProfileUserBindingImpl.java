/*
 * Binds a user profile screen: a user object fills the header image, avatar, names, bio, verified
 * badge and the follow and settings buttons, and a stats object fills two count texts. The public
 * constructor maps the inflated layout into a 27-slot array, hands the typed views to the
 * superclass and schedules a full first pass. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The setters and the binding pass share mDirtyFlags, so every access to it
 * is synchronized.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentProfileUserBindingImpl extends FragmentProfileUserBinding  {

    /**
     * Stays null, so mapBindings is told of no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array so mapBindings can place views
     * that carry no expressions; for example R.id.toolbar lands in slot 23, which the constructor
     * then casts to Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 11 belong to views with expressions (the root and the binding_N tags); the
        // views below only have ids.
        sViewsWithIds.put(R.id.coordinator, 12);
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.collapsingToolbar, 14);
        sViewsWithIds.put(R.id.headerContainer, 15);
        sViewsWithIds.put(R.id.profileHeaderOverlay, 16);
        sViewsWithIds.put(R.id.profileDetailsContainer, 17);
        sViewsWithIds.put(R.id.usernameDisplayNameContainer, 18);
        sViewsWithIds.put(R.id.usernameContainerStart, 19);
        sViewsWithIds.put(R.id.usernameContainerEnd, 20);
        sViewsWithIds.put(R.id.followersTab, 21);
        sViewsWithIds.put(R.id.followingTab, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.profileTabs, 24);
        sViewsWithIds.put(R.id.profileViewPager, 25);
        sViewsWithIds.put(R.id.userProfileChildContainer, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentProfileUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26 for userProfileChildContainer, so every index
        // the private constructor reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentProfileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each bindings index must line up with the superclass
        // parameter in that position. The local field count of 0 means no observable fields are
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.garnolia.android.ui.view.AutoResizingTextView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.FrameLayout) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Views that carry expressions were tagged so they could be found during mapping; once
        // their slot is filled, the tag is cleared from the view.
        this.bioTextView.setTag(null);
        this.headerImageView.setTag(null);
        // The two count texts have no entry in sViewsWithIds, so they are cast here from slots 7
        // and 8 and kept private to this class.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileImageView.setTag(null);
        this.settingsButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.userDisplayNameTextView.setTag(null);
        this.userFollowButton.setTag(null);
        this.userShareButton.setTag(null);
        this.userVerifiedBadge.setTag(null);
        this.usernameTextView.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Sets only the 0x4 bit, not the user or stats bits. Both masks in executeBindings include
        // 0x4, so the first pass fills every view even while user and stats are still null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing into them; any pending user or stats bits are
     * dropped because 0x4 already forces both branches of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set; the read is locked because a setter may be writing the
     * flags at the same time.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter and returns false for any other id, so the
     * caller can tell this layout does not use it. A value of the wrong type for a known id fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is BR.user; 43 is the id of the stats variable.
        if (BR.user == variableId) {
            setUser((com.garnolia.android.model.core.model.MixUser) variable);
        }
        else if (43 == variableId) {
            setStats((com.garnolia.android.model.core.model.MixUser.Stats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits accumulate with OR, so calling setUser and then setStats before the rebind runs yields
     * 0x3, and one pass handles both. notifyPropertyChanged tells listeners on this binding that
     * the user changed.
     */
    @Override
    public void setUser(@Nullable com.garnolia.android.model.core.model.MixUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Works like setUser, but with bit 0x2 and id 43.
     */
    @Override
    public void setStats(@Nullable com.garnolia.android.model.core.model.MixUser.Stats Stats) {
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a rebind can only come from the setters or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a setter that runs during this pass sets
     * a fresh bit and gets its own later pass. For example, after only setUser the copy is 0x1:
     * 0x1 & 0x5 is nonzero, so the user block runs, and 0x1 & 0x6 is zero, so the counts are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass sees the same user and
        // stats even if a setter replaces them midway.
        com.garnolia.android.model.core.model.MixUser user = mUser;
        com.garnolia.android.model.core.model.MixUser.Stats stats = mStats;
        // These defaults apply when an object is null: texts and image urls become null and every
        // flag false. Clearing the user therefore empties the header texts and passes false to the
        // badge and button adapters.
        java.lang.String userHeaderImageUrl = null;
        java.lang.String userPhotoUrl = null;
        boolean userIsVerifiedCurator = false;
        java.lang.String userDisplayName = null;
        java.lang.String usernameMention = null;
        java.lang.String userBio = null;
        boolean userFollowing = false;
        boolean userCurrentUser = false;
        java.lang.String statsFollowersString = null;
        java.lang.String statsFriendsString = null;

        // 0x5 is the user bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // Only a non-null user is read. The mention is built by string concatenation, so a
                // null username would give the text "@null".
                if (user != null) {
                    // read user.headerImageUrl
                    userHeaderImageUrl = user.getHeaderImageUrl();
                    // read user.photoUrl
                    userPhotoUrl = user.getPhotoUrl();
                    // read user.isVerifiedCurator
                    userIsVerifiedCurator = user.isVerifiedCurator();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                    // read user.bio
                    userBio = user.getBio();
                    // read user.isFollowing
                    userFollowing = user.isFollowing();
                    // read user.isCurrentUser()
                    userCurrentUser = user.isCurrentUser();
                    // read "@" + user.username
                    usernameMention = "@" + user.getUsername();
                }
        }
        // 0x6 is the stats bit plus the full-rebind bit. The counts are turned into their decimal
        // strings here for the text views.
        if ((dirtyFlags & 0x6L) != 0) {
                if (stats != null) {
                    // read String.valueOf(stats.followers), String.valueOf(stats.friends)
                    statsFollowersString = java.lang.String.valueOf(stats.getFollowers());
                    statsFriendsString = java.lang.String.valueOf(stats.getFriends());
                }
        }
        // Uses the same mask as the reads above, so these views are touched only when their values
        // were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlNoFallback(this.headerImageView, userHeaderImageUrl);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.profileImageView, userPhotoUrl);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.userVerifiedBadge, userIsVerifiedCurator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDisplayNameTextView, userDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, usernameMention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioTextView, userBio);
            // The follow button gets a checked state from isFollowing and a hidden state from
            // isCurrentUser. The settings button takes the same current-user flag through
            // setVisible instead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userFollowButton, userFollowing);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.userFollowButton, userCurrentUser);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.settingsButton, userCurrentUser);
        }
        // Only the two private count texts depend on stats.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statsFollowersString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statsFriendsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): stats
        flag 2 (0x4L): null
    flag mapping end*/
}
