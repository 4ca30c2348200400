/*
 * Fills a section header from one untyped item: setItem stores it and raises flag 0x1, and
 * executeBindings chooses the title text and the button's visibility from the item's runtime type.
 * A HomeSection.Meta gives its name and shows the button only when getNextUrl is non-null. A
 * SectionHeader gives a string resource looked up through the root's context and always hides the
 * button. Any other value, including null, clears the text and hides the button.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

@SuppressWarnings("unchecked")
public class ViewSectionHeaderBindingImpl extends ViewSectionHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, then the title at 1 and the button at 2, so mapBindings needs 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTextView, 1);
    sViewsWithIds.put(R.id.viewAllButton, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables: BaseViewHolder binds a search section's HomeSection.Meta or a list's SectionHeader
  @Nullable
  private Object mItem;

  public ViewSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets only flag 0x2, so this first pass leaves the views as inflated until
    // setItem is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 is outside the 0x1 test in executeBindings, so a full invalidate alone does not
        // rewrite the title or the button.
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
    // Only BR.item is accepted; the value goes to setItem uncast, since any object is allowed and
    // its type is sorted out at bind time.
    if (BR.item == variableId) {
      setItem(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Object Item) {
    // The item is stored before the flag is raised; the rebind requested below reads mItem when it
    // runs.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of BR.item that the property changed, then schedules the pass that applies
    // it.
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
    // Explore's header rows bind no item and set their views themselves.
    if ((dirtyFlags & 0x1L) != 0) {
      Object item = mItem;
      java.lang.CharSequence itemName = null;
      // The view all button shows only for a section with a next page (search clears it).
      int itemNextUrlVisibility = android.view.View.GONE;
      // The instanceof chain picks the case. For example, a Meta named "Trending" with a null next
      // URL shows "Trending" and keeps the button GONE; with any next URL, the button turns
      // VISIBLE.
      if (item instanceof com.garnolia.android.model.api.response.home.HomeSection.Meta) {
        com.garnolia.android.model.api.response.home.HomeSection.Meta meta = (com.garnolia.android.model.api.response.home.HomeSection.Meta) item;
        itemName = meta.getName();
        itemNextUrlVisibility = meta.getNextUrl() == null ? android.view.View.GONE : android.view.View.VISIBLE;
      }
      else if (item instanceof com.garnolia.android.ui.base.model.SectionHeader) {
        // getString throws Resources.NotFoundException if getNameResId is not a valid string
        // resource.
        itemName = getRoot().getContext().getString(((com.garnolia.android.ui.base.model.SectionHeader) item).getNameResId());
      }
      // Runs for every item type, so a null or unknown item passes null to the title rather than
      // keeping an earlier item's text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, itemName);
      // Also runs in every case, so a SectionHeader or an unknown item keeps the default GONE.
      this.viewAllButton.setVisibility(itemNextUrlVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
