/*
 * Binding for the share and comments bar: it exposes the share image and its frame, the comments
 * icon, count and row, and one plain view as fixed references, plus a bindable view model.
 * Instances come from the inflate overloads, which inflate view_share_comment, or from bind on an
 * existing view of that layout. setViewModel is abstract and ViewShareCommentBindingImpl
 * implements it.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentViewModel;

public abstract class ViewShareCommentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView comments;

    @NonNull
    public final AppCompatTextView commentsCount;

    @NonNull
    public final LinearLayoutCompat commentsLayout;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final FrameLayout shareLayout;

    /**
     * Typed only as View, so callers need a cast to reach any methods of a more specific widget.
     */
    @NonNull
    public final View view;

    /**
     * Whatever setViewModel last stored; getViewModel returns null before the first call.
     */
    @Bindable
    protected ShareCommentViewModel mViewModel;

    /**
     * The views must come in the order declared here; the subclass fills them from its bindings
     * array in that order.
     */
    protected ViewShareCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView comments,
            AppCompatTextView commentsCount, LinearLayoutCompat commentsLayout, AppCompatImageView share, FrameLayout shareLayout,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comments = comments;
        this.commentsCount = commentsCount;
        this.commentsLayout = commentsLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable ShareCommentViewModel viewModel);

    @Nullable
    public ShareCommentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewShareCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShareCommentBinding>inflateInternal(inflater, R.layout.view_share_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and never attaches, so the root has no layout parameters until
     * it is added to a parent.
     */
    @NonNull
    public static ViewShareCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewShareCommentBinding>inflateInternal(inflater, R.layout.view_share_comment, null, false, component);
    }

    /**
     * The cast in the component overload assumes the view belongs to view_share_comment.
     */
    public static ViewShareCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShareCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewShareCommentBinding)bind(component, view, R.layout.view_share_comment);
    }
}
