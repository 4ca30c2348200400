/*
 * Declares the binding for the tablet feed layout. It holds a final reference to each of fifteen
 * views of R.layout.fragment_feed_tablet, plus three bindable variables: view state, sidebar flag
 * and article. Their setters are abstract, left for a concrete subclass to implement. Callers get
 * an instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding to create the concrete binding. They then call the setters, and the getters read
 * back the last value stored in the protected fields.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Article;
import com.garnolia.android.ui.base.state.ViewState;
import com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar;

public abstract class FragmentFeedTabletBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout articleRecReason;

    @NonNull
    public final ArticleCardToolbar articleToolbar;

    @NonNull
    public final ConstraintLayout sidebar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Space sidebarSpacer;

    @NonNull
    public final ImageButton toolbarMoreButton;

    @NonNull
    public final ImageButton profileButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView secondaryToolbar;

    @NonNull
    public final RoundedImageView recReasonImageView;

    @NonNull
    public final TextView recReasonTextView;

    @NonNull
    public final MaterialButton toolbarTitleButton;

    @NonNull
    public final View toolbarBottomBorder;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageButton sidebarToggleButton;

    /**
     * Last value given to setViewState; null is allowed and is returned as is by getViewState.
     */
    @Bindable
    protected ViewState mViewState;

    /**
     * Stays false until setShowSidebar is called, because it is a primitive boolean.
     */
    @Bindable
    protected boolean mShowSidebar;

    /**
     * May be null; the subclass then treats the article as having no recommendation reason.
     */
    @Bindable
    protected Article mArticle;

    /**
     * Parameters run in alphabetical order of view name, not in field order. The subclass passes
     * its views by position in this exact order, so adding, removing or renaming a view means
     * changing both lists together.
     */
    protected FragmentFeedTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout articleRecReason, ArticleCardToolbar articleToolbar, ImageButton profileButton,
        ProgressBar progressBar, RoundedImageView recReasonImageView, TextView recReasonTextView,
        CardView secondaryToolbar, ConstraintLayout sidebar, Space sidebarSpacer,
        ImageButton sidebarToggleButton, Toolbar toolbar, View toolbarBottomBorder,
        ImageButton toolbarMoreButton, MaterialButton toolbarTitleButton, ViewPager2 viewPager) {
        // The local field count is the number of observable fields the binding watches; the
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRecReason = articleRecReason;
        this.articleToolbar = articleToolbar;
        this.profileButton = profileButton;
        this.progressBar = progressBar;
        this.recReasonImageView = recReasonImageView;
        this.recReasonTextView = recReasonTextView;
        this.secondaryToolbar = secondaryToolbar;
        this.sidebar = sidebar;
        this.sidebarSpacer = sidebarSpacer;
        this.sidebarToggleButton = sidebarToggleButton;
        this.toolbar = toolbar;
        this.toolbarBottomBorder = toolbarBottomBorder;
        this.toolbarMoreButton = toolbarMoreButton;
        this.toolbarTitleButton = toolbarTitleButton;
        this.viewPager = viewPager;
    }

    /**
     * Implementations are expected to store the value, mark it dirty and request a rebind rather
     * than touch views directly.
     */
    public abstract void setViewState(@Nullable ViewState viewState);

    public abstract void setShowSidebar(boolean showSidebar);

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public ViewState getViewState() {
        return mViewState;
    }

    public boolean getShowSidebar() {
        return mShowSidebar;
    }

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    @NonNull
    public static FragmentFeedTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so no custom adapter component is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding typed for this class.
        return ViewDataBinding.<FragmentFeedTabletBinding>inflateInternal(inflater, R.layout.fragment_feed_tablet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached
        // and without a parent's layout params.
        return ViewDataBinding.<FragmentFeedTabletBinding>inflateInternal(inflater, R.layout.fragment_feed_tablet, null, false, component);
    }

    public static FragmentFeedTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedTabletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_feed_tablet; a view from
        // another layout yields a different binding type.
        return (FragmentFeedTabletBinding)bind(component, view, R.layout.fragment_feed_tablet);
    }
}
