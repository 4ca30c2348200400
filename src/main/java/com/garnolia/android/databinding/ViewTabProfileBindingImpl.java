/*
 * Shows a ProfileTab's count and title in the profile tab layout's two TextViews, refreshing both
 * whenever the tab reference is replaced or the whole binding is invalidated. A change is recorded
 * as bit 0x1 in a mask guarded by the instance lock, after which observers are notified and a
 * rebind is requested. executeBindings snapshots and zeroes the mask under the same lock before
 * writing. Construction picks the three views out of the root and invalidates, so the first pass
 * always writes.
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
public class ViewTabProfileBindingImpl extends ViewTabProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ViewTabProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewTabProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Must follow the view assignments, because the rebind it requests writes into mboundView1 and
    // mboundView2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 intersects the 0x3 mask tested in executeBindings, so a full invalidate writes both
        // texts even if setProfileTab was never called.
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
    if (BR.profileTab == variableId) {
      setProfileTab((com.garnolia.android.model.viewmodel.ProfileTab) variable);
    }
    else {
      // Unknown ids leave the binding untouched and return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileTab(@Nullable com.garnolia.android.model.viewmodel.ProfileTab ProfileTab) {
    this.mProfileTab = ProfileTab;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.profileTab);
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
      // Zeroing here makes hasPendingBindings report false until another setter or invalidateAll
      // sets a bit.
      mDirtyFlags = 0;
    }
    com.garnolia.android.model.viewmodel.ProfileTab profileTab = mProfileTab;
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String profileTabCount = null;
      java.lang.String profileTabTitle = null;
      // For a null tab, the count and title stay null and both TextViews are still written with
      // null, replacing what they showed before.
      if (profileTab != null) {
      profileTabCount = profileTab.getCount();
      profileTabTitle = profileTab.getTitle();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileTabCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileTabTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profileTab
      flag 1 (0x2L): null
    flag mapping end*/
}
