/*
 * Shows a Node's name and follow option in the discover item views and routes follow-toggle clicks
 * to a caller-supplied listener. The setters store a value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose inputs changed. The name is trimmed into txtLine1, and isFollowable() decides whether the
 * toggle is shown. Clicks pass through one callback object that forwards to whichever listener is
 * current when the click happens.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewDiscoverNodeItemBindingImpl extends ViewDiscoverNodeItemBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // hashTag has an id but no binding expression. Index 3 places it after the root (0),
        // txtLine1 (1) and followCheckBox (2) in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hashTag, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewDiscoverNodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering indices 0 through 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDiscoverNodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags the data binding layout placed on these views to find them during
        // mapping, which leaves the tags free for app use.
        this.followCheckBox.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLine1.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, replaces any pending bits with the full-refresh bit 0x4.
                // Both masks in executeBindings include 0x4, so every view gets updated.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell that
        // the value was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.Node) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.android.model.core.model.Node Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any other pending bits, such as a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // _internalCallbackOnClick reads the listener when a click happens, so no view update
            // tests this bit alone; it still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change in a field never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during the pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.Node item = mItem;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        java.lang.String itemName = null;
        boolean itemIsFollowable = false;
        int followCheckBoxVisibility = 0;

        // Mask 0x5 is the item bit 0x1 or the refresh bit 0x4. For example, after only setItem,
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so the text and visibility update, but 0x1 &
        // 0x4 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the name stays null and followable stays false, so the text is
                // cleared and the toggle is hidden.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isFollowable()
                    itemIsFollowable = item.isFollowable();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsFollowable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Trims leading and trailing whitespace only when a name exists.
                if (itemName != null) {
                    // read itemName.trim()
                    itemName = itemName.trim();
                }
            // read item.isFollowable() ? View.VISIBLE : View.GONE
            followCheckBoxVisibility = ((itemIsFollowable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh. mCallback6 never changes, so reattaching it on every item
        // change would add nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followCheckBox.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.followCheckBox.setVisibility(followCheckBoxVisibility);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLine1, itemName);
        }
    }
    /**
     * Called by the callback object when followCheckBox is clicked. Only one callback exists, so
     * sourceId is always 1 and is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        // onButtonClickListener != null
        boolean onButtonClickListenerJavaLangObjectNull = false;



        onButtonClickListenerJavaLangObjectNull = (onButtonClickListener) != (null);
        // With no listener set, the click is ignored without any error.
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
        flag 3 (0x8L): item.isFollowable() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isFollowable() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
