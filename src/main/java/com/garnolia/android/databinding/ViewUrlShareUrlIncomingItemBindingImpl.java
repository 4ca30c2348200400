/*
 * Fills an incoming shared-URL row from a URL share item: the caption text and its visibility come
 * from the item, while the title, hostname and image url come from the item's article. The
 * constructor maps five views, passes four to the base class and calls invalidateAll, so a first
 * pass runs under flag 0x2. setItem sets flag 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags, reads the item and then its article, and writes five values through the
 * text, image and visibility adapters.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.model.core.model.share.UrlShareUrlItem;
import com.garnolia.android.ui.view.AutoResizingTextView;

import com.garnolia.android.BR;

public class ViewUrlShareUrlIncomingItemBindingImpl extends ViewUrlShareUrlIncomingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewUrlShareUrlIncomingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots from the root: 0 the layout, 1 the caption, 2 the article image, 3 the hostname
    // and 4 the title. There is no id map, because every view carries a binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewUrlShareUrlIncomingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (AutoResizingTextView) bindings[4]
        , (AutoResizingTextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.articleImageView.setTag(null);
    this.articleTitleTextView.setTag(null);
    this.captionTextView.setTag(null);
    this.hostname.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites pending bits with 0x2; any bit inside the 0x3 mask produces the same full
      // rebind.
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
      setItem((UrlShareUrlItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UrlShareUrlItem Item) {
    this.mItem = Item;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset together under the lock, so a setItem during binding leaves a
      // fresh bit that schedules one more pass.
      mDirtyFlags = 0;
    }
    boolean itemGetShowCaption = false;
    java.lang.String itemGetArticleTitle = null;
    java.lang.String itemGetCaption = null;
    com.garnolia.android.model.core.model.Article itemGetArticle = null;
    java.lang.String itemGetArticleHostname = null;
    com.garnolia.android.model.core.model.share.UrlShareUrlItem item = mItem;
    java.lang.String itemGetArticleMd5Image = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.showCaption
          itemGetShowCaption = item.getShowCaption();
          // read item.caption
          itemGetCaption = item.getCaption();
          // read item.article
          itemGetArticle = item.getArticle();
        }


        // The article is read only from a non-null item and may itself be null. In that case the
        // title, hostname and image stay null; for example, an item with a caption but no article
        // fills in only the caption.
        if (itemGetArticle != null) {
          // read item.article.title
          itemGetArticleTitle = itemGetArticle.getTitle();
          // read item.article.hostname
          itemGetArticleHostname = itemGetArticle.getHostname();
          // read item.article.md5Image
          itemGetArticleMd5Image = itemGetArticle.getMd5Image();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The article's md5Image value is what the image adapter receives as its url.
      com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlWithProgressView(this.articleImageView, itemGetArticleMd5Image);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleTextView, itemGetArticleTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionTextView, itemGetCaption);
      // The caption text is written on every pass even when showCaption is false, so visibility
      // alone decides whether it is seen.
      com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.captionTextView, itemGetShowCaption);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostname, itemGetArticleHostname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
