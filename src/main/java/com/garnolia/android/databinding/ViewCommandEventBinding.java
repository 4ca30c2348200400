/*
 * Declares the abstract binding for the view_command_event layout. It holds one MaterialTextView
 * and declares no bindable variable, so it has no setter or getter and callers write the text view
 * directly. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.view_command_event. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewCommandEventBinding extends ViewDataBinding {

    /**
     * The only exposed view, non-null and assigned once. Its text is not set by this class.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * ViewCommandEventBindingImpl passes 0.
     */
    protected ViewCommandEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    /**
     * attachToRoot true adds the inflated layout to root. When it is false, root only lends layout
     * parameters.
     */
    @NonNull
    public static ViewCommandEventBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewCommandEventBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewCommandEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_command_event, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must add the root to a container itself.
     */
    @NonNull
    public static ViewCommandEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewCommandEventBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return (ViewCommandEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_command_event, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a view_command_event layout.
     */
    public static ViewCommandEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use DataBindingUtil#setDefaultComponent to set a default DataBindingComponent.
     */
    @Deprecated
    public static ViewCommandEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated overload takes the component as Object and casts the returned binding to
        // this type.
        return (ViewCommandEventBinding)bind(bindingComponent, view, R.layout.view_command_event);
    }
}
