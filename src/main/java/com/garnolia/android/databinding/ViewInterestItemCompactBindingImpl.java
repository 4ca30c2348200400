/*
 * Binds an Interest and a click listener onto a compact row: the name goes to a text view, and a
 * toggle button takes its checked state, visibility and click handler from the data. Each setter
 * stores its value, raises a dirty bit and asks for a rebind. executeBindings then reads and
 * clears the bits under the object lock and updates only the groups whose bits were set. Bit 0x1
 * marks the item, 0x2 the listener and 0x4 a full invalidation, so masks 0x5 and 0x6 each mean
 * "this input changed, or everything did".
 */
package com.garnolia.android.databinding;

import android.view.View;

import com.garnolia.android.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewInterestItemCompactBindingImpl extends ViewInterestItemCompactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

            /**
             * Starts with every bit set; the constructor's call to invalidateAll then replaces
             * this with 0x4, the full-rebind bit.
             */
            private long mDirtyFlags = -1L;

            public ViewInterestItemCompactBindingImpl(
                    @Nullable androidx.databinding.DataBindingComponent bindingComponent,
                    @NonNull View root) {
                // mapBindings fills a three-slot array from the inflated views: slot 0 is the root
                // layout, 1 the name text and 2 the follow toggle, matching the casts in the
                // private constructor.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
            }
            private ViewInterestItemCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                            , (android.widget.ToggleButton) bindings[2]
                            , (android.widget.TextView) bindings[1]
                    );
                        this.interestFollowButton.setTag(null);
                        this.interestNameTextView.setTag(null);
                        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                        this.mboundView0.setTag(null);
                        setRootTag(root);
                        // Queues the first rebind, so a newly built binding reports pending
                        // bindings until executeBindings runs.
                        invalidateAll();
                    }

                    @Override
                    public void invalidateAll() {
                        synchronized(this) {
                            // Plain assignment rather than OR: the 0x4 bit alone falls inside both
                            // the 0x5 and 0x6 masks, so every view is refreshed.
                            mDirtyFlags = 0x4L;
                        }
                        requestRebind();
                    }

                    @Override
                    public boolean hasPendingBindings() {
                        synchronized(this) {
                            // Any raised bit counts as pending work, including the 0x4 set during
                            // construction.
                            if (mDirtyFlags != 0) {
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean setVariable(int variableId, @Nullable Object variable)  {
                        boolean variableSet = true;
                        // Any other id returns false, so the caller knows the value was not taken.
                        if (BR.item == variableId) {
                            setItem((com.garnolia.android.model.core.model.Interest) variable);
                        }
                        else if (BR.onButtonClickListener == variableId) {
                            setOnButtonClickListener((android.view.View.OnClickListener) variable);
                        }
                        else {
                            variableSet = false;
                        }
                            return variableSet;
                    }

                    @Override
                    public void setItem(@Nullable com.garnolia.android.model.core.model.Interest Item) {
                        // The field is written before the bit is raised and the rebind requested,
                        // so the pass triggered here reads this value.
                        this.mItem = Item;
                        synchronized(this) {
                            // OR keeps bits that earlier setters raised and no pass has bound yet.
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(BR.item);
                        super.requestRebind();
                    }
                    @Override
                    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
                        this.mOnButtonClickListener = OnButtonClickListener;
                        synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                        notifyPropertyChanged(BR.onButtonClickListener);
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
                            // Taking the snapshot and clearing it in one locked step means a
                            // setter that runs during this pass raises its bit for the next pass
                            // instead of losing it.
                            dirtyFlags = mDirtyFlags;
                            mDirtyFlags = 0;
                        }
                        java.lang.String itemName = null;
                        com.garnolia.android.model.core.model.Interest item = mItem;
                        boolean itemFollowing = false;
                        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
                        boolean itemNonFollowable = false;

                        // Example: after only setItem, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so
                        // the item group runs, while 0x1 & 0x6 is zero, so the listener is left
                        // alone.
                        if ((dirtyFlags & 0x5L) != 0) {



                                // With a null item the locals keep their defaults (name null,
                                // following and nonFollowable false), so the toggle ends unchecked
                                // and setHidden receives false.
                                if (item != null) {
                                    // read item.name
                                    itemName = item.getName();
                                    // read item.following
                                    itemFollowing = item.isFollowing();
                                    // read item.nonFollowable
                                    itemNonFollowable = item.getNonFollowable();
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {

                            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.interestFollowButton, itemFollowing);
                            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.interestFollowButton, itemNonFollowable);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestNameTextView, itemName);
                        }
                        if ((dirtyFlags & 0x6L) != 0) {

                            // A null listener is passed on as is, which removes any click handler
                            // the button had.
                            this.interestFollowButton.setOnClickListener(onButtonClickListener);
                        }
                    }
}
