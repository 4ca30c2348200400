/*
 * Binds one Mix and one click listener onto a list-item layout that has a follow toggle, two
 * rounded images, a name, a post count, an owner label and a private badge. Each setter stores its
 * value, ORs a dirty bit into mDirtyFlags (0x1 for the item, 0x2 for the listener) and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock, reads each
 * Mix getter once and pushes the results through binding adapters. invalidateAll sets 0x4, which
 * both update masks include (0x5 for the item views, 0x6 for the listener), so it forces a full
 * refresh.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garnolia.android.BR;
import com.garnolia.android.model.core.model.Mix;

public class ViewMixItemBindingImpl extends ViewMixItemBinding {

    /**
     * Both are null because the layout has no included layouts and no view is found by id alone,
     * so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView postsCountTextView;
    // pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMixItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the eight tagged views under root into an array whose slots 0 to 7 match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMixItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.garnolia.android.ui.view.AutoResizingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tag on each view once it is held in a field.
        this.collectionFollowButton.setTag(null);
        this.collectionImageView.setTag(null);
        this.collectionNameTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postsCountTextView = (android.widget.TextView) bindings[7];
        this.postsCountTextView.setTag(null);
        this.privateIcon.setTag(null);
        this.userAvatarImageView.setTag(null);
        this.usernameTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass, so every view
        // is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set, whether from a setter or from invalidateAll, means
            // executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the item id and BR.onButtonClickListener the listener id (the ids BaseViewHolder
        // sets). Any other id returns false, so the caller can
        // tell that this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.Mix) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.model.core.model.Mix Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches only the item-driven views in executeBindings and leaves the
            // listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the item change first, and requestRebind then
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered zero local fields, so there is no
        // observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemUserDisplayNameString = null;
        java.lang.String ItemPostsCountString = null;
        boolean Item_Following = false;
        java.lang.String ItemUserPhotoUrl = null;
        boolean ItemFollowButtonVisible = false;
        boolean ItemVisibilityPRIVATE = false;
        java.lang.String ItemPrimaryImageUrl = null;
        com.garnolia.android.model.core.model.Mix.Visibility ItemVisibility = null;
        java.lang.String ItemName = null;
        boolean Item_NonFollowable = false;
        java.lang.String ItemUserDisplayName = null;
        boolean privateIconVisible = false;
        com.garnolia.android.model.core.model.Mix Item = mItem;
        android.view.View.OnClickListener OnButtonClickListener = mOnButtonClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // When Item is null, every value keeps its default (false for booleans, null for
            // strings), so the toggle is unchecked and the texts are cleared. The owner label
            // still becomes "null • ", because Java string concatenation prints a null String as
            // null.
            if(Item != null) {
                // read Item.followButtonVisible
                ItemFollowButtonVisible = Item.isFollowButtonVisible();
                // read Item.postsCountString
                ItemPostsCountString = Item.getPostsCountString();
                // read Item.primaryImageUrl
                ItemPrimaryImageUrl = Item.getPrimaryImageUrl();
                // read Item.visibility
                ItemVisibility = Item.getVisibility();
                // read Item.following
                Item_Following = Item.isFollowing();
                // read Item.nonFollowable
                Item_NonFollowable = Item.getNonFollowable();
                // read Item.userPhotoUrl
                ItemUserPhotoUrl = Item.getUserPhotoUrl();
                // read Item.name
                ItemName = Item.getName();
                // read Item.userDisplayName
                ItemUserDisplayName = Item.getUserDisplayName();
            }


            // read Item.visibility == Mix.Visibility.PRIVATE
            ItemVisibilityPRIVATE = (ItemVisibility) == (Mix.Visibility.PRIVATE);
            // read (Item.userDisplayName) + (" • ")
            ItemUserDisplayNameString = ItemUserDisplayName + " • ";
        // Records which side of the PRIVATE test was taken: 0x10 for private and 0x8 otherwise.
        // The badge expression below reads 0x10.
        if((dirtyFlags & 0x5L) != 0) {
            if(ItemVisibilityPRIVATE) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }
        }

        // Example: visibility PRIVATE with followButtonVisible false gives true. PRIVATE with the
        // button visible, or any other visibility, gives false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Item.visibility == Mix.Visibility.PRIVATE ? !Item.followButtonVisible : false
            privateIconVisible = ((ItemVisibilityPRIVATE) ? (((dirtyFlags & 0x10L) != 0) ? (!ItemFollowButtonVisible) : (false)) : (false));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectionFollowButton, Item_Following);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.collectionFollowButton, ItemFollowButtonVisible);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.collectionImageView, ItemPrimaryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionNameTextView, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postsCountTextView, ItemPostsCountString);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.privateIcon, privateIconVisible);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.userAvatarImageView, ItemUserPhotoUrl);
            // The avatar's hidden flag comes from nonFollowable, while its image URL is still
            // loaded on the line above.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.userAvatarImageView, Item_NonFollowable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, ItemUserDisplayNameString);
        }
        // Only a listener change or invalidateAll reattaches the click listener, so setting a new
        // item leaves the current listener in place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.collectionFollowButton.setOnClickListener(OnButtonClickListener);
        }
    }

}
