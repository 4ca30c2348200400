/*
 * Renders one selectable user row from a UserItem. Its checked flag drives the toggle, and the
 * nested user supplies the avatar URL, the display name and the username, which is formatted
 * through the at_mention string resource. With a single input, the dirty bits are 0x1 for the item
 * and 0x2 for a full invalidation, and mask 0x3 sends every view through one update group. Setters
 * raise bits and request a rebind; executeBindings takes and clears them under the lock.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewInternalShareUserItemBindingImpl extends ViewInternalShareUserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

            private long mDirtyFlags = -1L;

            public ViewInternalShareUserItemBindingImpl(
                    @Nullable androidx.databinding.DataBindingComponent bindingComponent,
                    @NonNull View root) {
                // Five slots: 0 is the root layout, 1 the avatar, 2 the display name, 3 the check
                // toggle and 4 the username text.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
            }
            private ViewInternalShareUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                            , (android.widget.ToggleButton) bindings[3]
                            , (android.widget.TextView) bindings[2]
                            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                            , (android.widget.TextView) bindings[4]
                    );
                        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                        this.mboundView0.setTag(null);
                        this.userCheckButton.setTag(null);
                        this.userDisplayNameTextView.setTag(null);
                        this.userImageView.setTag(null);
                        this.usernameTextView.setTag(null);
                        setRootTag(root);
                        invalidateAll();
                    }

                    @Override
                    public void invalidateAll() {
                        synchronized(this) {
                            // 0x2 alone passes the 0x3 mask, so the first pass after construction
                            // fills every view.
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
                        // Only the item id is accepted here, since the row has no other bindable
                        // input.
                        if (BR.item == variableId) {
                            setItem((com.garnolia.android.ui.screen.share.outgoing.viewmodel.UserItem) variable);
                        }
                        else {
                            variableSet = false;
                        }
                            return variableSet;
                    }

                    @Override
                    public void setItem(@Nullable com.garnolia.android.ui.screen.share.outgoing.viewmodel.UserItem Item) {
                        // The field is written before the bit is raised and the rebind requested,
                        // so the pass that follows reads this item.
                        this.mItem = Item;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(BR.item);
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
                            dirtyFlags = mDirtyFlags;
                            // Snapshot and clear in one locked step, so bits raised during this
                            // pass are kept for the next one.
                            mDirtyFlags = 0;
                        }
                        java.lang.String usernameTextViewResourcesGetStringAtMention = null;
                        java.lang.String itemUserPrimaryImageUrl = null;
                        com.garnolia.android.ui.screen.share.outgoing.viewmodel.UserItem item = mItem;
                        java.lang.String itemUserDisplayName = null;
                        boolean itemChecked = false;
                        android.content.res.Resources usernameTextViewResources = null;
                        java.lang.String itemUserUsername = null;
                        com.garnolia.android.model.core.model.User itemUser = null;

                        // Any change (0x1) or full invalidation (0x2) recomputes every value
                        // together, because all views depend on the one item.
                        if ((dirtyFlags & 0x3L) != 0) {



                                // The null checks run in two steps: a null item leaves itemUser
                                // null, which in turn leaves all three user strings null, and
                                // itemChecked stays false.
                                if (item != null) {
                                    // read item.checked
                                    itemChecked = item.isChecked();
                                    // read item.user
                                    itemUser = item.getUser();
                                }


                                if (itemUser != null) {
                                    // read item.user.primaryImageUrl
                                    itemUserPrimaryImageUrl = itemUser.getPrimaryImageUrl();
                                    // read item.user.displayName
                                    itemUserDisplayName = itemUser.getDisplayName();
                                    // read item.user.username
                                    itemUserUsername = itemUser.getUsername();
                                }


                                // read usernameTextView.getResources()
                                usernameTextViewResources = usernameTextView.getResources();


                                // read usernameTextView.getResources().getString(R.string.at_mention, item.user.username)
                                usernameTextViewResourcesGetStringAtMention = usernameTextViewResources.getString(R.string.at_mention, itemUserUsername);
                        }
                        // getString formats at_mention with the username on every pass; when the
                        // item or its user is null, that format argument is null.
                        if ((dirtyFlags & 0x3L) != 0) {

                            // On each rebind the toggle is set from item.checked, so a toggle
                            // state changed on screen without updating the item is overwritten.
                            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userCheckButton, itemChecked);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDisplayNameTextView, itemUserDisplayName);
                            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.userImageView, itemUserPrimaryImageUrl);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, usernameTextViewResourcesGetStringAtMention);
                        }
                    }
}
