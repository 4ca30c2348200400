/*
 * Declares the abstract binding for the view_blocked_topic layout. It holds the action icon, the
 * hashtag image, the text line view and a bindable BlockedTopic item, and a subclass supplies
 * setItem and the view updates. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_blocked_topic. The overloads that
 * take no component pass DataBindingUtil's default component. inflate builds new views from the
 * layout, while bind wraps a view that was already inflated from it.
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
import com.garnolia.android.ui.base.model.BlockedTopic;

public abstract class ViewBlockedTopicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hashTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLine;
    @Bindable
    protected BlockedTopic mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * ViewBlockedTopicBindingImpl passes 0.
     */
    protected ViewBlockedTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , androidx.appcompat.widget.AppCompatImageView hashTag
        , androidx.appcompat.widget.AppCompatTextView txtLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.hashTag = hashTag;
        this.txtLine = txtLine;
    }
    /**
     * ViewBlockedTopicBindingImpl stores the item, marks it dirty and schedules a rebind. Views do
     * not change until that rebind runs.
     */
    public abstract void setItem(@Nullable BlockedTopic Item);
    @Nullable
    public BlockedTopic getItem() {
        return mItem;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root. When it is false, root only
     * supplies layout parameters, if it is given.
     */
    @NonNull
    public static ViewBlockedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewBlockedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewBlockedTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_blocked_topic, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ViewBlockedTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewBlockedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewBlockedTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_blocked_topic, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a view_blocked_topic layout, because the layout id is passed
     * through to bind.
     */
    public static ViewBlockedTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @Deprecated
    public static ViewBlockedTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewBlockedTopicBinding)bind(bindingComponent, view, R.layout.view_blocked_topic);
    }
}
