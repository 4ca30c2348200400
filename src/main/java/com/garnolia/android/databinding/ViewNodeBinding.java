/*
 * Declares the binding for a node row. It holds three views (a follow icon, a hash-tag icon and a
 * title) and three bindable values: a Node item, a nullable Boolean that switches the following
 * display, and a button click listener. Subclasses implement the setters, and the getters return
 * the stored fields. The static inflate and bind methods load or attach to view_node and cast the
 * library's result to this type.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Node;

public abstract class ViewNodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView follow;
    @NonNull
    public final AppCompatImageView hashTag;
    @NonNull
    public final AppCompatTextView title;

    @Bindable
    protected Node mItem;

    /**
     * Kept boxed and may be null; the concrete binding treats null as false.
     */
    @Bindable
    protected Boolean mShowFollowing;

    /**
     * The concrete binding reads this field when the follow icon is clicked, not while binding
     * views.
     */
    @Bindable
    protected View.OnClickListener mOnButtonClickListener;

    protected ViewNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView follow, AppCompatImageView hashTag, AppCompatTextView title) {
        // The local field count goes to ViewDataBinding, which sizes its observable-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.follow = follow;
        this.hashTag = hashTag;
        this.title = title;
    }

    public abstract void setItem(@Nullable Node item);

    @Nullable
    public Node getItem() {
        return mItem;
    }

    public abstract void setShowFollowing(@Nullable Boolean showFollowing);

    @Nullable
    public Boolean getShowFollowing() {
        return mShowFollowing;
    }

    public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

    @Nullable
    public View.OnClickListener getOnButtonClickListener() {
        return mOnButtonClickListener;
    }

    @NonNull
    public static ViewNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return (ViewNodeBinding) inflateInternal(inflater, R.layout.view_node, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root view itself.
        return (ViewNodeBinding) inflateInternal(inflater, R.layout.view_node, null, false, component);
    }

    @NonNull
    public static ViewNodeBinding bind(@NonNull View view) {
        // Attaches to an existing view inflated from view_node rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNodeBinding)bind(component, view, R.layout.view_node);
    }
}
