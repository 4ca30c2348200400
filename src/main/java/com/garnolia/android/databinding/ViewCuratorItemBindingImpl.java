/*
 * Binds an APIResource and a click listener to view_curator_item. The setters record change bits
 * in mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, shows the
 * item's name, and loads a photo URL only when the item is a User. Clicks on the follow toggle go
 * through mCallback7, which calls back into _internalCallbackOnClick and forwards to whatever
 * listener is current at click time.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.databinding.adapter.ImageBindingAdapter;
import com.garnolia.android.model.core.model.APIResource;
import com.garnolia.android.model.core.model.User;

public class ViewCuratorItemBindingImpl extends ViewCuratorItemBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ids map to slots 4 to 8. Slots 1 to 3 (image, name, followCheckBox) are not listed, so
        // they are found by tag, and slot 0 is the root card.
        sViewsWithIds.put(R.id.imageCard, 4);
        sViewsWithIds.put(R.id.curatings, 5);
        sViewsWithIds.put(R.id.ratingAnimation, 6);
        sViewsWithIds.put(R.id.shimmerLayout, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public ViewCuratorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private ViewCuratorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.followCheckBox.setTag(null);
        this.image.setTag(null);
        // The root has no field in the parent, so it is taken from slot 0 here.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        // The pass this schedules attaches mCallback7, so the callback has to be created first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. On its own it attaches the click listener, and
                // through mask 0x5 it also refreshes name and image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((APIResource) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable APIResource Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives name and image through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // No view update depends on bit 0x2, because the listener is read when a click arrives
            // rather than during a pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        APIResource item = mItem;
        String itemPhotoUrl = null;
        String itemName = null;
        boolean itemInstanceOfUser = false;
        User itemUser = null;
        String itemUserPhotoUrl = null;

        // 0x5 means the item changed or a full rebind was asked for. For example, setItem with a
        // User gives flags 0x1, the type test succeeds and 0x10 is ORed into the local copy, so
        // the next block reads the photo URL. With a non-User or null item, 0x8 is set instead and
        // itemPhotoUrl stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }

                // read item instanceof User
                itemInstanceOfUser = item instanceof User;
                if (itemInstanceOfUser) {
                    // These bits live only in the local dirtyFlags and steer the rest of this
                    // pass; they never reach mDirtyFlags.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    itemUser = (User) item;
                }
                if (itemUser != null) {
                    // read ((User) item).photoUrl
                    itemUserPhotoUrl = itemUser.getPhotoUrl();
                }
        }

        // A non-User item leaves itemPhotoUrl null, so loadImage receives null for it.
        if ((dirtyFlags & 0x5L) != 0 && itemInstanceOfUser) {
            itemPhotoUrl = itemUserPhotoUrl;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on the first pass and after invalidateAll; setItem
            // alone does not reattach it.
            this.followCheckBox.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.loadImage(this.image, itemPhotoUrl);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        // onButtonClickListener != null
        boolean onButtonClickListenerJavaLangObjectNull = false;



        // The listener is read once into a local, so the null check and the call see the same
        // object even if setOnButtonClickListener runs on another thread meanwhile. A null
        // listener makes the click do nothing.
        onButtonClickListenerJavaLangObjectNull = (onButtonClickListener) != (null);
        if (onButtonClickListenerJavaLangObjectNull) {


            onButtonClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onButtonClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item is not a User
        flag 4 (0x10L): item is a User
    flag mapping end*/
}
