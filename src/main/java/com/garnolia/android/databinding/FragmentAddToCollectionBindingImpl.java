/*
 * Turns three variables (viewState, mixable and showConfirmation) into visibility and text on the
 * add-to-collection screen. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears the flags in one
 * locked step, then redoes only the view groups whose inputs changed. Bit 0x8 means a full
 * refresh; invalidateAll sets it, so the first pass after construction writes every view.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

/**
 * Binds fragment_add_to_collection: the spinner while LOADING, the list and the search field
 * when READY, the post's title and its unmix button from the mixable, and the unmix confirmation
 * while showConfirmation is set. The root is found by its tag, every other view by its id.
 */
public class FragmentAddToCollectionBindingImpl extends FragmentAddToCollectionBinding {

    /**
     * No included layouts, so mapBindings resolves only the root and the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[] indexes that the private constructor
        // casts; slot 0 is not listed because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_to_collection_title, 1);
        sViewsWithIds.put(R.id.addToCollectionUnmix, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.confirmationGroup, 5);
        sViewsWithIds.put(R.id.confirmationKeep, 6);
        sViewsWithIds.put(R.id.confirmationRemove, 7);
        sViewsWithIds.put(R.id.confirmationText, 8);
        sViewsWithIds.put(R.id.contentContainer, 9);
        sViewsWithIds.put(R.id.createButton, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.searchView, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    public FragmentAddToCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 mapped ids, so it must reach slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddToCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.SearchView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Clears the root's layout tag once mapBindings has read it; setRootTag then stores this
        // binding on the root for later lookups.
        this.addToCollectionCoordinator.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only the refresh bit 0x8. The masks 0x9, 0xa and 0xc
                // in executeBindings all include it, so all three view groups are redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit set by a setter or by invalidateAll that executeBindings has not yet taken
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so a caller setting variables
        // generically can tell whether this binding took the value.
        boolean variableSet = true;
        // 38 and 20 are the ids the other bindings give viewState and mixable; 43 is
        // showConfirmation's.
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else if (20 == variableId) {
            setMixable((com.garnolia.android.model.core.capability.Mixable) variable);
        }
        else if (43 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setShowConfirmation(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState ViewState) {
        // The field is written before the dirty bit is set, and executeBindings reads the fields
        // after taking the flags, so that pass sees this value.
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 drives the progress bar, the list and the search field.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the views update, since the rebind
        // is only scheduled here.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setMixable(@Nullable com.garnolia.android.model.core.capability.Mixable Mixable) {
        this.mMixable = Mixable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // setVariable routes id 20 here, and the same id is announced back to listeners.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowConfirmation(boolean ShowConfirmation) {
        this.mShowConfirmation = ShowConfirmation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
        com.garnolia.android.model.core.capability.Mixable mixable = mMixable;
        boolean showConfirmation = mShowConfirmation;
        // These defaults reach a view only when its group is dirty, because each write below is
        // guarded by the same mask as its read.
        boolean viewStateLOADING = false;
        boolean viewStateREADY = false;
        java.lang.String mixableTitle = null;
        boolean mixableCanUnmix = false;

        // 0x9 is viewState (0x1) or refresh (0x8). Example: after setViewState(READY) alone the
        // flags are 0x1, so viewStateREADY is true and viewStateLOADING is false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read viewState == ViewState.LOADING
                viewStateLOADING = (viewState) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
                // read viewState == ViewState.READY
                viewStateREADY = (viewState) == (com.garnolia.android.ui.base.state.ViewState.READY);
        }
        // 0xa is mixable (0x2) or refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // A null mixable leaves the title null and canUnmix false, so the title text is
                // cleared and setVisible gets false for the unmix button.
                if (mixable != null) {
                    // read mixable.title
                    mixableTitle = mixable.getTitle();
                    // read mixable.canUnmix
                    mixableCanUnmix = mixable.getCanUnmix();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null viewState matches neither LOADING nor READY, so all three views get false.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.progressBar, viewStateLOADING);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.recyclerView, viewStateREADY);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.searchView, viewStateREADY);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.addToCollectionTitle.setText(mixableTitle);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.addToCollectionUnmix, mixableCanUnmix);
        }
        // 0xc is showConfirmation (0x4) or refresh. After only setShowConfirmation(true) the flags
        // are 0x4, so the title, list and spinner are left as they were and only the group
        // changes.
        if ((dirtyFlags & 0xcL) != 0) {
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.confirmationGroup, showConfirmation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): mixable
        flag 2 (0x4L): showConfirmation
        flag 3 (0x8L): null
    flag mapping end*/
}
