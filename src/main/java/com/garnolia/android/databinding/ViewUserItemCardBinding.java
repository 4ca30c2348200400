/*
 * Declares the abstract binding for the user card layout: the six views reached by name, the
 * bindable item and click listener variables, and the static entry points that inflate or bind
 * view_user_item_card. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated one, which casts the result of
 * ViewDataBinding.inflateInternal or bind to this type. The setters are abstract;
 * ViewUserItemCardBindingImpl implements them by marking a dirty bit per variable and scheduling a
 * rebind.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.MixUser;

public abstract class ViewUserItemCardBinding extends ViewDataBinding {

    @NonNull
    public final MaskableFrameLayout cardContainer;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView userBioTextView;
    @NonNull
    public final ToggleButton userFollowButton;
    @NonNull
    public final ImageView userImageView;
    @NonNull
    public final LinearLayout usernameContainer;
    /**
     * The user shown on the card; written by the subclass's setItem and read during its binding
     * pass.
     */
    @Bindable
    protected MixUser mItem;
    /**
     * The follow toggle's click listener (android:onClick="@{onButtonClickListener}"): the toggle
     * takes clicks only once one is set.
     */
    @Bindable
    protected View.OnClickListener mOnButtonClickListener;

    /**
     * Receives views the subclass has already pulled from its binding array and stores them in the
     * public final fields; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ViewUserItemCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                      int _localFieldCount, @NonNull MaskableFrameLayout cardContainer,
                                      @NonNull Space spacer, @NonNull TextView userBioTextView,
                                      @NonNull ToggleButton userFollowButton, @NonNull ImageView userImageView,
                                      @NonNull LinearLayout usernameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.spacer = spacer;
        this.userBioTextView = userBioTextView;
        this.userFollowButton = userFollowButton;
        this.userImageView = userImageView;
        this.usernameContainer = usernameContainer;
    }

    @Nullable
    public MixUser getItem() {
        return mItem;
    }

    @NonNull
    public static ViewUserItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true;
        // the cast holds only if that layout maps to this binding class.
        return (ViewUserItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_item_card, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewUserItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable MixUser Item);

    public abstract void setOnButtonClickListener(@Nullable View.OnClickListener OnButtonClickListener);

    @NonNull
    @Deprecated
    public static ViewUserItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view comes back detached, and the caller must add it to
        // a hierarchy.
        return (ViewUserItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_item_card, null
                , false, bindingComponent);
    }

    @NonNull
    public static ViewUserItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserItemCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from this layout; the layout id selects
        // which binding class to build.
        return (ViewUserItemCardBinding) bind(bindingComponent, view, R.layout.view_user_item_card);
    }
}
