/*
 * Loads a User's photo URL into profileImage, the root and only view of the small user item
 * layout. setItem stores the APIResource item, sets bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings takes and clears the flags. It reads getPhotoUrl only when the item is
 * a User, and otherwise passes null to ImageBindingAdapter.loadImage.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;

public class ViewUserItemSmallBindingImpl extends ViewUserItemSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // status bit in binding
    private long mDirtyFlags = -1L;

    public ViewUserItemSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the root view is profileImage itself.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewUserItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the view.
        this.profileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first executeBindings to call loadImage even though no item has
                // been set yet.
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
            // OR-ing keeps earlier pending bits, such as the initial 0x2, until the next
            // executeBindings.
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
            // Copies and clears the flags under the lock, so a setItem arriving mid-bind schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.APIResource item = mItem;
        java.lang.String photoUrl = null;
        java.lang.String itemPhotoUrl = null;
        boolean isUser = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                isUser = (item) instanceof com.garnolia.android.model.core.model.User;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUser) {
                        // 0x8 marks the User branch and 0x4 the non-User branch. For example,
                        // setItem(user) turns 0x1 into 0x9.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the photo url is only read when the item is a User
        if ((dirtyFlags & 0x8L) != 0) {
            // The cast cannot fail, since 0x8 is only set when item is a non-null User.
            com.garnolia.android.model.core.model.User user = item != null ? (com.garnolia.android.model.core.model.User) item : null;
            if (user != null) {
                itemPhotoUrl = user.getPhotoUrl();
            }
        }
        // For non-User or null items, photoUrl stays null.
        if ((dirtyFlags & 0x3L) != 0 && isUser) {
            photoUrl = itemPhotoUrl;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every item change or full invalidation, including with a null URL.
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadImage(this.profileImage, photoUrl);
        }
    }
}
