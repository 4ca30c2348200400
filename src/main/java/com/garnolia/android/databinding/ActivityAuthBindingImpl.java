/*
 * Binds the auth layout by mapping twenty views, mostly MaterialButtons, and handling a single
 * ViewState variable. The mask uses 0x1 for a new ViewState and 0x2 for full invalidation.
 * setViewState and invalidateAll set a bit and request a rebind. executeBindings then clears the
 * mask and passes true to the inner container's visibility only while the state is LOADING. Every
 * other view is a plain reference with no expression attached.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2–19 are looked up by id; only the two ConstraintLayouts in slots 0 and 1 come from
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logged_out__tag_line, 2);
        sViewsWithIds.put(R.id.logged_out__tag_line_2, 3);
        sViewsWithIds.put(R.id.logged_out__description, 4);
        sViewsWithIds.put(R.id.create_button_android, 5);
        sViewsWithIds.put(R.id.create_button_android_text, 6);
        sViewsWithIds.put(R.id.create_button_apple, 7);
        sViewsWithIds.put(R.id.create_button_apple_text, 8);
        sViewsWithIds.put(R.id.create_button_email, 9);
        sViewsWithIds.put(R.id.create_button_facebook, 10);
        sViewsWithIds.put(R.id.container_bottom, 11);
        sViewsWithIds.put(R.id.email_button, 12);
        sViewsWithIds.put(R.id.create_button_google, 13);
        sViewsWithIds.put(R.id.create_button_google_text, 14);
        sViewsWithIds.put(R.id.create_button_phone, 15);
        sViewsWithIds.put(R.id.create_button_phone_text, 16);
        sViewsWithIds.put(R.id.create_button_email_text, 17);
        sViewsWithIds.put(R.id.create_button_facebook_text_2, 18);
        sViewsWithIds.put(R.id.childContainer, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Twenty slots, one per mapped view.
     */
    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order; slot 12 comes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both ConstraintLayouts are held here because the base constructor takes no parameter for
        // them; mboundView1 is the one the ViewState controls.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 check in executeBindings, forcing the visibility update.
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
        // Only the ViewState id is accepted; any other id returns false.
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState ViewState) {
        // Stored before the dirty bit is set, so the scheduled rebind sees the new value.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers, then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps a setter called mid-pass from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        boolean viewStateLOADING = false;

        // Example: after setViewState(LOADING) the mask is 0x1. 0x1 & 0x3 is nonzero, so
        // viewStateLOADING becomes true and mboundView1 is passed true. A null or any other state
        // passes false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewState == ViewState.LOADING
                viewStateLOADING = (viewState) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView1, viewStateLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
