/*
 * Fills an inbox row from one SharedListItem: setItem stores it and raises flag 0x1.
 * executeBindings then reads the excerpt, thumbnail, unread status and the sharer's name and
 * photo, and writes them through text, image and visibility adapters. No view has an id mapping,
 * so mapBindings finds all six slots by tag alone, and the constructor clears each tag afterwards.
 * A null item sends null text and URLs and false for the badge.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;

/**
 * Binding of an inbox row: who shared, the latest excerpt and thumbnail, and an unread badge. Every view is tagged and bound from the item.
 */
@SuppressWarnings("unchecked")
public class ViewSharedListItemBindingImpl extends ViewSharedListItemBinding {

  /**
   * Both are null: there are no includes and no id lookups, since every view is reached by its
   * tag.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewSharedListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five tagged views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewSharedListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 5 go in order into the base constructor; slot 4 is the only plain TextView among
    // them.
    super(bindingComponent, root, 0
        , (com.garnolia.android.ui.view.AutoResizingTextView) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears each view's lookup tag once mapping is done, so the tags carry nothing after
    // construction.
    this.excerptTextView.setTag(null);
    this.thumbnailImageView.setTag(null);
    this.unreadBadgeView.setTag(null);
    this.userDisplayNameTextView.setTag(null);
    this.userImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 falls inside the 0x3 mask below, so a full invalidate rebinds all five views from
      // the current item.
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
    if (BR.item == variableId) {
      // The cast happens here, so passing anything but a SharedListItem under BR.item throws
      // ClassCastException.
      setItem((com.garnolia.android.model.core.model.share.SharedListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.garnolia.android.model.core.model.share.SharedListItem Item) {
    // The item is stored before 0x1 is raised; the pass requested below reads mItem when it runs.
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
      mDirtyFlags = 0;
    }
    com.garnolia.android.model.core.model.share.SharedListItem item = mItem;
    java.lang.String itemExcerpt = null;
    java.lang.String itemThumbnail = null;
    boolean itemUnread = false;
    java.lang.String itemUserDisplayName = null;
    java.lang.String itemUserPhotoUrl = null;
    // Either flag triggers the read. For example, after invalidateAll the flags are 0x2, and 0x2 &
    // 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

        // For a non-null item, getUser() is dereferenced without a check, so such an item must
        // carry a user.
        if (item != null) {
          itemExcerpt = item.getExcerpt();
          itemThumbnail = item.getThumbnail();
          // Compared by identity with the UNREAD constant; any other status, or a null one, yields
          // false.
          itemUnread = item.getStatus() == com.garnolia.android.model.core.model.share.SharedListItem.ShareStatus.UNREAD;
          itemUserDisplayName = item.getUser().getDisplayName();
          itemUserPhotoUrl = item.getUser().getPhotoUrl();
        }
    }
    // Same mask as the read above, so all five setters run in one pass, even when a value is null.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excerptTextView, itemExcerpt);
      com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.thumbnailImageView, itemThumbnail);
      com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.unreadBadgeView, itemUnread);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDisplayNameTextView, itemUserDisplayName);
      com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.userImageView, itemUserPhotoUrl);
    }
  }
  /**
   * The constructor's invalidateAll overwrites this start value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
