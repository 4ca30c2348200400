/*
 * Concrete settings binding that captures the layout's views but binds no data into them. The view
 * model is only stored for getViewModel, no LiveData is observed, and executeBindings just clears
 * the dirty mask. The constructor maps ten slots, with the NestedScrollView root at slot 0 and the
 * nine id-mapped views at slots 1 to 9.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 must match the casts passed to the parent constructor.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.accountContentView, 2);
        sViewsWithIds.put(R.id.notificationSettingsView, 3);
        sViewsWithIds.put(R.id.linkedAccountsView, 4);
        sViewsWithIds.put(R.id.accountActionsView, 5);
        sViewsWithIds.put(R.id.employeeActionsView, 6);
        sViewsWithIds.put(R.id.environmentView, 7);
        sViewsWithIds.put(R.id.aboutView, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with all bits set so a binding pass is pending; the only bit ever stored afterwards
     * is 0x2 from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.garnolia.android.ui.screen.settings.views.AboutView) bindings[8]
                , (com.garnolia.android.ui.screen.settings.views.AccountActionsView) bindings[5]
                , (com.garnolia.android.ui.screen.settings.views.AccountContentView) bindings[2]
                , (com.garnolia.android.ui.screen.settings.views.EmployeeActionsView) bindings[6]
                , (com.garnolia.android.ui.screen.settings.views.OtherOptionsView) bindings[7]
                , (com.garnolia.android.ui.screen.settings.views.LinkedAccountsView) bindings[4]
                , (android.widget.ProgressBar) bindings[9]
                , (com.garnolia.android.ui.screen.settings.views.NotificationSettingsView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass whose only effect is to zero the mask, after which hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.settings.SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.settings.SettingsViewModel ViewModel) {
        // Unlike the other screens, this sets no dirty bit, notifies no property listeners and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound to the view model
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
