/*
 * Binds one liker row: the item's name goes to the name text, and the likes count is shown only
 * when the item is a User. Taps on the follow toggle are passed on to a separately set click
 * listener. Each setter stores its value, sets a dirty bit while holding the instance lock, and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they affect. The toggle's listener is one callback object created in the constructor, and it
 * reads the current click listener at tap time, so replacing that listener never requires
 * re-attaching anything.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewLikerItemBindingImpl extends ViewLikerItemBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so it is found by id and placed in
        // slot 4 of the five-slot bindings array. Slots 0 to 3 hold the tagged views.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewLikerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLikerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view. setRootTag then tags
        // the root with this binding, so a later bind() on that view can locate it.
        this.followCheckBox.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, so the name, visibility and toggle listener are
        // set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 is enough because bit 0x4 appears in every mask
                // executeBindings tests. It is the "rebind everything" bit.
                mDirtyFlags = 0x4L;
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
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.model.core.model.APIResource Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. executeBindings rereads the name and type
            // whenever bit 0x1 or bit 0x4 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // Bit 0x2 is outside every mask that executeBindings tests, so a new listener alone
            // updates no view. Clicks still reach it because the callback reads the field when a
            // tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A setter that runs during this
            // pass sets a new bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.APIResource item = mItem;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        java.lang.String itemName = null;
        int javaLangObjectItemLikerCountVISIBLEJavaLangObjectItemLikerCountGONE = 0;
        boolean javaLangObjectItemLang = false;
        // Mask 0x5 combines the item bit and the full-invalidate bit. For example, after only
        // setOnButtonClickListener the flags are 0x2, and 0x2 & 0x5 = 0, so the name and
        // visibility are left untouched.
        boolean hasOnButtonClickListener = (dirtyFlags & 0x5L) != 0;

        if (hasOnButtonClickListener) {
            if(item != null) {
                // read item.name
                itemName = item.getName();
            }


                // read item instanceof User
                javaLangObjectItemLang = (item) instanceof com.garnolia.android.model.core.model.User;
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangObjectItemLang) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null item fails the instanceof test, so it hides the likes count (GONE) and
                // leaves itemName null. Any non-User resource is also hidden.
                javaLangObjectItemLikerCountVISIBLEJavaLangObjectItemLikerCountGONE = ((javaLangObjectItemLang) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because mCallback4 never changes after
            // construction.
            this.followCheckBox.setOnClickListener(mCallback4);
        }
        if (hasOnButtonClickListener) {

            this.likesCount.setVisibility(javaLangObjectItemLikerCountVISIBLEJavaLangObjectItemLikerCountGONE);
            // Runs under the same mask as the visibility update, so the text and the count's
            // visibility always change together from one item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onButtonClickListener != null
        boolean onButtonClickListenerJavaLangObjectNull = false;
        // onButtonClickListener
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;


        // If no listener has been set when the toggle is tapped, the tap is ignored.
        onButtonClickListenerJavaLangObjectNull = (onButtonClickListener) != (null);
        if (onButtonClickListenerJavaLangObjectNull) {




            onButtonClickListener.onClick(callbackArg_0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (the local field count passed to super is 0), so every
        // id falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onButtonClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item instanceof User ? VISIBLE : GONE
        flag 4 (0x10L): item instanceof User ? VISIBLE : GONE
    flag mapping end*/
}
