/*
 * Puts an outgoing comment's text into a single auto-resizing text view inside a constraint
 * layout. Construction maps both views and calls invalidateAll, so the first pass runs under flag
 * 0x2 with no item yet. setItem raises flag 0x1 and requests a rebind; executeBindings snapshots
 * and clears the flags, and for either bit reads the item's text and sets it through
 * TextViewBindingAdapter.setText.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.model.core.model.share.UrlShareCommentItem;
import com.garnolia.android.ui.view.AutoResizingTextView;

import com.garnolia.android.BR;

public class ViewUrlShareCommentOutgoingItemBindingImpl extends ViewUrlShareCommentOutgoingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AutoResizingTextView mboundView1;

  public ViewUrlShareCommentOutgoingItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 holds the root layout and slot 1 the text view. sViewsWithIds is null because every
    // mapped view has a binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewUrlShareCommentOutgoingItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AutoResizingTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites pending bits with 0x2; since executeBindings tests the 0x3 mask, the outcome
      // equals a pending item bit.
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
      setItem((UrlShareCommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UrlShareCommentItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields, so no field change ever triggers a rebind; an edited item shows
    // only after another setItem.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen together under the lock, so a setItem racing the pass leaves its
      // own bit and a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    com.garnolia.android.model.core.model.share.UrlShareCommentItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // If the item is null, itemText stays null and the text view receives null rather than its
        // old text.
        if (item != null) {
          // read item.text
          itemText = item.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
