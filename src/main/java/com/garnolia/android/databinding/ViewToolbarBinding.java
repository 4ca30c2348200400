/*
 * Declares the typed handle for the toolbar layout. It exposes ten views and a ToolbarViewModel as
 * its one bindable variable. The views are the add, back, more and notification icons, a
 * notification dot, a sign-up chip, a title text and title button inside a frame, and a version
 * label. The inflate overloads create R.layout.view_toolbar through
 * ViewDataBinding.inflateInternal, and bind wraps a toolbar view that is already inflated. The
 * overloads without a component fall back to DataBindingUtil's default component, and getViewModel
 * reads back the stored model field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel;

public abstract class ViewToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView addToMix;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final Chip btnSignUp;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final ShapeableImageView notificationDot;

    @NonNull
    public final AppCompatImageView notifications;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final MaterialButton toolbarTitleButton;

    @NonNull
    public final AppCompatTextView versionCode;

    /**
     * Holds whatever setViewModel last stored, and stays null until a view model is set.
     */
    @Bindable
    protected ToolbarViewModel mViewModel;

    /**
     * The arguments arrive in alphabetical order of field name and are stored one to one. Callers
     * must keep this exact order, because four of them share the AppCompatImageView type and a
     * swap would not be caught as a type error.
     */
    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView addToMix, AppCompatImageView backButton, Chip btnSignUp,
        AppCompatImageView moreButton, ShapeableImageView notificationDot,
        AppCompatImageView notifications, FrameLayout titleLayout, AppCompatTextView toolbarTitle,
        MaterialButton toolbarTitleButton, AppCompatTextView versionCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToMix = addToMix;
        this.backButton = backButton;
        this.btnSignUp = btnSignUp;
        this.moreButton = moreButton;
        this.notificationDot = notificationDot;
        this.notifications = notifications;
        this.titleLayout = titleLayout;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleButton = toolbarTitleButton;
        this.versionCode = versionCode;
    }

    /**
     * Abstract here; getViewModel below returns mViewModel directly with no logic of its own.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the toolbar is added to root at once; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
    }

    public static ViewToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The resource id lets the framework pick the toolbar binding class, and the cast assumes
        // the view was inflated from view_toolbar.
        return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
    }
}
