/*
 * Holds the views of the fragment_auth_email_check_inbox layout as final fields set once by the
 * constructor: a toolbar, a title, a description, a support text, and a mail-app button with its
 * image. No bindable variables are declared, so nothing here sets their content; it comes from the
 * layout or from code that holds these fields. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id and casts the result to this type. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;

public abstract class FragmentAuthEmailCheckInboxBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkEmailDescription;
    @NonNull
    public final TextView checkInboxTitle;
    @NonNull
    public final TextView contactSupportText;
    @NonNull
    public final MaterialButton openMailAppButton;
    @NonNull
    public final ImageView openMailAppImage;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The implementing subclass passes the views in this order after resolving each one from the
     * inflated layout.
     */
    protected FragmentAuthEmailCheckInboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkEmailDescription, TextView checkInboxTitle, TextView contactSupportText
        , MaterialButton openMailAppButton, ImageView openMailAppImage, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkEmailDescription = checkEmailDescription;
        this.checkInboxTitle = checkInboxTitle;
        this.contactSupportText = contactSupportText;
        this.openMailAppButton = openMailAppButton;
        this.openMailAppImage = openMailAppImage;
        this.toolbar = toolbar;
    }
    /**
     * Inflates a new tree. When attachToRoot is true the view is added to root; otherwise root, if
     * given, only supplies layout parameters.
     */
    @NonNull
    public static FragmentAuthEmailCheckInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthEmailCheckInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAuthEmailCheckInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_email_check_inbox, root, attachToRoot, component);
    }
    /**
     * With no parent the result is never attached, and the layout root's parameters are not
     * applied.
     */
    @NonNull
    public static FragmentAuthEmailCheckInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthEmailCheckInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAuthEmailCheckInboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_email_check_inbox, null, false, component);
    }
    /**
     * Wraps an existing view inflated from this layout without inflating again.
     */
    @NonNull
    public static FragmentAuthEmailCheckInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthEmailCheckInboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAuthEmailCheckInboxBinding)bind(component, view, R.layout.fragment_auth_email_check_inbox);
    }
}
