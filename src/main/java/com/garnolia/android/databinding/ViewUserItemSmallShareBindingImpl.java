/*
 * Binds an APIResource item to the small share row, showing one image view only when the item is a
 * User whose isUrlSharer() is true. setItem and invalidateAll put bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, works
 * out the visibility, and applies it only if the item bit or the full-refresh bit was set. The
 * views are found once, in the constructor, using the id-to-slot map built in the static block.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewUserItemSmallShareBindingImpl extends ViewUserItemSmallShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: profileImage goes to 2 and shareIcon to
        // 3. Slots 0 and 1 hold the root and mboundView1, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.shareIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ViewUserItemSmallShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUserItemSmallShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange always returning false. Slots 2
        // and 3 are handed to the superclass constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass shows or hides mboundView1 even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it passes the 0x3 checks in executeBindings
                // just as an item change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled and other ids return false. A value that is not an APIResource
        // fails at the cast.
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
            // OR keeps any pending full refresh while adding the item bit 0x1.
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
            // Copying and clearing in one locked step means a setItem during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.APIResource item = mItem;
        boolean itemInstanceOfUser = false;
        com.garnolia.android.model.core.model.User user = null;
        boolean userUrlSharer = false;
        boolean isUrlSharer = false;
        int isUrlSharerItemVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read item instanceof User
                itemInstanceOfUser = item instanceof com.garnolia.android.model.core.model.User;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInstanceOfUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the url sharer state is only read when item is a User
        if ((dirtyFlags & 0x20L) != 0) {

                // Example: a User with isUrlSharer() true sets 0x20, so userUrlSharer is true and
                // the view becomes VISIBLE. A null item fails instanceof, skips this cast and ends
                // as GONE.
                user = (com.garnolia.android.model.core.model.User) item;
                if (user != null) {
                    // read ((User) item).isUrlSharer()
                    userUrlSharer = user.isUrlSharer();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read item instanceof User ? ((User) item).isUrlSharer() : false
                isUrlSharer = itemInstanceOfUser ? userUrlSharer : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(isUrlSharer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isUrlSharer ? View.VISIBLE : View.GONE
                isUrlSharerItemVisibility = ((isUrlSharer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only mboundView1 is written here; this binding never touches the profile image or
            // the share icon.
            this.mboundView1.setVisibility(isUrlSharerItemVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): isUrlSharer ? View.VISIBLE : View.GONE
        flags 4-5 (0x10L, 0x20L): item instanceof com.garnolia.android.model.core.model.User
    flag mapping end*/
}
