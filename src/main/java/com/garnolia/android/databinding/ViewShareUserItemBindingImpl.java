/*
 * Binds a User to a list row that shows the user's photo and name. The constructor resolves each
 * view of the inflated layout into a five-slot array and then marks everything dirty. setItem
 * records a new user and sets a dirty bit. The later rebind pass reads the user's name and photo
 * URL and pushes them into the text view and the image loader. The setters and executeBindings
 * share mDirtyFlags under the object's lock.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewShareUserItemBindingImpl extends ViewShareUserItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views that only have ids go into fixed slots after the bound ones; slots 1 and 2 are not
    // listed here, so mapBindings finds them by their binding tags.
    sViewsWithIds.put(R.id.imageCard, 3);
    sViewsWithIds.put(R.id.shared, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ViewShareUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are 0 for the root layout, 1 for the photo image, 2 for the name text, 3 for
    // the image card and 4 for the shared icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewShareUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
    // Clearing the tags on the bound views removes the binding markers that mapBindings used to
    // find them.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit, so the first pass fills in the views even before any item
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops a pending item bit, which does no harm because 0x2
        // alone already passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.garnolia.android.model.core.model.User) variable);
    }
    else {
      // An unknown variable id is reported back as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.garnolia.android.model.core.model.User Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed, and requestRebind then schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setItem that arrives during binding sets
      // a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemPhotoUrl = null;
    java.lang.String itemName = null;
    com.garnolia.android.model.core.model.User item = mItem;

    // The mask 0x3 covers both the item bit and the full-rebind bit; after setItem the flags are
    // 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name and photo URL null, and those nulls are still passed
                // on below, which clears the text and hands null to loadImage.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadImage(this.image, itemPhotoUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
