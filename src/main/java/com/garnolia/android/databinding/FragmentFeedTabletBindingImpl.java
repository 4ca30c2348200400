/*
 * Implements the tablet feed binding by pushing its three variables into views through a bitmask
 * of dirty flags. The constructor maps the inflated hierarchy into an 18-slot array, hands the
 * views to the base class, clears their binding tags and calls invalidateAll. Each setter stores
 * its value, sets its own bit (0x1 view state, 0x2 sidebar, 0x4 article) and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and reapplies only the view
 * groups whose bits are set. Bit 0x8, set by invalidateAll, forces every group, including the
 * fixed secondary toolbar width.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.databinding.adapter.ImageBindingAdapter;
import com.garnolia.android.databinding.adapter.LayoutParamsBindingAdapter;
import com.garnolia.android.databinding.adapter.VisibilityBindingAdapter;
import com.garnolia.android.model.core.model.Article;
import com.garnolia.android.model.core.model.TemplateWithResources;
import com.garnolia.android.ui.base.state.ViewState;

public class FragmentFeedTabletBindingImpl extends FragmentFeedTabletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id into slots 12 to 17.
        // mapBindings fills slots 0 to 11 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbarTitleButton, 13);
        sViewsWithIds.put(R.id.profileButton, 14);
        sViewsWithIds.put(R.id.sidebar, 15);
        sViewsWithIds.put(R.id.toolbar_bottom_border, 16);
        sViewsWithIds.put(R.id.recReasonTextView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed view in slot 6; it is visible only when the article has a recommendation reason.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Unnamed view in slot 7. It is visible with the recommendation reason, and its background
     * color switches with showSidebar.
     */
    @NonNull
    private final android.view.View mboundView7;

    public FragmentFeedTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indices 0 through 17, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFeedTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar) bindings[10]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Space) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Once mapBindings has located the views, their binding tags are no longer needed, so each
        // tagged view's tag is reset to null.
        this.articleRecReason.setTag(null);
        this.articleToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.recReasonImageView.setTag(null);
        this.secondaryToolbar.setTag(null);
        this.sidebarSpacer.setTag(null);
        this.sidebarToggleButton.setTag(null);
        this.toolbarMoreButton.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so a later bind call for that view can find it.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings applies every view group, including the
        // constant toolbar width.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings (0x9, 0xa, 0xc and 0x8),
                // so plain assignment is enough to refresh everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. Ids 30 and 1 are the same ones the sidebar
        // and article setters pass to notifyPropertyChanged. For id 30, a null variable fails on
        // unboxing and a non-Boolean fails the cast.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((com.garnolia.android.ui.base.state.ViewState) variable);
        }
        else if (30 == variableId) {
            setShowSidebar((boolean) variable);
        }
        else if (1 == variableId) {
            setArticle((com.garnolia.android.model.core.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.garnolia.android.ui.base.state.ViewState viewState) {
        // The field is written before the flag and before requestRebind, so the pass that the
        // rebind triggers reads the new value.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setShowSidebar(boolean showSidebar) {
        this.mShowSidebar = showSidebar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.garnolia.android.model.core.model.Article article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field of this layout is watched.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit afresh and schedules another pass, instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass sees the same values even if a
        // setter runs meanwhile.
        ViewState viewState = mViewState;
        boolean showSidebar = mShowSidebar;
        Article article = mArticle;

        boolean uiStateIsReady = false;
        boolean uiStateIsLoading = false;
        boolean articleRecommendationReasonVisible = false;
        boolean articleRecommendationReasonImageVisible = false;
        float sidebarSpacerWidth = 0;
        int sidebarBackgroundColor = 0;
        float secondaryToolbarRadius = 0;
        float secondaryToolbarElevation = 0;
        TemplateWithResources articleRecommendationReason = null;
        String articleRecommendationReasonImageUrl = null;

        // Runs for a view-state change or a full invalidate. A null state, or any state other than
        // LOADING or READY, leaves both booleans false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read viewState == com.garnolia.android.ui.base.state.ViewState.LOADING
            uiStateIsLoading = (viewState) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
            // read viewState == com.garnolia.android.ui.base.state.ViewState.READY
            uiStateIsReady = (viewState) == (com.garnolia.android.ui.base.state.ViewState.READY);
        }
        // Runs for a sidebar change or a full invalidate. All four values come from resources
        // chosen by showSidebar, so the result depends on the current configuration.
        if ((dirtyFlags & 0xaL) != 0) {

                if (showSidebar) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            // read showSidebar ? @dimen/sidebar_collapsed : @dimen/sidebar_expanded
            sidebarSpacerWidth = ((showSidebar) ? (sidebarSpacer.getResources().getDimension(R.dimen.sidebar_collapsed)) : (sidebarSpacer.getResources().getDimension(R.dimen.sidebar_expanded)));
            // read showSidebar ? @android:color/transparent : @color/background_darker
            sidebarBackgroundColor = getColorFromResource(mboundView7, ((showSidebar) ? (android.R.color.transparent) : (R.color.background_darker)));
            // read showSidebar ? @dimen/elevation_none : @dimen/elevation_regular
            secondaryToolbarElevation = ((showSidebar) ? (secondaryToolbar.getResources().getDimension(R.dimen.elevation_none)) : (secondaryToolbar.getResources().getDimension(R.dimen.elevation_regular)));
            // read showSidebar ? @dimen/toolbar_secondary__corner_radius_none : @dimen/toolbar_secondary__height_by_two
            secondaryToolbarRadius = ((showSidebar) ? (secondaryToolbar.getResources().getDimension(R.dimen.toolbar_secondary__corner_radius_none)) : (secondaryToolbar.getResources().getDimension(R.dimen.toolbar_secondary__height_by_two)));
        }
        // Runs for an article change or a full invalidate. For example, after construction the
        // flags are 0x8, so every group runs; a later setArticle alone gives 0x4, which passes
        // only this 0xc test.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null article leaves the reason null, so the image URL stays null as well and both
            // visibility flags end up false.
            if (article != null) {
                // read article.getRecReason()
                articleRecommendationReason = article.getRecReason();
            }
            if (articleRecommendationReason != null) {
                // read article.getRecReason().getImageUrl()
                articleRecommendationReasonImageUrl = articleRecommendationReason.getImageUrl();
            }
            // read article.getRecReason().getImageUrl() != null
            articleRecommendationReasonImageVisible = (articleRecommendationReasonImageUrl) != (null);
            // read article.getRecReason() != null
            articleRecommendationReasonVisible = (articleRecommendationReason) != (null);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The reason row and the slot 6 and slot 7 views share one flag, so they appear and
            // disappear together.
            VisibilityBindingAdapter.setVisible(this.articleRecReason, articleRecommendationReasonVisible);
            // The article toolbar receives the article even when it is null.
            this.articleToolbar.setArticle(article);
            VisibilityBindingAdapter.setVisible(this.mboundView6, articleRecommendationReasonVisible);
            VisibilityBindingAdapter.setVisible(this.mboundView7, articleRecommendationReasonVisible);
            // The image is shown only when the reason has a URL, but setImageUrlCenterCrop is
            // still called with a null URL.
            VisibilityBindingAdapter.setVisible(this.recReasonImageView, articleRecommendationReasonImageVisible);
            ImageBindingAdapter.setImageUrlCenterCrop(this.recReasonImageView, articleRecommendationReasonImageUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The color is resolved through the slot 7 view's resources and wrapped as a
            // ColorDrawable background.
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(sidebarBackgroundColor));
            this.secondaryToolbar.setCardElevation(secondaryToolbarElevation);
            this.secondaryToolbar.setRadius(secondaryToolbarRadius);
            // The spacer width is in pixels, since getDimension converts the dimension resource
            // for the current display.
            LayoutParamsBindingAdapter.setLayoutWidth(this.sidebarSpacer, sidebarSpacerWidth);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The progress bar follows LOADING alone, with an animated change; every other state,
            // including null, hides it.
            VisibilityBindingAdapter.setVisibleAnimated(this.progressBar, uiStateIsLoading);
            // Content and the toggle and more buttons are active only in READY. During LOADING
            // only the progress bar shows, and in any other state all of these are hidden.
            VisibilityBindingAdapter.setVisible(this.secondaryToolbar, uiStateIsReady);
            this.sidebarToggleButton.setClickable(uiStateIsReady);
            this.toolbarMoreButton.setClickable(uiStateIsReady);
            VisibilityBindingAdapter.setVisible(this.viewPager, uiStateIsReady);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate, because both dimensions are constants. For example,
            // an expanded width of 320 pixels minus an edge spacing of 16 pixels gives a toolbar
            // 304 pixels wide.
            LayoutParamsBindingAdapter.setLayoutWidth(this.secondaryToolbar, this.secondaryToolbar.getResources().getDimension(R.dimen.sidebar_expanded) - (this.secondaryToolbar.getResources().getDimension(R.dimen.toolbar_secondary__edge_spacing)));
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
