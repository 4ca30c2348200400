/*
 * Describes the fragment_auth_email_signin layout: a toolbar, a title, an email field with its
 * label, a disclaimer, a continue button and a scroll view. It also carries two bindable booleans,
 * mIsRetry and mEmailError. The getters return the stored values, which are both false until set.
 * The setters are abstract, so the implementing subclass decides how each flag reaches the views.
 * The static inflate and bind overloads delegate to ViewDataBinding with this layout id, using the
 * default component when none is given.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;

public abstract class FragmentAuthEmailSigninBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextView emailUsernameLabel;
    @NonNull
    public final ScrollView formContainer;
    @NonNull
    public final TextView infoDisclaimer;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected boolean mIsRetry;
    @Bindable
    protected boolean mEmailError;
    protected FragmentAuthEmailSigninBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton continueButton, EditText emailField, TextView emailUsernameLabel
        , ScrollView formContainer, TextView infoDisclaimer, TextView titleTextView
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.emailField = emailField;
        this.emailUsernameLabel = emailUsernameLabel;
        this.formContainer = formContainer;
        this.infoDisclaimer = infoDisclaimer;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }
    /**
     * Returns the stored flag, not anything read from the views.
     */
    public boolean getIsRetry() {
        return mIsRetry;
    }

    public boolean getEmailError() {
        return mEmailError;
    }
    /**
     * Code holding this type can change the flags through these setters, but how the views react
     * is defined only by the subclass.
     */
    public abstract void setIsRetry(boolean isRetry);

    public abstract void setEmailError(boolean emailError);
    /**
     * Inflates a new tree. When attachToRoot is true the view is added to root; otherwise root, if
     * given, only supplies layout parameters.
     */
    @NonNull
    public static FragmentAuthEmailSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthEmailSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAuthEmailSigninBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_email_signin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthEmailSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthEmailSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAuthEmailSigninBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_email_signin, null, false, component);
    }
    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentAuthEmailSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthEmailSigninBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAuthEmailSigninBinding)bind(component, view, R.layout.fragment_auth_email_signin);
    }
}
