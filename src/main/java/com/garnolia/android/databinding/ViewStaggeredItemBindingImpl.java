/*
 * Implements the staggered item binding without writing any values to views. The constructor maps
 * the card root and three id'd children into a four-slot array. The setters only store the item
 * and click listener in the base fields. executeBindings just clears the dirty flags, so a rebind
 * leaves the views as they were inflated.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewStaggeredItemBindingImpl extends ViewStaggeredItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // All three children are found by id; slot 0 holds the root card.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.videoIcon, 2);
    sViewsWithIds.put(R.id.sharesList, 3);
  }

  public ViewStaggeredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewStaggeredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
    // Only the root carries a tag here; clearing it lets setRootTag store this binding on the root
    // view.
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind bit, while bits 0x1 and 0x2 belong to the item and the
        // listener.
        mDirtyFlags = 0x4L;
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

  public void setItem(@Nullable com.garnolia.android.model.core.model.APIResource Item) {
    // This setter sets no dirty bit and requests no rebind, so the new item is visible only
    // through getItem.
    this.mItem = Item;
  }

  public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClick) {
    this.mOnButtonClickListener = OnButtonClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has nothing to apply and only resets the flags, so hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): onButtonClick
      flag 2 (0x4L): null
    flag mapping end*/
}
