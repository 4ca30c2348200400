/*
 * Binds one menu option to a row of four views: a root ConstraintLayout, an icon image and two
 * texts for the name and the caption. setItem stores the new option, sets a dirty bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits, reads
 * name, caption and icon from the option, and pushes text, visibility, image and start padding to
 * the views. Bit 0x1 marks a new item and bit 0x2 a full refresh, and either one refreshes every
 * view.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.databinding.adapter.ImageBindingAdapter;
import com.garnolia.android.databinding.adapter.VisibilityBindingAdapter;

public class ViewMenuItemBindingImpl extends ViewMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four tagged views in index order,
        // which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that were used to locate these views leaves each view's tag unset for
        // other use.
        this.caption.setTag(null);
        this.header.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Forces the first pass to fill every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x2 alone makes every bind block below
            // run, and this also narrows the all-ones start value.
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
        // 6 is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((com.garnolia.android.ui.base.bottomsheet.model.MixMenu.MenuOption) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.ui.base.bottomsheet.model.MixMenu.MenuOption Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step; a setter that runs after this sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.bottomsheet.model.MixMenu.MenuOption item = mItem;
        java.lang.String itemName = null;
        float itemCaptionPaddingStart = 0.0F;
        boolean itemCaptionVisible = false;
        java.lang.String itemCaption = null;
        java.lang.Integer itemIcon = null;
        boolean itemIconVisible = false;
        float itemNamePaddingStart = 0.0F;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null, so the caption and the icon are
                // both hidden and both texts are cleared.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.caption
                    itemCaption = item.getCaption();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read item.caption != null
                itemCaptionVisible = (itemCaption) != (null);
                // read item.icon == null
                boolean itemIconNull = (itemIcon) == (null);
                // read item.icon != null
                itemIconVisible = itemIcon != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read item.icon == null ? @dimen/into_0dp : @dimen/into__grid_item__user_details__margin
            itemNamePaddingStart = this.name.getResources().getDimension(itemIconNull ? R.dimen.into_0dp : R.dimen.into__grid_item__user_details__margin);
            // Both texts follow one rule: no icon gives the 0dp dimension, an icon gives the
            // margin dimension. For example, an option with an icon and a null caption shows the
            // icon, hides the caption and insets the name by the margin.
            itemCaptionPaddingStart = this.caption.getResources().getDimension(itemIconNull ? R.dimen.into_0dp : R.dimen.into__grid_item__user_details__margin);
        }
        // All seven view updates run together whenever the item changed or everything was
        // invalidated; no finer split is kept.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.caption, itemCaptionPaddingStart);
            TextViewBindingAdapter.setText(this.caption, itemCaption);
            VisibilityBindingAdapter.setVisible(this.caption, itemCaptionVisible);
            ImageBindingAdapter.setImageResource(this.icon, itemIcon);
            VisibilityBindingAdapter.setVisible(this.icon, itemIconVisible);
            ViewBindingAdapter.setPaddingStart(this.name, itemNamePaddingStart);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the constructor passes a count of 0), so field changes
        // never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
