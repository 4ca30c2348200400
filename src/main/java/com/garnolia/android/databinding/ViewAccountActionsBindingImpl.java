/*
 * Backs the account actions layout from an array of root views, mapping bindings over all of them
 * and passing the first to the base class. Views are found by tag at indexes 0 and 1 and by id at
 * 2 to 6. There are no variables or expressions, so the dirty flag only records a pending rebind
 * between invalidateAll and executeBindings.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public class ViewAccountActionsBindingImpl extends ViewAccountActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped rows and separators; the heading and the card are reached through binding tags
        // at indexes 0 and 1 instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpLayout, 2);
        sViewsWithIds.put(R.id.helpSeparator, 3);
        sViewsWithIds.put(R.id.logOut, 4);
        sViewsWithIds.put(R.id.logOutSeparator, 5);
        sViewsWithIds.put(R.id.deleteAccount, 6);
    }

    public ViewAccountActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewAccountActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view; indexes 0 to 6 are spread over the public
        // fields and mboundView1.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.accountActions.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags every root view with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is kept; true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Card view at binding index 1, kept privately; its tag is cleared in the constructor.
     */
    private final com.google.android.material.card.MaterialCardView mboundView1;
}
