/*
 * Declares the typed handle for the tooltip layout, which has a title, a description and an image
 * and no bindable variables. Callers either inflate R.layout.view_tool_tip through the inflate
 * overloads, which defer to ViewDataBinding.inflateInternal, or wrap an already inflated view with
 * bind. The forms without a component pass DataBindingUtil's default component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;

public abstract class ViewToolTipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The fields are final and set once here, so the view references stay fixed for the life of
     * the binding.
     */
    protected ViewToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView description, ShapeableImageView image, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static ViewToolTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tooltip is added to root straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToolTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToolTipBinding>inflateInternal(inflater, R.layout.view_tool_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ViewToolTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToolTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<ViewToolTipBinding>inflateInternal(inflater, R.layout.view_tool_tip, null, false, component);
    }

    public static ViewToolTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from view_tool_tip.
        return (ViewToolTipBinding)bind(component, view, R.layout.view_tool_tip);
    }
}
