/*
 * Binds an incoming comment's text into one auto-resizing text view inside a constraint layout.
 * The constructor maps the two views and calls invalidateAll, so a first pass runs with flag 0x2
 * and a null item. setItem sets flag 0x1 and requests a rebind; executeBindings takes and clears
 * the flags and, if either bit is set, reads the text and passes it to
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

public class ViewUrlShareCommentIncomingItemBindingImpl extends ViewUrlShareCommentIncomingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AutoResizingTextView mboundView1;

  public ViewUrlShareCommentIncomingItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root layout and 1 the text view. No id map is needed, because both views
    // carry bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewUrlShareCommentIncomingItemBindingImpl(DataBindingComponent bindingComponent,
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
      // Replaces any pending bits with 0x2, which still falls inside the 0x3 mask tested by
      // executeBindings.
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
    // With zero local fields nothing is observed, so changes inside the item appear only after
    // setItem is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting the flags inside the lock means a setItem that arrives during binding sets its
      // bit anew and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    com.garnolia.android.model.core.model.share.UrlShareCommentItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemText null, and that null is handed to the text view instead of
        // keeping the previous text.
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
