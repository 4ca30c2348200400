/*
 * Binds one Article to the article screen's views. The constructor has mapBindings collect the
 * layout's views into 15 slots, passes them to the superclass, clears their tags and calls
 * invalidateAll to queue a first pass. setArticle, directly or through setVariable, stores the
 * article, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * bits under synchronized(this), reads the article once and writes text, visibility and image URLs
 * into the views.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public class FragmentArticleBindingImpl extends FragmentArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id, mapped to slot indexes. For example, R.id.appBar goes to slot 9, which
     * the private constructor casts to AppBarLayout. Slots 0 to 8 are found by mapBindings without
     * this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.headerImageViewOverlay, 11);
        sViewsWithIds.put(R.id.selectableAreaTop, 12);
        sViewsWithIds.put(R.id.selectableAreaBottom, 13);
        sViewsWithIds.put(R.id.recReasonTextView, 14);
    }

    /**
     * The 15 must exceed the highest slot used, 14, or reading bindings[14] would fail.
     */
    public FragmentArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers here must match sViewsWithIds and the layout, or a cast throws
     * ClassCastException. The 0 means no observable fields are tracked, so onFieldChange never has
     * work to do.
     */
    private FragmentArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            );
        this.articleDescriptionTextView.setTag(null);
        this.articleDomainView.setTag(null);
        this.articleRecReason.setTag(null);
        this.articleTitleTextView.setTag(null);
        this.articleToolbar.setTag(null);
        this.coordinator.setTag(null);
        this.headerImageView.setTag(null);
        this.playButton.setTag(null);
        this.recReasonImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 replaces any pending bits without losing work. executeBindings tests the mask 0x3,
     * and 0x2 & 0x3 = 0x2 is non-zero, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Also true before the first pass, because mDirtyFlags starts with all bits set.
     */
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
     * Only id 1 is accepted, the same id setArticle passes to notifyPropertyChanged. Any other id
     * returns false and changes nothing, and a non-null value that isn't an Article makes the cast
     * throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setArticle((com.garnolia.android.model.core.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views change only when the requested rebind runs executeBindings. A null article is allowed:
     * the next pass clears the texts, hides the play button and both recommendation views, and
     * hands null to the toolbar.
     */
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

    /**
     * Zeroing the flags inside the lock means a setter running during this pass sets its bit again
     * and gets another pass, rather than having its change cleared here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleHostnameToUpperCase = null;
        java.lang.String articleHostname = null;
        com.garnolia.android.model.core.model.Article article = mArticle;
        java.lang.String articleDescription = null;
        java.lang.String articleRecReasonImageUrl = null;
        java.lang.String articleTitle = null;
        java.lang.String articleMd5Image = null;
        boolean articleYouTubeVideo = false;
        boolean articleRecReasonImageUrlJavaLangObjectNull = false;
        com.garnolia.android.model.core.model.TemplateWithResources articleRecReason = null;
        boolean articleRecReasonJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article every local keeps its null or false default.
                if (article != null) {
                    // read article.hostname
                    articleHostname = article.getHostname();
                    // read article.md5Image
                    articleMd5Image = article.getMd5Image();
                    // read article.youTubeVideo
                    articleYouTubeVideo = article.isYouTubeVideo();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.recReason
                    articleRecReason = article.getRecReason();
                    // read article.description
                    articleDescription = article.getDescription();
                }


                // read article.hostname.toUpperCase()
                articleHostnameToUpperCase = (articleHostname) != null ? articleHostname.toUpperCase() : null;
                // read (article.recReason) != null
                articleRecReasonJavaLangObjectNull = (articleRecReason) != null;
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a recommendation reason without an image URL gives true for the reason
                // row and false for its image view, so the row shows with the image hidden. A null
                // reason makes both false.
                if(articleRecReason != null) {
                    // read article.recReason.imageUrl
                    articleRecReasonImageUrl = articleRecReason.getImageUrl();
                }
                // read (article.recReason.imageUrl) != null
                articleRecReasonImageUrlJavaLangObjectNull = (articleRecReasonImageUrl) != null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDescriptionTextView, articleDescription);
            // Hostname "host" is shown as "HOST". toUpperCase() without a Locale uses the default
            // locale, and a null hostname stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDomainView, articleHostnameToUpperCase);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.articleRecReason, articleRecReasonJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleTextView, articleTitle);
            this.articleToolbar.setArticle(article);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlWithProgressView(this.headerImageView, articleMd5Image);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.playButton, articleYouTubeVideo);
            // The image adapter on the next line is still called with a null URL when this view is
            // hidden.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.recReasonImageView, articleRecReasonImageUrlJavaLangObjectNull);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrlCenterCrop(this.recReasonImageView, articleRecReasonImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
