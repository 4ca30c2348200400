/*
 * Abstract binding for the shared-list item layout that exposes five public views (excerpt text,
 * thumbnail, unread badge, user name and user image) and holds one bindable SharedListItem. The
 * static inflate and bind overloads supply the default DataBindingComponent when none is passed.
 * They go through ViewDataBinding to obtain the concrete subclass for view_shared_list_item. That
 * subclass implements setItem and fills the views from the item.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSharedListItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.garnolia.android.ui.view.AutoResizingTextView excerptTextView;
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailImageView;
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView unreadBadgeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView userDisplayNameTextView;
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView userImageView;
    // variables
    @Bindable
    protected com.garnolia.android.model.core.model.share.SharedListItem mItem;

    protected ViewSharedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnolia.android.ui.view.AutoResizingTextView excerptTextView
        , com.makeramen.roundedimageview.RoundedImageView thumbnailImageView
        , com.makeramen.roundedimageview.RoundedImageView unreadBadgeView
        , android.widget.TextView userDisplayNameTextView
        , com.makeramen.roundedimageview.RoundedImageView userImageView
        ) {
        // The local field count from the subclass sizes the observable field slots that the base
        // class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.excerptTextView = excerptTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.unreadBadgeView = unreadBadgeView;
        this.userDisplayNameTextView = userDisplayNameTextView;
        this.userImageView = userImageView;
    }
    /**
     * Implementations store the item in mItem and schedule a rebind, which is how getItem reflects
     * the last value set.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.garnolia.android.model.core.model.share.SharedListItem Item);
    @androidx.annotation.Nullable
    public com.garnolia.android.model.core.model.share.SharedListItem getItem() {
        // Returns null until setItem has been called with a value.
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ViewSharedListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewSharedListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Inflates without a parent and without attaching, so the returned root must be added to a
        // container by the caller.
        return ((ViewSharedListItemBinding)ViewDataBinding.inflateInternal(inflater, com.garnolia.android.R.layout.view_shared_list_item, null, false, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static ViewSharedListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewSharedListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // With attachToRoot true the new view becomes a child of root. With false, root only
        // supplies the layout parameters.
        return ((ViewSharedListItemBinding)ViewDataBinding.inflateInternal(inflater, com.garnolia.android.R.layout.view_shared_list_item, root, attachToRoot, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static ViewSharedListItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewSharedListItemBinding bind(@androidx.annotation.NonNull android.view.View view, java.lang.Object bindingComponent) {
        // Returns the binding for a view that was inflated from view_shared_list_item, with the
        // layout id passed so the lookup matches that layout.
        return (ViewSharedListItemBinding)bind(bindingComponent, view, com.garnolia.android.R.layout.view_shared_list_item);
    }


}
