/*
 * Binds the employee-actions layout, whose top level can hold several views passed in as an array.
 * The public constructor collects every view into a 23-slot array, and the private constructor
 * casts those views into the superclass fields and keeps the card view itself. The layout declares
 * no variables and no observed fields, so the binding cycle carries no view updates. Its only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it, all under the same lock.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public class ViewEmployeeActionsBindingImpl extends ViewEmployeeActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here,
        // so mapBindings has to fill them from the views' binding tags rather than from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showYouTubeVideos, 2);
        sViewsWithIds.put(R.id.videoLogo, 3);
        sViewsWithIds.put(R.id.youTubeSwitch, 4);
        sViewsWithIds.put(R.id.youTubeSeparator, 5);
        sViewsWithIds.put(R.id.showCommandEvents, 6);
        sViewsWithIds.put(R.id.commandEventsLogo, 7);
        sViewsWithIds.put(R.id.commandEventsSwitch, 8);
        sViewsWithIds.put(R.id.commandEventsSeparator, 9);
        sViewsWithIds.put(R.id.clearCache, 10);
        sViewsWithIds.put(R.id.clearCacheSeparator, 11);
        sViewsWithIds.put(R.id.proxy, 12);
        sViewsWithIds.put(R.id.proxySeparator, 13);
        sViewsWithIds.put(R.id.nodeOnboarding, 14);
        sViewsWithIds.put(R.id.nodeOnboardingSeparator, 15);
        sViewsWithIds.put(R.id.resetToolTips, 16);
        sViewsWithIds.put(R.id.resetToolTipsSeparator, 17);
        sViewsWithIds.put(R.id.dailyMixNow, 18);
        sViewsWithIds.put(R.id.dailyMixNowSeparator, 19);
        sViewsWithIds.put(R.id.appNotification, 20);
        sViewsWithIds.put(R.id.appNotificationSeparator, 21);
        sViewsWithIds.put(R.id.logOutAndQuit, 22);
    }
    /**
     * The card view at slot 1 is kept only in this class and has no public field in the
     * superclass.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public ViewEmployeeActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count is 23 because the highest slot in sViewsWithIds is 22, which gives slots
        // 0 to 22.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order rather than slot order, so each cast
     * must match the type at that position. The 0 is the local field count, so no observable is
     * ever registered with this binding.
     */
    private ViewEmployeeActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // The tags on slot 0 and slot 1 were only needed to find those views, so they are cleared
        // once mapping is done.
        this.accountActions.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root views, so a later lookup or bind on the same views
        // finds this instance.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, since the layout has no variables; any nonzero value counts
                // as pending.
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
        // Accepts every variable id, drops the value and returns true.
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
            // Clearing the flag is the whole pass, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
