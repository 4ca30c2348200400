/*
 * Builds the toolbar title of a thread screen from one User: the title is the at_mention string
 * filled with the username, or empty when no user is set. The constructor puts views into seven
 * slots, hands them to FragmentSharedThreadBinding, and queues a first bind. setUser and
 * invalidateAll set bits in mDirtyFlags under the object's lock, then request a rebind.
 * executeBindings later takes and clears those bits, and writes the title when either bit is set.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentSharedThreadBindingImpl extends FragmentSharedThreadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that has no binding expression to its slot in the array that
        // mapBindings fills. Slot 0 is the root. Slot 1, the toolbar, is absent because it is
        // found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.composerContainer, 3);
        sViewsWithIds.put(R.id.replyEditText, 4);
        sViewsWithIds.put(R.id.sendButton, 5);
        sViewsWithIds.put(R.id.bottomSeparator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSharedThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6: the root, the toolbar, and the five ids put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSharedThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's tag is cleared once its slot is resolved; setRootTag then links this
        // binding to root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value and any pending bits with 0x2. That
                // bit alone passes the 0x3 test in executeBindings, so it forces a full bind.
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
        // Only the user variable is accepted; any other id returns false, so the caller knows
        // nothing was applied.
        if (BR.user == variableId) {
            setUser((com.garnolia.android.model.core.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.garnolia.android.model.core.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setUser call made during this
            // pass sets a fresh bit and queues another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.User user = mUser;
        java.lang.String userUsername = null;
        java.lang.String titleResourcesGetStringTitleUserUsername = null;
        boolean titleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                }
                if (user == null) {
                    // read titleEmpty = (user) == (null)
                    titleEmpty = (user) == (null);
                }// read titleResourcesGetStringTitleUserUsername = (titleEmpty) ? ("") : (@string/at_mention, user.username)
                // Example: a null user makes titleEmpty true, and the title becomes "". Any user
                // gives getString(R.string.at_mention, username), with the username as the format
                // argument.
                titleResourcesGetStringTitleUserUsername = titleEmpty ? "" : toolbar.getResources().getString(R.string.at_mention, userUsername);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(titleResourcesGetStringTitleUserUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
