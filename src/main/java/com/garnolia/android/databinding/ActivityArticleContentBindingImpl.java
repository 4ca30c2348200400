/*
 * Binds activity_article_content by mapping five views and keeping a two-bit dirty mask: 0x1 for a
 * new Article, 0x2 for full invalidation. On rebind it hands the Article to the article toolbar
 * and the Article's hostname to the title text. setArticle and invalidateAll set a bit and request
 * a rebind. executeBindings snapshots and clears the mask before applying values.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.R;

public class ActivityArticleContentBindingImpl extends ActivityArticleContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar and the fragment container are found by id (slots 3 and 4); slots 0–2 come
     * from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fragment_content_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Five slots: root, title, article toolbar, toolbar and container.
     */
    public ActivityArticleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityArticleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.articleToolbar.setTag(null);
        // The root ConstraintLayout is kept privately here, since the base class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so both bound views refresh.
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
        // Id 1 is the one this binding routes to setArticle and announces in its change
        // notification; any other id returns false.
        if (1 == variableId) {
            setArticle((com.garnolia.android.model.core.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.garnolia.android.model.core.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a concurrent setArticle sets a bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.Article article = mArticle;
        java.lang.String articleHostname = null;

        // Either bit selects the same work, so a new Article and a full invalidation refresh
        // identically; a null Article leaves articleHostname null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (article != null) {
                    // read article.hostname
                    articleHostname = article.getHostname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The toolbar receives null too when no article is set, and the title text is set to
            // null.
            this.articleToolbar.setArticle(article);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, articleHostname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
