/*
 * Binds a MixUser and a click listener onto the user card layout. setItem sets bit 0x1,
 * setOnButtonClickListener sets 0x2 and invalidateAll sets 0x4; executeBindings copies and clears
 * those bits under the lock, then runs two groups. Mask 0x5 fills the follow indicator image, the
 * @username text, the display name, the bio, the toggle's checked state and the avatar, while mask
 * 0x6 attaches the listener to the follow toggle. Views are located once in the constructor
 * through mapBindings and the sViewsWithIds id map.
 */
package com.garnolia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewUserItemCardBindingImpl extends ViewUserItemCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by tag go after slots 0 to 6: 7 is the card container, 8
        // the username container and 9 the spacer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 7);
        sViewsWithIds.put(R.id.usernameContainer, 8);
        sViewsWithIds.put(R.id.spacer, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 to mboundView4 are held only here and are not exposed on the parent type.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewUserItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ViewUserItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order is 7 card container, 9 spacer, 5 bio, 6 follow toggle, 1 avatar, 8 username
        // container; mapBindings was asked for 10 slots so index 9 fits.
        super(bindingComponent, root, 0
                , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[7]
                , (android.widget.Space) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userBioTextView.setTag(null);
        this.userFollowButton.setTag(null);
        this.userImageView.setTag(null);
        setRootTag(root);
        // Queues the first pass; 0x4 sits in both masks, so user views and listener are applied
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the whole-binding bit; 0x1 is set by setItem(), 0x2 by
            // setOnButtonClickListener(). 0x4 with either one satisfies the 0x5 or 0x6
            // test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value of the wrong type makes the cast below throw
        // ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the "item" variable, 7 of "onButtonClickListener"
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.MixUser) variable);
        } else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.MixUser Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 triggers only the 0x5 group, so a new user leaves the toggle's listener as it
            // was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized (this) {
            // 0x2 triggers only the 0x6 group, so changing the listener does not reread the user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter call made during this pass from being
        // lost; it sets a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrimaryImageUrl = null;
        java.lang.String itemDisplayName = null;
        java.lang.String mboundView3AndroidStringAtMentionItemUsername = null;
        java.lang.String itemBio = null;
        // following is read twice: the first copy is negated for the indicator image, the second
        // sets the toggle. Example: following true gives false to setVisible and a checked toggle.
        boolean isItemFollowing = false;
        boolean isItemFollowing1 = false;
        com.garnolia.android.model.core.model.MixUser item = mItem;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        java.lang.String itemUsername = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item all strings stay null and both booleans false, so after negation
            // the indicator gets true and the toggle is unchecked.
            if (item != null) {
                // read item.following
                isItemFollowing = item.isFollowing();
                // read item.primaryImageUrl
                itemPrimaryImageUrl = item.getPrimaryImageUrl();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
                // read item.following
                isItemFollowing1 = item.isFollowing();
                // read item.bio
                itemBio = item.getBio();
                // read item.username
                itemUsername = item.getUsername();
            }

            // read !item.following
            isItemFollowing = !isItemFollowing;
            // read @string/at_mention
            mboundView3AndroidStringAtMentionItemUsername = mboundView3.getResources().getString(R.string.at_mention, itemUsername);
        }
        // The @username text is R.string.at_mention formatted with the username, and a null item
        // passes a null format argument.
        if ((dirtyFlags & 0x5L) != 0) {

            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView2, isItemFollowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringAtMentionItemUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBioTextView, itemBio);
            // Uses the un-negated copy, so the checked state matches item.following directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userFollowButton, isItemFollowing1);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.userImageView, itemPrimaryImageUrl);
        }
        // Runs when the listener changed or on full refresh; passing null removes any earlier
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no listener (the follow-friends grid, whose row click toggles) the toggle stays
            // unclickable as the layout has it; a listener makes it take its own clicks.
            this.userFollowButton.setOnClickListener(onButtonClickListener);
        }
    }
}
