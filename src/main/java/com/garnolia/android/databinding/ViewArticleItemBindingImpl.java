/*
 * Binds one Article to a list item: hostname, title, image hash, a visibility flag for the second
 * image, and the collection count in the mix container. setItem and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, reads the article once and pushes every value to its view. All seven views are found
 * through binding tags, and the constructor ends with invalidateAll so the first pass runs even
 * without an item.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Article;

public class ViewArticleItemBindingImpl extends ViewArticleItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is located by id. All seven slots come from binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ViewArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root, 1 article image, 2 image tied to the YouTube flag, 3 domain, 4 title, 5 mix
    // container, 6 count text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.garnolia.android.ui.view.AutoResizingTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Clears the binding tags that mapBindings read, once every view has been placed.
    this.articleDomainView.setTag(null);
    this.articleImageView.setTag(null);
    this.articleTitleTextView.setTag(null);
    this.linearLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so views are filled on the first pass even before setItem.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and bit 0x1 means a new item. The pass runs when either
        // bit is set.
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
    // Only the item variable is handled. Other ids return false.
    if (BR.item == variableId) {
      setItem((com.garnolia.android.model.core.model.Article) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable Article Article) {
    // The field is written before the bit is set, so the requested pass sees the new item.
    this.mItem = Article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // Takes a snapshot and clears it under the lock, so a setItem during the pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnolia.android.model.core.model.Article itemLocal = mItem;
    java.lang.String itemHostname = null;
    boolean itemMixCountPositive = false;
    int itemMixCount = 0;
    java.lang.String pluralsCollectionItemMixCount = null;
    java.lang.String itemTitle = null;
    boolean itemYouTubeVideo = false;
    java.lang.String itemMd5Image = null;

    // Example: mixCount 3 gives itemMixCountPositive true and the R.plurals.collection text for
    // quantity 3, formatted with 3. mixCount 0 gives false and the quantity-0 text formatted with
    // 0.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the strings null, mixCount 0 and the YouTube flag false. The texts
        // are then set to null and both visibility calls receive false.
        if (itemLocal != null) {
          // read item.MixCount
          itemMixCount = itemLocal.getMixCount();
          // read item.YouTubeVideo
          itemYouTubeVideo = itemLocal.isYouTubeVideo();
          // read item.hostname
          itemHostname = itemLocal.getHostname();
          // read item.title
          itemTitle = itemLocal.getTitle();
          // read item.md5Image
          itemMd5Image = itemLocal.getMd5Image();
        }


          // read item.MixCount > 0
          itemMixCountPositive = (itemMixCount) > (0);
          mboundView6.getResources().getQuantityString(R.plurals.collection, itemMixCount, itemMixCount);
          // read plurals(item.MixCount)
          pluralsCollectionItemMixCount = mboundView6.getResources().getQuantityString(R.plurals.collection, itemMixCount, itemMixCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDomainView, itemHostname);
      // The md5Image value is passed as is, and ImageBindingAdapter decides how it becomes an
      // image.
      com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.articleImageView, itemMd5Image);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleTextView, itemTitle);
      // The container's visibility follows mixCount > 0, while the count text inside it always
      // receives the plural string.
      com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.linearLayout, itemMixCountPositive);
      com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView2, itemYouTubeVideo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pluralsCollectionItemMixCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
