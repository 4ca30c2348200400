/*
 * Binds one notification row: an item and a click listener go in, and two image areas are shown or
 * hidden depending on whether the item is an inbox notification and what its type string is.
 * Setters store a value, set a dirty bit and ask for a rebind; executeBindings later reads and
 * clears those bits under the object lock, works out both visibilities and writes them to the
 * views. Clicks on the two user images come back through _internalCallbackOnClick, which forwards
 * them to whichever button listener is stored at that moment. The constructor calls invalidateAll,
 * so a first binding pass is always queued.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

/**
 * Implementing the callback Listener interface lets the two per-view click wrappers created in the
 * constructor report back to this object along with a numeric source id.
 */
public class ViewNotificationItemBindingImpl extends ViewNotificationItemBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 5 to 13
     * come from this table, while slots 0 to 4 hold the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor casts, or the wrong
        // view ends up in a field.
        sViewsWithIds.put(R.id.unreadIndicator, 5);
        sViewsWithIds.put(R.id.heading, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.receivedAt, 8);
        sViewsWithIds.put(R.id.imageLayout, 9);
        sViewsWithIds.put(R.id.shareUrlImage, 10);
        sViewsWithIds.put(R.id.commentUrlImage, 11);
        sViewsWithIds.put(R.id.dailyMixImageLayout, 12);
        sViewsWithIds.put(R.id.dailyMixImage, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Two wrapper instances exist so that each clickable image reports its own source id: 1 for
     * the share image and 2 for the comment image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ViewNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a 14-entry array, one slot for each view from index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameter order, and each
        // cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Views that hold binding tags get their tags cleared once they are captured, so the tags
        // are gone after inflation.
        this.commentImageLayout.setTag(null);
        this.commentUserImage.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately because the superclass exposes
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareImageLayout.setTag(null);
        this.shareUserImage.setTag(null);
        // Marks the root view as belonging to this binding so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.garnolia.android.generated.callback.OnClickListener(this, 2);
        // The wrappers are created before invalidateAll so that the first binding pass can attach
        // them to the images.
        mCallback14 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with only the
                // 0x4 bit. Because 0x4 is part of the 0x5 mask, visibility is still computed on
                // the first pass, with a null item if none has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the temporary branch bits above 0x4, counts as pending,
            // because executeBindings clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item and onButtonClickListener. A value of the wrong
        // type for a known id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.APIResource) variable);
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
    public void setItem(@Nullable com.garnolia.android.model.core.model.APIResource Item) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        // Sets bit 0x2. executeBindings tests no mask containing 0x2, so a new listener causes no
        // view writes and is used only when a click arrives.
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.APIResource item = mItem;
        int itemCommentVisibilityCommentNotificationCommentInstanceOfShare = 0;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        java.lang.String stringValueOfCommentNotificationType = null;
        boolean pvItemInstanceOfInboxNotification = false;
        int itemCommentVisibilityCommentNotificationShareInstanceOfShare = 0;
        java.lang.String stringValueOfShareNotificationShareReaction = null;
        java.lang.String stringValueOfShareNotificationShareComment = null;
        boolean commentNotificationReactionCommentNotificationShare = false;
        boolean commentNotificationCommentCommentNotificationShareComment = false;
        boolean itemCommentVisibilityCommentNotificationReactionCommentNotificationInstanceOfShare = false;
        boolean itemCommentVisibilityCommentNotificationInstanceOfShare = false;
        boolean itemCommentVisibilityCommentNotificationShareReactionInstanceOfShare = false;

        // Mask 0x5 is the item bit or the invalidate bit, so either a new item or invalidateAll
        // recomputes both visibilities.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item instanceof InboxNotification
            pvItemInstanceOfInboxNotification = item instanceof com.garnolia.android.model.core.model.notification.InboxNotification;


            if((dirtyFlags & 0x5L) != 0) {
                if(pvItemInstanceOfInboxNotification) {
                        // Bits 0x20 and above exist only in this local copy and pick which later
                        // blocks run. For an inbox item, 0x40 and 0x400 turn on the type
                        // comparisons. For any other item, including null, those blocks are
                        // skipped.
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // For a null item the type stays null, and every equals check below is then
                // skipped and left false.
                if (item != null) {
                    // read item.getType()
                    stringValueOfCommentNotificationType = ((com.garnolia.android.model.core.model.notification.InboxNotification) item).getType();
                }
        }
        // Compares the type with the share value. A null type leaves the result false rather than
        // throwing.
        if ((dirtyFlags & 0x400L) != 0) {
                // read com.garnolia.android.model.core.model.notification.NotificationType.share.getValue()
                stringValueOfShareNotificationShareReaction = com.garnolia.android.model.core.model.notification.NotificationType.share.getValue();
                if (stringValueOfCommentNotificationType != null) {
                    // read item.getType().equals(com.garnolia.android.model.core.model.notification.NotificationType.share.getValue())
                    commentNotificationReactionCommentNotificationShare = stringValueOfCommentNotificationType.equals(stringValueOfShareNotificationShareReaction);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read com.garnolia.android.model.core.model.notification.NotificationType.shareComment.getValue()
                stringValueOfShareNotificationShareComment = com.garnolia.android.model.core.model.notification.NotificationType.shareComment.getValue();
                if (stringValueOfCommentNotificationType != null) {
                    // read item.getType().equals(com.garnolia.android.model.core.model.notification.NotificationType.shareComment.getValue())
                    commentNotificationCommentCommentNotificationShareComment = stringValueOfCommentNotificationType.equals(stringValueOfShareNotificationShareComment);
                }
            // The shareReaction comparison at 0x8 runs only when the type did not match
            // shareComment. A match sets 0x10 instead, and the OR below is already true.
            if((dirtyFlags & 0x40L) != 0) {
                if(commentNotificationCommentCommentNotificationShareComment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the share image is shown only for share notifications of the inbox
            itemCommentVisibilityCommentNotificationInstanceOfShare = (pvItemInstanceOfInboxNotification) ? commentNotificationReactionCommentNotificationShare : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommentVisibilityCommentNotificationInstanceOfShare) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: an inbox item whose type equals the share value makes this VISIBLE. A
            // non-inbox or null item gives GONE.
            itemCommentVisibilityCommentNotificationShareInstanceOfShare = (itemCommentVisibilityCommentNotificationInstanceOfShare) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This reuses the variable that held the share value, which is no longer needed once the
        // share comparison is done.
        if ((dirtyFlags & 0x8L) != 0) {
                // read com.garnolia.android.model.core.model.notification.NotificationType.shareReaction.getValue()
                stringValueOfShareNotificationShareReaction = com.garnolia.android.model.core.model.notification.NotificationType.shareReaction.getValue();
                if (stringValueOfCommentNotificationType != null) {
                    // read item.getType().equals(com.garnolia.android.model.core.model.notification.NotificationType.shareReaction.getValue())
                    itemCommentVisibilityCommentNotificationReactionCommentNotificationInstanceOfShare = stringValueOfCommentNotificationType.equals(stringValueOfShareNotificationShareReaction);
                }
        }
        // True when the type is shareReaction or shareComment. Only the inbox branch sets 0x40, so
        // a non-inbox item keeps this false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read (shareReaction.getValue().equals(item.getType())) || (shareComment.getValue().equals(item.getType()))
                itemCommentVisibilityCommentNotificationShareReactionInstanceOfShare = itemCommentVisibilityCommentNotificationReactionCommentNotificationInstanceOfShare || commentNotificationCommentCommentNotificationShareComment;
        }
        // Example: an inbox item with type shareComment gives true here and VISIBLE below, while
        // an item with type share gives GONE. At most one of the two image areas can be visible.
        if ((dirtyFlags & 0x5L) != 0) {
            // the comment image is shown only for comment and reaction notifications of the inbox
            itemCommentVisibilityCommentNotificationShareReactionInstanceOfShare = (pvItemInstanceOfInboxNotification) ? itemCommentVisibilityCommentNotificationShareReactionInstanceOfShare : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommentVisibilityCommentNotificationShareReactionInstanceOfShare) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            itemCommentVisibilityCommentNotificationCommentInstanceOfShare = (itemCommentVisibilityCommentNotificationShareReactionInstanceOfShare) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both visibilities are written together, each time the item changes or the binding is
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.commentImageLayout.setVisibility(itemCommentVisibilityCommentNotificationCommentInstanceOfShare);
            this.shareImageLayout.setVisibility(itemCommentVisibilityCommentNotificationShareInstanceOfShare);
        }
        // Only invalidateAll sets 0x4, so the click wrappers are attached during the first pass
        // and again only after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentUserImage.setOnClickListener(mCallback15);
            this.shareUserImage.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 are the two image wrappers. Both lead to the same listener, which can tell
        // them apart by the View passed in.
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // onButtonClickListener != null
        boolean onButtonClickListenerJavaLangObjectNull = false;
        // onButtonClickListener
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;



        // The field is read when the click happens, so a listener set after binding takes effect
        // at once, and a null listener makes the click do nothing.
        onButtonClickListenerJavaLangObjectNull = (onButtonClickListener) != (null);
        if (onButtonClickListenerJavaLangObjectNull) {




            onButtonClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onButtonClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
