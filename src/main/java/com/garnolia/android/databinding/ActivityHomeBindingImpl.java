/*
 * Concrete binding for activity_home. It finds its ten views by id, hands them to the parent
 * constructor, and accepts a HomeViewModel through setVariable or setViewModel. No expression
 * reads the view model, so setting it only stores the reference, and executeBindings does nothing
 * beyond clearing the dirty flags.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.footer.AppFooter;
import com.garnolia.android.ui.screen.home.HomeViewModel;
import com.garnolia.android.ui.screen.home.view.CommandEventsLayout;
import com.garnolia.android.ui.screen.toolbar.AppToolbar;
import com.garnolia.android.ui.screen.tooltips.view.NotificationRating;
import com.garnolia.android.ui.screen.tooltips.view.TooltipUrlInfo;
import com.garnolia.android.ui.view.AppNotification;

import eightbitlab.com.blurview.BlurView;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to a slot in the bindings array, from 1 to 10, with slot 0 being the root.
    // That makes the 11 passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.intoFeedContainer, 1);
    sViewsWithIds.put(R.id.videoExtractionView, 2);
    sViewsWithIds.put(R.id.footer, 3);
    sViewsWithIds.put(R.id.navigationBar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tooltipRating, 6);
    sViewsWithIds.put(R.id.tooltipUrlInfo, 7);
    sViewsWithIds.put(R.id.ratingAnimation, 8);
    sViewsWithIds.put(R.id.commandEventsView, 9);
    sViewsWithIds.put(R.id.appNotification, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Slots go to the parent in its parameter order. For example, appNotification is slot 10 and the
   * first argument, while intoFeedContainer is slot 1 and the fourth argument.
   */
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppNotification) bindings[10]
        , (CommandEventsLayout) bindings[9]
        , (AppFooter) bindings[3]
        , (FrameLayout) bindings[1]
        , (BlurView) bindings[4]
        , (AppCompatImageView) bindings[8]
        , (AppToolbar) bindings[5]
        , (NotificationRating) bindings[6]
        , (TooltipUrlInfo) bindings[7]
        , (FragmentContainerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x2, the flag mapped to null, rather than the viewModel bit 0x1. Any nonzero value
   * makes hasPendingBindings true until the next executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Only BR.viewModel, 15, is accepted, and any other id returns false. A non-HomeViewModel object
   * under 15 fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the reference without raising a dirty flag or requesting a rebind.
   */
  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock. No view depends on the view model, so there is nothing else
   * to apply.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
