/*
 * Implements the node profile binding. Setters record in a bit set which input changed, and
 * executeBindings later turns the stored NodeProfile into visibility and text for the follow
 * button, hash tag image, list section and name label. Clicks on the follow button pass through a
 * callback object that reads the current listener at click time. mDirtyFlags is shared between the
 * setters and executeBindings and is guarded by synchronized blocks on this binding. Flag 0x4
 * marks a full refresh, and a full refresh is the only time the click callback is attached.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.NodeProfile;

public class ViewNodeProfileBindingImpl extends ViewNodeProfileBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no bound expression get fixed slots 6 to 9 in the bindings array. Slots 0
     * to 5 hold the views found through their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.ratingAnimation, 7);
        sViewsWithIds.put(R.id.shimmerLayout, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public ViewNodeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots, one for each view field this binding keeps, and hands
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewNodeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tags on the six views found by tag, now that the binding holds direct
        // references to them.
        this.followCheckBox.setTag(null);
        this.hashTag.setTag(null);
        this.linearLayout.setTag(null);
        this.listLayout.setTag(null);
        this.parentLayout.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh so the first pass attaches the click callback and applies the
        // initial item, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone already selects every
                // branch in executeBindings, because the item mask 0x5 and the listener setup both
                // test it.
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
        // Returns false for any id other than item and onButtonClickListener, so the caller learns
        // the variable is not part of this layout. A value of the wrong type fails at the cast
        // with a ClassCastException.
        boolean variableSet = true;
        // 6: item
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.NodeProfile) variable);
        }
        // 7: onButtonClickListener
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets flag 0x1 under the lock, notifies observers of BR.item and schedules a
     * rebind. The views change in executeBindings, not inside this call.
     */
    public void setItem(@Nullable NodeProfile Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Flag 0x2 has no branch in executeBindings. A new listener still takes effect because the
     * click callback reads mOnButtonClickListener at click time.
     */
    public void setOnButtonClickListener(@Nullable View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field of this layout is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // sets fresh flags for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.NodeProfile item = mItem;
        java.lang.String itemKey = null;
        boolean itemFollowable = false;
        boolean itemHeader = false;
        boolean itemKeyRelated = false;
        boolean itemFollowableAndNotHeader = false;
        int itemKeyRelatedViewGoneViewVisible = 0;
        int itemHeaderViewGoneViewVisible = 0;
        int followCheckBoxVisibility = 0;
        java.lang.String itemName = null;
        java.lang.String txtNameText = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves the key null and both booleans false. Traced through, that
                // gives a visible hash tag and list section, an invisible follow button and null
                // name text.
                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                    // read item.followable
                    itemFollowable = item.isFollowable();
                    // read item.header
                    itemHeader = item.isHeader();
                }

            // The bits ORed into the local dirtyFlags from here on are never written back. They
            // only record which way each condition went, so later steps know which reads they
            // need.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFollowable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemHeader ? 0x100L : 0x80L;
            }

                // read "related".equals(item.key)
                itemKeyRelated = "related".equals(itemKey);
                // read "related".equals(item.key) ? View.GONE : View.VISIBLE
                itemKeyRelatedViewGoneViewVisible = itemKeyRelated ? android.view.View.GONE : android.view.View.VISIBLE;
                // read item.header ? View.GONE : View.VISIBLE
                itemHeaderViewGoneViewVisible = itemHeader ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemKeyRelated) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            itemFollowableAndNotHeader = !itemHeader;
        }

        // Bit 0x200 is set only when the key is not "related". So the name is read only for items
        // that display it, and a related item keeps itemName null.
        if ((dirtyFlags & 0x200L) != 0) {
            if(item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        // Example: key "related" shows the url_info__you_might_also_like string and hides the hash
        // tag. Followable with header false shows the follow button. Header true makes the button
        // INVISIBLE, still taking space, and makes the list section GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // related items get a fixed title instead of the item name
            txtNameText = itemKeyRelated ? this.txtName.getResources().getString(R.string.url_info__you_might_also_like) : itemName;
            if (!itemFollowable) {
                itemFollowableAndNotHeader = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemFollowableAndNotHeader ? 0x40L : 0x20L;
            }
            // read item.followable && !item.header ? View.VISIBLE : View.INVISIBLE
            followCheckBoxVisibility = itemFollowableAndNotHeader ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Attaches the callback only on a full refresh, not on every item change, because the
        // callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followCheckBox.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.followCheckBox.setVisibility(followCheckBoxVisibility);
            this.hashTag.setVisibility(itemKeyRelatedViewGoneViewVisible);
            this.listLayout.setVisibility(itemHeaderViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, txtNameText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onButtonClickListener != null
        boolean onButtonClickListenerJavaLangObjectNull = false;
        // onButtonClickListener
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;



        // With no listener set, the click is ignored.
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
        flag 3 (0x8L): "related".equals(item.key) is false
        flag 4 (0x10L): "related".equals(item.key) is true
        flag 5 (0x20L): item.followable && !item.header is false
        flag 6 (0x40L): item.followable && !item.header is true
        flag 7 (0x80L): item.header is false
        flag 8 (0x100L): item.header is true
        flag 9 (0x200L): "related".equals(item.key) is false, reads item.name
        flag 10 (0x400L): "related".equals(item.key) is true
        flag 11 (0x800L): item.followable is false
        flag 12 (0x1000L): item.followable is true
    flag mapping end*/
}
