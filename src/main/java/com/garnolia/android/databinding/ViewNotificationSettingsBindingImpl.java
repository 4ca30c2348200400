/*
 * Supplies the concrete settings binding for a layout inflated with more than one root view. Its
 * constructor collects 19 views into an array, hands them to the superclass fields and keeps the
 * card at index 1 to itself. There are no variables or observable fields, so binding passes only
 * clear the dirty flags and never write to any view. The views are left as they were inflated, for
 * callers to configure through the public fields.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.R;

public class ViewNotificationSettingsBindingImpl extends ViewNotificationSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 18 come from view ids in this table. Slots 0 and 1 are the two views the
        // layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pushNotifications, 2);
        sViewsWithIds.put(R.id.pushLogo, 3);
        sViewsWithIds.put(R.id.pushSwitch, 4);
        sViewsWithIds.put(R.id.pushSeparator, 5);
        sViewsWithIds.put(R.id.dailyMix, 6);
        sViewsWithIds.put(R.id.dailyMixLogo, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.dailyMixCaption, 9);
        sViewsWithIds.put(R.id.dailyMixSwitch, 10);
        sViewsWithIds.put(R.id.dailyMixSeparator, 11);
        sViewsWithIds.put(R.id.emailNotifications, 12);
        sViewsWithIds.put(R.id.emailLogo, 13);
        sViewsWithIds.put(R.id.emailSwitch, 14);
        sViewsWithIds.put(R.id.emailNotificationsSeparator, 15);
        sViewsWithIds.put(R.id.vibration, 16);
        sViewsWithIds.put(R.id.vibrationLogo, 17);
        sViewsWithIds.put(R.id.vibrationSwitch, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    /**
     * The layout has several top-level views, so this constructor takes an array of roots and not
     * a single root view.
     */
    public ViewNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is the array size that covers slots 0 to 18.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed to the superclass as the binding's root view.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            );
        // Slot 0 is the accountActions text and slot 1 the card. Both have their binding tags
        // cleared once they are captured.
        this.accountActions.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // Every root gets tagged, so binding any one of them finds this binding again.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so that a pass is scheduled, even though that pass writes
                // nothing.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does. It makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
