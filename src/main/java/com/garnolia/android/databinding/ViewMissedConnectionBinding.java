/*
 * Declares the binding for the missed-connection layout. It holds the icon image and the loading
 * ProgressBar, plus a MissedConnection item and a click listener whose setters a subclass
 * implements. The static inflate and bind methods look up view_missed_connection and cast the
 * binding the data binding library returns to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.ui.screen.findfriends.model.MissedConnection;

public abstract class ViewMissedConnectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar loading;

    /**
     * These fields are protected so the concrete setters can write them; the getters below only
     * read them back.
     */
    @Bindable
    protected MissedConnection mItem;

    @Bindable
    protected View.OnClickListener mOnButtonClickListener;

    protected ViewMissedConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView icon, ProgressBar loading) {
        // The local field count is passed through to ViewDataBinding, which sizes its
        // observable-field tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.loading = loading;
    }

    public abstract void setItem(@Nullable MissedConnection item);

    @Nullable
    public MissedConnection getItem() {
        return mItem;
    }

    public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

    @Nullable
    public View.OnClickListener getOnButtonClickListener() {
        return mOnButtonClickListener;
    }

    @NonNull
    public static ViewMissedConnectionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMissedConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return (ViewMissedConnectionBinding) inflateInternal(inflater, R.layout.view_missed_connection, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMissedConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMissedConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ViewMissedConnectionBinding) inflateInternal(inflater, R.layout.view_missed_connection, null, false, component);
    }

    @NonNull
    public static ViewMissedConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMissedConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (ViewMissedConnectionBinding)bind(component, view, R.layout.view_missed_connection);
    }
}
