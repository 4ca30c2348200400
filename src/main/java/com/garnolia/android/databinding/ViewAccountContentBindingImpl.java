/*
 * Concrete binding for view_account_content, a layout whose inflated form arrives as an array of
 * root views rather than one view. At construction, mapBindings walks those roots once and fills a
 * 15-slot array. Slots 0 and 1 are found through binding tags; slots 2 to 14 are found through the
 * resource ids listed in sViewsWithIds. The private constructor then hands those slots to the
 * parent's fields. Nothing in the layout is observed and no variable is declared, so the dirty
 * flag only records that a pass was requested, and executeBindings just clears it.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public class ViewAccountContentBindingImpl extends ViewAccountContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that mapBindings fills for that id. The private constructor reads
        // the same slot numbers, so changing one side without the other would put a view in the
        // wrong field or make its cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editProfile, 2);
        sViewsWithIds.put(R.id.profileIcon, 3);
        sViewsWithIds.put(R.id.editProfileSeparator, 4);
        sViewsWithIds.put(R.id.manageTopics, 5);
        sViewsWithIds.put(R.id.topicsIcon, 6);
        sViewsWithIds.put(R.id.manageTopicsSeparator, 7);
        sViewsWithIds.put(R.id.recentlySeen, 8);
        sViewsWithIds.put(R.id.recentlySeenIcon, 9);
        sViewsWithIds.put(R.id.recentlySeenSeparator, 10);
        sViewsWithIds.put(R.id.suggestiveContent, 11);
        sViewsWithIds.put(R.id.suggestiveContentLogo, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.suggestiveContentSwitch, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public ViewAccountContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 15 is the slot count, the highest slot used (14) plus one; mapBindings allocates the
        // array at that size.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewAccountContentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. The 0 reserves no observable slots, which matches
        // onFieldChange never handling one.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the binding tags that let mapBindings find slots 0 and 1, so those views no
        // longer carry them.
        this.accountActions.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root views so that a later lookup of the binding for those
        // views returns this instance.
        setRootTag(roots);
        // mDirtyFlags starts with every bit set from its initializer; invalidateAll replaces that
        // with 0x1 and schedules a pass.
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
            // Any set bit means a requested pass has not yet run executeBindings.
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
            // There are no expressions to evaluate, so the pass only resets the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
