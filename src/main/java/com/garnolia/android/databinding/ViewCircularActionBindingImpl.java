/*
 * Concrete binding for view_circular_action. It is built from an array of root views, and the
 * first one serves as the binding's root. The action image is the only bound view and sits in slot
 * 0. setViewModel stores the reference without setting a dirty bit or requesting a rebind, and
 * executeBindings only clears the flags. The view model therefore changes nothing on screen
 * through this class.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;

public class ViewCircularActionBindingImpl extends ViewCircularActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings searches every root in the array and fills one slot, the action image.
     */
    public ViewCircularActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewCircularActionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root the base class sees, while setRootTag below tags every root in
        // the array.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.action.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only hasPendingBindings reads this bit. executeBindings clears the flags without
                // checking it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel ViewModel) {
        // There is no notifyPropertyChanged and no requestRebind, so listeners and views are not
        // told about the change.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field of this layout is watched.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
