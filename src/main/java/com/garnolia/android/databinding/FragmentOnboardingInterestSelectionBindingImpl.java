/*
 * Connects the interest-selection screen's views to four bindable values. Each setter stores its
 * value, then may set a dirty bit and schedule a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. The continue flag toggles the
 * continue button against the status text and progress bar, and the continue text fills that
 * status text. Setters and the rebind share mDirtyFlags, and every read or write of it holds the
 * object's lock.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.R;

public class FragmentOnboardingInterestSelectionBindingImpl extends FragmentOnboardingInterestSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 4 and 5 of the
        // bindings array; mapBindings fills the remaining slots.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.onboardingInterestSelectionRecyclerView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentOnboardingInterestSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingInterestSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false. The slot indices here must agree with those in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate views during mapBindings, so each is cleared once its
        // slot has been read.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.onboardingInterestSelectionContinue.setTag(null);
        this.onboardingInterestSelectionContinueProgressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the starting values to every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes both masks in executeBindings (0x12
                // and 0x18), so every binding runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so any set bit is the only thing that counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't use. A null value for an int or boolean id
        // throws when it is unboxed.
        boolean variableSet = true;
        if (4 == variableId) {
            setContinueProgressMax((int) variable);
        }
        else if (2 == variableId) {
            setContinueEnabled((boolean) variable);
        }
        else if (3 == variableId) {
            setContinueProgress((int) variable);
        }
        else if (5 == variableId) {
            setContinueText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContinueProgressMax(int ContinueProgressMax) {
        this.mContinueProgressMax = ContinueProgressMax;
    }
    public void setContinueEnabled(boolean ContinueEnabled) {
        this.mContinueEnabled = ContinueEnabled;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings tests for continueEnabled. Listeners are notified
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setContinueProgress(int ContinueProgress) {
        this.mContinueProgress = ContinueProgress;
    }
    public void setContinueText(@Nullable java.lang.String ContinueText) {
        this.mContinueText = ContinueText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean continueEnabled = mContinueEnabled;
        java.lang.String continueText = mContinueText;
        // 0x12 is continueEnabled plus invalidate-all. The button receives !continueEnabled while
        // the status text and progress bar receive continueEnabled, so the button toggles opposite
        // to the other two.
        if ((dirtyFlags & 0x12L) != 0) {
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setInvisible(this.onboardingInterestSelectionContinue, !continueEnabled);
            this.onboardingInterestSelectionContinue.setEnabled(continueEnabled);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mboundView3, continueEnabled);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.onboardingInterestSelectionContinueProgressBar, continueEnabled);
        }
        // After only setContinueText, dirtyFlags is 0x8. 0x8 & 0x12 is 0, so the block above is
        // skipped, while 0x8 & 0x18 is 0x8, so only the status text is written.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, continueText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: continueEnabled
        0x8L: continueText
        0x10L: invalidate all
    */
}
