/*
 * Binds a provider item to its row: username text, visibility of the delete card and the
 * username's end margin. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes a copy of the flags under the lock, reads getShowDelete and getUsername
 * from the item and applies all three view updates together. invalidateAll sets bit 0x2, which
 * triggers the same block, so the constructor's call is enough to lay out the row for a null item.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewProviderInfoBindingImpl extends ViewProviderInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 come from view ids. Slots 0 to 2 are the root, the username and the delete
        // card, which are tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProviderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 6-entry array covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewProviderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: delete, deleteCard, icon, name,
        // username.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tagged views have their binding tags cleared after they are captured.
        this.deleteCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, so the next pass recomputes every view value from the
                // current item, which may be null.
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
        // Only BR.item is accepted. Any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.MixUser.ProviderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.MixUser.ProviderInfo Item) {
        // The item is stored before the dirty bit is set, so the next pass reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a ProviderInfo after setItem
        // show up only after setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step makes a concurrent setItem
            // queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.MixUser.ProviderInfo item = mItem;
        java.lang.String usernameGetUsername = null;
        boolean itemShowDelete = false;
        int deleteCardItemShowDeleteViewGONEViewVISIBLE = 0;
        float usernameAndroidDimenSettingsItemMarginHorizontalIntoAndroidDimen0dp = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves showDelete false and the username null, so the row shows no
                // delete card and no text.
                if (item != null) {
                    // read item.getShowDelete()
                    itemShowDelete = item.getShowDelete();
                    // read item.getUsername()
                    usernameGetUsername = item.getUsername();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowDelete) {
                        // These bits exist only in the local copy and are not read again in this
                        // method.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read item.getShowDelete() ? View.VISIBLE : View.GONE
                deleteCardItemShowDeleteViewGONEViewVISIBLE = (itemShowDelete) ? android.view.View.VISIBLE : android.view.View.GONE;

                // When the delete card is shown, the username's end margin comes from into_0dp.
                // Otherwise it comes from settings__item__margin_horizontal. getDimension returns
                // the value in pixels.
                if(itemShowDelete) {
                    // read @dimen/into_0dp
                    usernameAndroidDimenSettingsItemMarginHorizontalIntoAndroidDimen0dp = username.getResources().getDimension(R.dimen.into_0dp);
                }
                else {
                    // read @dimen/settings__item__margin_horizontal
                    usernameAndroidDimenSettingsItemMarginHorizontalIntoAndroidDimen0dp = username.getResources().getDimension(R.dimen.settings__item__margin_horizontal);
                }
        }
        // All three views are updated in the same pass, whether the trigger was setItem or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            this.deleteCard.setVisibility(deleteCardItemShowDeleteViewGONEViewVISIBLE);
            // The margin is set before the text, and both are set whenever the item changes.
            com.garnolia.android.databinding.adapter.LayoutParamsBindingAdapter.setMarginEnd(this.username, usernameAndroidDimenSettingsItemMarginHorizontalIntoAndroidDimen0dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, usernameGetUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
