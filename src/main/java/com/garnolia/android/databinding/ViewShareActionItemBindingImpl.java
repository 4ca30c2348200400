/*
 * Concrete binding for the share action item: it locates the views, then keeps a word of dirty
 * bits that executeBindings turns into view updates. setItem and setOnButtonClickListener store
 * their value, set a bit and request a rebind. executeBindings takes and clears the bits under the
 * object lock, then copies the item's name into the text view and, only on a full refresh,
 * attaches the card's click callback. A tap on the card reaches _internalCallbackOnClick, which
 * forwards it to whichever button listener is set at that moment.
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

public class ViewShareActionItemBindingImpl extends ViewShareActionItemBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the image, which has no binding expression, slot 3 by id; slots 0 to 2 hold the
        // root, card and name, which the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ViewShareActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, card, name and image, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewShareActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Resets the view tags that the binding reads while mapping the layout.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        // Comes last, so the first bind finds every view and the callback already in place; it
        // replaces the all-ones starting flags with the full-refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; executeBindings tests it alone for the click
                // callback and together with the item bit for the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the listener bit 0x2, until the next
        // executeBindings clears the word.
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
        // for a known id throws ClassCastException at the cast.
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
            // Locked because executeBindings reads and clears the same word under this lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x5 nor the 0x4 test in executeBindings, so changing the
            // listener updates no view; the next tap just reads the new value.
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
            // Copying and zeroing the bits in one locked step means a setter that runs during the
            // bind sets a fresh bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.screen.share.model.ActionShareItem item = mItem;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        java.lang.String itemName = null;

        // Example: after setItem alone the bits are 0x1, and 0x1 & 0x5 is nonzero, so the name is
        // read; after setOnButtonClickListener alone they are 0x2 and this is skipped. A null item
        // leaves itemName null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Only a full refresh passes this test, so the card callback is attached once and not
        // again on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageCard.setOnClickListener(mCallback10);
        }
        // Same mask as the read above, so itemName always holds the current value when written,
        // null for a null item.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        // onButtonClickListener != null
        boolean onButtonClickListenerJavaLangObjectNull = false;



        // The listener was read into a local once, so clearing the field from elsewhere cannot
        // null it between check and call; with no listener the tap is dropped. sourceId is not
        // read, since this binding has one callback.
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
    flag mapping end*/
}
