/*
 * Binds a MixMenu.MenuOption onto a card layout that holds an icon image and a name text view.
 * setItem stores the option, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit
 * 0x2 and does the same. executeBindings runs later: it copies and clears the flags under the
 * object lock and, if either bit was set, pushes the option's name and icon into the views. The
 * icon drives three things: the image resource, the icon's visibility, and the name's start
 * padding. A null icon therefore hides the image and puts the name flush against the start edge.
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

public class ViewAuthOptionBindingImpl extends ViewAuthOptionBinding  {

    /**
     * Null because the layout includes no other layouts and has no views found only by id, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewAuthOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills three slots: 0 is the card root, 1 the icon and 2
        // the name. The count must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAuthOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag each view was found by, so those view tags can be used for other purposes
        // after mapping.
        this.icon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier bits are covered anyway, because
                // executeBindings treats 0x2 and 0x1 alike under the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the field's starting value of all ones
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((com.garnolia.android.ui.base.bottomsheet.model.MixMenu.MenuOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.ui.base.bottomsheet.model.MixMenu.MenuOption Item) {
        // Only the flag update is done under the lock. The item reference itself is written
        // outside it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed. The requestRebind that follows
        // schedules executeBindings and does not run it at once.
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets a fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.bottomsheet.model.MixMenu.MenuOption item = mItem;
        java.lang.Integer itemIcon = null;
        boolean itemIconIsNull = false;
        boolean itemIconNotNull = false;
        float itemIconNullNamePaddingStart = 0f;
        java.lang.String itemName = null;

        // The mask 0x3 covers bit 0x1 from setItem and bit 0x2 from invalidateAll. With a null
        // item, name and icon stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read (item.icon) == null
                itemIconIsNull = (itemIcon) == (null);
                // read (item.icon) != null
                itemIconNotNull = (itemIcon) != (null);
            // Records in the local copy which side of the icon null test was taken: 0x8 for a null
            // icon and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.icon) == null ? @dimen/into_0dp : @dimen/into__grid_item__user_details__margin
            itemIconNullNamePaddingStart = this.name.getResources().getDimension(itemIconIsNull ? R.dimen.into_0dp : R.dimen.into__grid_item__user_details__margin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an option with no icon gets a hidden icon, name padding from into_0dp, and
            // its name as the text.
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageResource(this.icon, itemIcon);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.icon, itemIconNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.name, itemIconNullNamePaddingStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
