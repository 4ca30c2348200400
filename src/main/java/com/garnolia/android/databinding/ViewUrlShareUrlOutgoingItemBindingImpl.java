/*
 * Binds a UrlShareUrlItem onto a row of five views: the ConstraintLayout root, an article image,
 * an article title, a caption and a hostname. setItem sets bit 0x1 in mDirtyFlags and
 * invalidateAll sets 0x2; each then asks for a rebind. executeBindings later copies and clears the
 * flags under the lock, reads the caption, showCaption and the article's title, hostname and
 * md5Image from the item, and pushes them into the views through binding adapters. Only one mask,
 * 0x3, is tested, so either flag leads to the same full refresh.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;

public class ViewUrlShareUrlOutgoingItemBindingImpl extends ViewUrlShareUrlOutgoingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewUrlShareUrlOutgoingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 5 slots; with no includes and
        // no id map, slot positions come from the layout's binding tags, and the private
        // constructor reads slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ViewUrlShareUrlOutgoingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                   @NonNull View root, Object[] bindings) {
        // Slot order is 2 image, 4 title, 1 caption, 3 hostname, with 0 the root; the 0 passed is
        // the count of observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.garnolia.android.ui.view.AutoResizingTextView) bindings[4]
                , (com.garnolia.android.ui.view.AutoResizingTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags the view lookup read, so each bound view's tag is null afterward.
        this.articleImageView.setTag(null);
        this.articleTitleTextView.setTag(null);
        this.captionTextView.setTag(null);
        this.hostname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that same view can find it.
        setRootTag(root);
        // Queues the first pass; until executeBindings runs, the views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the item variable returns false, telling the caller this layout does
        // not own that variable.
        boolean variableSet = true;
        // 18 is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.share.UrlShareUrlItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.share.UrlShareUrlItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask, so a new item, null included, refreshes every
            // view.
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
        // Copying and clearing under the lock means a setItem arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        boolean itemShowCaption = false;
        com.garnolia.android.model.core.model.Article itemArticle = null;
        com.garnolia.android.model.core.model.share.UrlShareUrlItem item = mItem;
        java.lang.String itemCaption = null;
        java.lang.String articleHostname = null;
        java.lang.String articleMd5Image = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item everything stays at its default: null texts and image URL, and
                // false passed to setVisible for the caption.
                if (item != null) {
                    // read item.showCaption
                    itemShowCaption = item.getShowCaption();
                    // read item.caption
                    itemCaption = item.getCaption();
                    // read item.article
                    itemArticle = item.getArticle();
                }

                // A null article blanks only the title, hostname and image; caption values still
                // come from the item.
                if (itemArticle != null) {
                    // read item.article.title
                    articleTitle = itemArticle.getTitle();
                    // read item.article.hostname
                    articleHostname = itemArticle.getHostname();
                    // read item.article.md5Image
                    articleMd5Image = itemArticle.getMd5Image();
                }
        }
        // Both 0x1 and 0x2 pass this mask, so an item change and a full invalidation redraw all
        // four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlWithProgressView(this.articleImageView, articleMd5Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleTextView, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionTextView, itemCaption);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.captionTextView, itemShowCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostname, articleHostname);
        }
    }
}
