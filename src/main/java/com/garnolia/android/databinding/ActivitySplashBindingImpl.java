/*
 * Drives the splash screen's error state from four variables: an error icon resource, a retry
 * switch, a proxy switch and an error message. Each setter stores its value, raises one dirty bit
 * and asks for a rebind. executeBindings snapshots and clears the bits under the lock, then
 * updates only the views whose bits are set, through text, image and animated-visibility adapters.
 * invalidateAll sets bit 0x10, which every mask in executeBindings includes, so a full
 * invalidation refreshes all views.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.BR;
import com.garnolia.android.databinding.adapter.ImageBindingAdapter;
import com.garnolia.android.databinding.adapter.VisibilityBindingAdapter;

@SuppressWarnings("unchecked")
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view ids are mapped. The six views are found by mapBindings from the layout's own tags,
    // which the constructor then clears with setTag(null). The 7 slots cover the root and the six
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (ProgressBar) bindings[2]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[5]
        );
    this.collectionImageView.setTag(null);
    this.errorText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.offlineIcon.setTag(null);
    this.progressBar.setTag(null);
    this.proxyButton.setTag(null);
    this.retryButton.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10, so the first pass applies every variable, at
    // its default value if no setter has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
   * The int and boolean casts unbox, so a null or wrongly typed value for these ids throws.
   * Unknown ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.errorIcon == variableId) {
      setErrorIcon((int) variable);
    }
    else if (BR.showRetry == variableId) {
      setShowRetry((boolean) variable);
    }
    else if (BR.showProxy == variableId) {
      setShowProxy((boolean) variable);
    }
    else if (BR.errorMessage == variableId) {
      setErrorMessage((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Each setter follows the same order: store the field, OR in its bit under the lock, notify
   * listeners of the property, then schedule a rebind.
   */
  @Override
  public void setErrorIcon(int ErrorIcon) {
    this.mErrorIcon = ErrorIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.errorIcon);
    super.requestRebind();
  }
  @Override
  public void setShowRetry(boolean ShowRetry) {
    this.mShowRetry = ShowRetry;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showRetry);
    super.requestRebind();
  }
  @Override
  public void setShowProxy(boolean ShowProxy) {
    this.mShowProxy = ShowProxy;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showProxy);
    super.requestRebind();
  }
  @Override
  public void setErrorMessage(String ErrorMessage) {
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.errorMessage);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copying and zeroing the flags inside the lock means a setter that runs after the copy sets its
   * bit for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int errorIcon = mErrorIcon;
    boolean showRetry = mShowRetry;
    boolean showProxy = mShowProxy;
    String errorMessage = mErrorMessage;
    // Each mask pairs one variable's bit with 0x10. For example, after only setShowRetry(true),
    // dirtyFlags is 0x2, so just the 0x12 block runs: it passes true to setHiddenAnimated for the
    // collection image and progress bar, and to setVisibleAnimated for the error text, offline
    // icon and retry button.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.errorText, errorMessage);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        ImageBindingAdapter.setImageResource(this.offlineIcon, errorIcon);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        VisibilityBindingAdapter.setHiddenAnimated(this.collectionImageView, showRetry);
        VisibilityBindingAdapter.setVisibleAnimated(this.errorText, showRetry);
        VisibilityBindingAdapter.setVisibleAnimated(this.offlineIcon, showRetry);
        VisibilityBindingAdapter.setHiddenAnimated(this.progressBar, showRetry);
        VisibilityBindingAdapter.setVisibleAnimated(this.retryButton, showRetry);
    }
    // The proxy button reacts only to showProxy, bit 0x4, or to a full invalidation.
    if ((dirtyFlags & 0x14L) != 0) {
        VisibilityBindingAdapter.setVisibleAnimated(this.proxyButton, showProxy);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorIcon
      flag 1 (0x2L): showRetry
      flag 2 (0x4L): showProxy
      flag 3 (0x8L): errorMessage
    flag mapping end*/
}
