/*
 * Maps the about section's LinearLayout root and three id'd text views in one mapBindings pass,
 * hands the text views to the base constructor and leaves one dirty flag set. Nothing is declared
 * to bind, so setVariable always refuses and executeBindings only clears the flags. The texts come
 * from the layout or from the caller. The array-taking constructor forwards its first element to
 * the single-view one.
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
public class ViewSettingsAboutBindingImpl extends ViewSettingsAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views take slots 1 to 3; slot 0 is the root, so mapBindings is called with 4.
    sViewsWithIds.put(R.id.version, 1);
    sViewsWithIds.put(R.id.termsOfService, 2);
    sViewsWithIds.put(R.id.privacyPolicy, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // The form the mapper calls for a layout whose roots come as an array; this layout has one root.

  public ViewSettingsAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {

      // An empty array throws ArrayIndexOutOfBoundsException here, and any further elements are
      // ignored.
      this(bindingComponent, root[0]);

  }


  public ViewSettingsAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewSettingsAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in reverse slot order, privacyPolicy from slot 3 first, to match the
    // base constructor's parameters.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root is cast to LinearLayout, so a different root type in the layout would throw
    // ClassCastException here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a pending pass, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variable exists, so every id ends as not set.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock is the whole pass, which makes
    // hasPendingBindings false again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
