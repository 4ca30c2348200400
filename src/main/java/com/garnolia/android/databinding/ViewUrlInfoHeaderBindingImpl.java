/*
 * Fills the description, heading and hostname text views of a URL info header from an APIResource
 * item. When the item is a Url, they get its title, stream title and open-button title. When it is
 * any other type or null, each gets the empty_str string resource. setItem and invalidateAll set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits, adds bits for the chosen branch, and reads only the Url getters that
 * branch needs. setOnButtonClickListener only stores the listener; it sets no bit and requests no
 * rebind.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewUrlInfoHeaderBindingImpl extends ViewUrlInfoHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry no binding tag are placed in bindings by id, at slots 4 to 11, after
        // the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.open, 4);
        sViewsWithIds.put(R.id.hostnameLayout, 5);
        sViewsWithIds.put(R.id.hostFavIcon, 6);
        sViewsWithIds.put(R.id.sharedByLayout, 7);
        sViewsWithIds.put(R.id.sharedBy, 8);
        sViewsWithIds.put(R.id.userImage, 9);
        sViewsWithIds.put(R.id.displayName, 10);
        sViewsWithIds.put(R.id.likesCount, 11);
    }
    // status bit in binding
    private long mDirtyFlags = -1L;

    public ViewUrlInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 12 slots: the tagged views plus the
        // eight id-mapped views listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewUrlInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so they do not stay
        // on the views.
        this.description.setTag(null);
        this.heading.setTag(null);
        this.hostname.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all three texts even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit and 0x1 is the item bit. executeBindings tests both
                // through the mask 0x5, so either one triggers a full text update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setItem or invalidateAll call until executeBindings copies the
            // bits and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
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

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.APIResource Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any bits still pending from earlier calls that were not yet executed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs while binding is in
            // progress then marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.APIResource item = mItem;
        boolean isUrl = false;
        java.lang.String itemTitle = null;
        java.lang.String itemStreamTitle = null;
        java.lang.String itemOpenButtonTitle = null;
        java.lang.String descriptionText = null;
        java.lang.String headingText = null;
        java.lang.String hostnameText = null;

        // A null item counts as not a Url, so isUrl stays false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                isUrl = (item) instanceof com.garnolia.android.model.core.model.Url;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isUrl) {
                        // 0x150 is 0x10 | 0x40 | 0x100, the title, open-button and stream-title
                        // bits of the Url branch. 0xa8 marks the non-Url branch. For example,
                        // setItem(url) leaves 0x1, which becomes 0x151 here.
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }
        }
        // the Url getters are only read when the item is a Url
        if ((dirtyFlags & 0x150L) != 0) {
            // The cast cannot fail: bits 0x150 are only set when isUrl is true, and that implies
            // item is a non-null Url.
            com.garnolia.android.model.core.model.Url url = item != null ? (com.garnolia.android.model.core.model.Url) item : null;
            if (url != null) {
                if ((dirtyFlags & 0x10L) != 0) {
                    itemTitle = url.getTitle();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    itemStreamTitle = url.getStreamTitle();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    itemOpenButtonTitle = url.getOpenButtonTitle();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a non-Url item gives all three views the same empty_str text, whatever
            // the getters would return.
            descriptionText = isUrl ? itemTitle : this.description.getResources().getString(R.string.empty_str);
            hostnameText = isUrl ? itemOpenButtonTitle : this.hostname.getResources().getString(R.string.empty_str);
            headingText = isUrl ? itemStreamTitle : this.heading.getResources().getString(R.string.empty_str);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes run only when the item or whole-binding bit was dirty, so a rebind that only
            // touched the listener leaves the texts alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, headingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostname, hostnameText);
        }
    }
}
