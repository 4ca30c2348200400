/*
 * Shows a user row. When the bound item is a User, name gets its display name, username gets its
 * username with an "@" prefix, and profileImage loads its photo URL through
 * ImageBindingAdapter.loadImage. For any other item type, or null, both texts become empty and
 * loadImage receives null. setItem records bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, picks the User or non-User branch, and writes
 * all three views.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;

public class ViewUserItemBindingImpl extends ViewUserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout is kept here because the base class exposes only the three child
     * views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit in binding
    private long mDirtyFlags = -1L;

    public ViewUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, profileImage at 1, name at 2 and username at 3,
        // matching the casts below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.profileImage.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit and 0x1 the item bit; executeBindings tests both
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.APIResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.APIResource Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any bits still pending from calls that have not yet been executed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setItem during binding marks a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.APIResource item = mItem;
        boolean isUser = false;
        java.lang.String itemDisplayName = null;
        java.lang.String atItemUsername = null;
        java.lang.String itemPhotoUrl = null;
        java.lang.String nameText = null;
        java.lang.String usernameText = null;
        java.lang.String photoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                isUser = (item) instanceof com.garnolia.android.model.core.model.User;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUser) {
                        // 0xa8 is 0x8 | 0x20 | 0x80, the photo, display-name and username bits of
                        // the User branch. 0x54 marks the non-User branch. For example,
                        // setItem(user) leaves 0x1, which becomes 0xa9.
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }
        }
        // the User getters are only read when the item is a User
        if ((dirtyFlags & 0xa8L) != 0) {
            // The cast cannot fail here, because these bits are only set when item is a non-null
            // User.
            com.garnolia.android.model.core.model.User user = item != null ? (com.garnolia.android.model.core.model.User) item : null;
            if ((dirtyFlags & 0x80L) != 0) {
                // String concatenation turns a null username into "@null"; a username "ann" gives
                // "@ann".
                atItemUsername = "@" + (user != null ? user.getUsername() : null);
            }
            if ((dirtyFlags & 0x20L) != 0 && user != null) {
                itemDisplayName = user.getDisplayName();
            }
            if ((dirtyFlags & 0x8L) != 0 && user != null) {
                itemPhotoUrl = user.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Non-User or null items clear the texts to "" and pass null as the photo URL.
            photoUrl = isUser ? itemPhotoUrl : null;
            usernameText = isUser ? atItemUsername : "";
            nameText = isUser ? itemDisplayName : "";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadImage(this.profileImage, photoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, usernameText);
        }
    }
}
