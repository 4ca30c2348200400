/*
 * Turns the single viewState variable into the progress bar's visibility on the feed screen.
 * setViewState stores the state, sets bit 0x1 and schedules a rebind, while invalidateAll sets the
 * refresh bit 0x2 instead. executeBindings takes both bits under the lock and, if either is set,
 * shows the bar only for LOADING. The header and pager are mapped for direct use but are never
 * written here.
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
public class FragmentFeedBindingImpl extends FragmentFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 is absent from this map: the progress bar fills it through its tag, which is why the
    // constructor clears that tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the progress bar at 1, appBar at 2 and viewPager at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garnolia.android.ui.screen.feed.header.NodeProfileHeader) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The progress bar's tag was needed only by mapBindings, so it is cleared once the view is
    // found.
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, but the mask 0x3 in executeBindings includes it, so the first pass still
        // sets the bar's visibility.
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
    // Any other id returns false and leaves the state unchanged.
    if (BR.viewState == variableId) {
      setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announced under BR.viewState, so observers of this binding see the change before the view
    // update runs.
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields (localFieldCount 0), so the result is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnolia.android.ui.base.state.ViewState viewState = mViewState;
    // 0x3 is viewState (0x1) or refresh (0x2). Example: setViewState(READY) leaves the flags at
    // 0x1, so setVisible gets false; a null state also gives false.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.progressBar, viewState == com.garnolia.android.ui.base.state.ViewState.LOADING);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): null
    flag mapping end*/
}
