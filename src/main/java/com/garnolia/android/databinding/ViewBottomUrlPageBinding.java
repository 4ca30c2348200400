/*
 * Declares the abstract binding for the view_bottom_url_page layout. It holds public final
 * references to the layout's views and a bindable UrlPageViewModel, and a subclass implements
 * setViewModel and the view updates. The views are assigned once in the constructor and are marked
 * non-null, so callers can reach them directly after inflation. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.view_bottom_url_page. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel;

public abstract class ViewBottomUrlPageBinding extends ViewDataBinding {

    /**
     * Container of type LinearLayoutCompat. Its children are laid out in one row or column,
     * depending on the layout's orientation attribute.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    /**
     * Plain text views. Anything that writes them directly may be overwritten by a later rebind if
     * the layout binds the same property.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView duration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView empStatusIcon;
    /**
     * errCard, errChip, errIcon and errRetry are separate views, so each one's visibility and
     * content can be set on its own.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView errCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errChip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errRetry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gifIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hostFavIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hostname;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hostnameLayout;
    /**
     * Custom view type from the url page's likedislike package. It is held here only as a
     * reference, and its own state is managed by that class.
     */
    @NonNull
    public final com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeView likeDislikeView;
    /**
     * A RecyclerView shows no rows until a layout manager and an adapter are attached to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView likerNodeList;
    /**
     * AppCircularAction is the app's own view type, held here as a reference like the standard
     * widgets.
     */
    @NonNull
    public final com.garnolia.android.ui.view.AppCircularAction more;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerExtraControls;
    /**
     * Standard ProgressBar. Whether it is determinate or spins indefinitely comes from its
     * attributes in the layout.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.google.android.material.button.MaterialButton reply;
    /**
     * AppCompatSeekBar can be dragged by the user. Reacting to a drag needs a change listener
     * attached to this reference.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekbar;
    @NonNull
    public final com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentView shareCommentView;
    /**
     * sharedBy and title are both AppExpandTextView, the app's own text view type, and each sits
     * in its own ConstraintLayout field.
     */
    @NonNull
    public final com.garnolia.android.ui.view.AppExpandTextView sharedBy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sharedByLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slash;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timeLayout;
    @NonNull
    public final com.garnolia.android.ui.view.AppExpandTextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    /**
     * AppTooltip is a custom view type from the tooltips package, kept here as a direct reference.
     */
    @NonNull
    public final com.garnolia.android.ui.screen.tooltips.AppTooltip tooltip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView volume;
    @NonNull
    public final com.google.android.material.card.MaterialCardView volumeAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView websiteTitle;
    @Bindable
    protected UrlPageViewModel mViewModel;

    /**
     * Parameters are ordered by field name. Many share a type, so a subclass that passes two views
     * in swapped positions still compiles but wires the wrong view to the field.
     */
    protected ViewBottomUrlPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat actionsLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomView
        , androidx.appcompat.widget.AppCompatTextView currentTime
        , androidx.appcompat.widget.AppCompatTextView duration
        , androidx.appcompat.widget.AppCompatImageView empStatusIcon
        , com.google.android.material.card.MaterialCardView errCard
        , androidx.appcompat.widget.AppCompatTextView errChip
        , androidx.appcompat.widget.AppCompatImageView errIcon
        , androidx.appcompat.widget.AppCompatImageView errRetry
        , androidx.appcompat.widget.AppCompatImageView gifIcon
        , androidx.appcompat.widget.AppCompatImageView hostFavIcon
        , androidx.appcompat.widget.AppCompatTextView hostname
        , androidx.constraintlayout.widget.ConstraintLayout hostnameLayout
        , com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeView likeDislikeView
        , androidx.recyclerview.widget.RecyclerView likerNodeList
        , com.garnolia.android.ui.view.AppCircularAction more
        , androidx.constraintlayout.widget.ConstraintLayout playerExtraControls
        , android.widget.ProgressBar progress
        , com.google.android.material.button.MaterialButton reply
        , androidx.appcompat.widget.AppCompatSeekBar seekbar
        , com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentView shareCommentView
        , com.garnolia.android.ui.view.AppExpandTextView sharedBy
        , androidx.constraintlayout.widget.ConstraintLayout sharedByLayout
        , androidx.appcompat.widget.AppCompatTextView slash
        , androidx.constraintlayout.widget.ConstraintLayout timeLayout
        , com.garnolia.android.ui.view.AppExpandTextView title
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , com.garnolia.android.ui.screen.tooltips.AppTooltip tooltip
        , androidx.appcompat.widget.AppCompatImageView volume
        , com.google.android.material.card.MaterialCardView volumeAction
        , androidx.appcompat.widget.AppCompatTextView websiteTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.bottomView = bottomView;
        this.currentTime = currentTime;
        this.duration = duration;
        this.empStatusIcon = empStatusIcon;
        this.errCard = errCard;
        this.errChip = errChip;
        this.errIcon = errIcon;
        this.errRetry = errRetry;
        this.gifIcon = gifIcon;
        this.hostFavIcon = hostFavIcon;
        this.hostname = hostname;
        this.hostnameLayout = hostnameLayout;
        this.likeDislikeView = likeDislikeView;
        this.likerNodeList = likerNodeList;
        this.more = more;
        this.playerExtraControls = playerExtraControls;
        this.progress = progress;
        this.reply = reply;
        this.seekbar = seekbar;
        this.shareCommentView = shareCommentView;
        this.sharedBy = sharedBy;
        this.sharedByLayout = sharedByLayout;
        this.slash = slash;
        this.timeLayout = timeLayout;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tooltip = tooltip;
        this.volume = volume;
        this.volumeAction = volumeAction;
        this.websiteTitle = websiteTitle;
    }
    /**
     * The subclass decides whether setting the view model marks bits dirty and schedules a rebind.
     * Nothing in this class updates the views.
     */
    public abstract void setViewModel(@Nullable UrlPageViewModel ViewModel);
    @Nullable
    public UrlPageViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true the inflated layout is added to root. Otherwise root only lends
     * layout parameters.
     */
    @NonNull
    public static ViewBottomUrlPageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewBottomUrlPageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewBottomUrlPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_url_page, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root has no parent layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static ViewBottomUrlPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewBottomUrlPageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (ViewBottomUrlPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_url_page, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a view_bottom_url_page layout, because that layout id is passed
     * along to bind.
     */
    public static ViewBottomUrlPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @Deprecated
    public static ViewBottomUrlPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewBottomUrlPageBinding)bind(bindingComponent, view, R.layout.view_bottom_url_page);
    }
}
