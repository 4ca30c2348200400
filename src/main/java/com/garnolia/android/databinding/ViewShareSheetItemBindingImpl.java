/*
 * Concrete binding for one share sheet item. Setters store the item or listener, set a dirty bit
 * and request a rebind; executeBindings takes and clears the bits under the object lock, then
 * writes the name and an image padding chosen by whether the item is a special action. The card's
 * click callback is attached only on a full refresh, and each tap goes through
 * _internalCallbackOnClick to whichever listener is set at that moment. The item bit and
 * full-refresh bit share one mask, so both lead to the same text and padding writes.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewShareSheetItemBindingImpl extends ViewShareSheetItemBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app image is found by id, in slot 4; slots 0 to 3 hold the root, card, image
        // and name.
        sViewsWithIds.put(R.id.appImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ViewShareSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, cast in the base class's order: appImage from 4, image from 2, card from 1,
        // name from 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewShareSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Resets the tags the binding reads while mapping the layout.
        this.image.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first bind can attach it; it replaces the
        // all-ones starting flags with bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, tested alone for the click callback and with the
                // item bit for text and padding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, the listener bit 0x2 included, until executeBindings
        // clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garnolia.android.ui.screen.share.model.ActionShareItem) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.ui.screen.share.model.ActionShareItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked because executeBindings reads and clears this word under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // Bit 0x2 passes neither the 0x5 nor the 0x4 test, so no view changes; the next tap
            // reads the new listener.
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
            // Copying and zeroing in one locked step keeps a bit set by a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.screen.share.model.ActionShareItem item = mItem;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        // These defaults cover a null item: not a special action, null name, and zero padding
        // until the branch below picks a dimension.
        boolean itemIsSpecialAction = false;
        java.lang.String itemName = null;
        boolean itemIsSpecialActionJavaLangObjectNull = false;
        float imagePadding = 0f;

        // Example: after setItem the bits are 0x1, and 0x1 & 0x5 is nonzero, so the item is read;
        // after setOnButtonClickListener alone they are 0x2 and this whole block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isSpecialAction()
                    itemIsSpecialAction = item.isSpecialAction();
                    // read item.name
                    itemName = item.getName();
                }
                // Sets 0x10 for a special action and 0x8 otherwise, only in the local copy, so
                // mDirtyFlags is unchanged.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSpecialAction) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.isSpecialAction() ? @dimen/bottom_sheet__share__list_item__image_padding : @dimen/into_0dp
                itemIsSpecialActionJavaLangObjectNull = itemIsSpecialAction;
                // A special action gets bottom_sheet__share__list_item__image_padding; any other
                // action, or a null item, gets into_0dp. getDimension returns pixels as a float.
                if (itemIsSpecialActionJavaLangObjectNull) {
                    imagePadding = image.getResources().getDimension(R.dimen.bottom_sheet__share__list_item__image_padding);
                }
                else {
                    imagePadding = image.getResources().getDimension(R.dimen.into_0dp);
                }
        }
        // The name and the padding are written together whenever the item changes or a full
        // refresh runs; setPadding applies the one value to all four sides of the image.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.image, imagePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        // Only a full refresh passes this test, so the card callback is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageCard.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        // onButtonClickListener != null
        boolean onButtonClickListenerJavaLangObjectNull = false;



        // The listener was read into a local once, so it cannot turn null between check and call;
        // with no listener the tap is dropped, and sourceId goes unread because there is one
        // callback.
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
        flag 3 (0x8L): item.isSpecialAction() is false
        flag 4 (0x10L): item.isSpecialAction() is true
    flag mapping end*/
}
