/*
 * Implements the notification header binding for a layout whose views arrive as an array of roots,
 * keeping the first root as the binding's root. The view model is stored, but no view takes a
 * value from it. As a result, each rebind pass only clears the dirty flags.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.notifications.NotificationsViewModel;

public class ViewNotificationHeaderBindingImpl extends ViewNotificationHeaderBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Both custom header views are found by id, at slots 1 and 2. Slot 0, the collapsing
            // toolbar, is found by tag instead, and the constructor clears that tag.
            sViewsWithIds.put(R.id.dailyMixHeader, 1);
            sViewsWithIds.put(R.id.notificationHeader, 2);
        }

        public ViewNotificationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
            // Three slots, one for each view field.
            this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
        }
        private ViewNotificationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
            super(bindingComponent, roots[0], 0
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
                , (com.garnolia.android.ui.screen.notifications.view.InAppDailyMixView) bindings[1]
                , (com.garnolia.android.ui.screen.notifications.view.EnableNotificationView) bindings[2]
                );
            this.collapsingToolbar.setTag(null);
            // Tags every root, not only the first, so the binding can be found from any of them.
            setRootTag(roots);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Any nonzero value makes hasPendingBindings report true until executeBindings
                    // clears it. 0x2 differs from the only variable flag, 0x1.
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
            // 15: viewModel
            if (BR.viewModel == variableId) {
                setViewModel((com.garnolia.android.ui.screen.notifications.NotificationsViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * Only stores the reference for getViewModel; it sets no dirty flag and requests no
         * rebind, and executeBindings reads nothing from it.
         */
        public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
            this.mViewModel = ViewModel;
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel
        flag mapping end*/
    }
