/*
 * Declares the binding for the onboarding follow-friends layout. It holds final references to the
 * continue and skip buttons, the recycler view and the toolbar, plus one bindable string for the
 * continue button's label. The setter is abstract, left for the concrete subclass; the static
 * inflate and bind factories pass R.layout.fragment_onboarding_follow_friends to ViewDataBinding
 * to produce the binding.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;

public abstract class FragmentOnboardingFollowFriendsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton onboardingFollowFriendsContinue;

    @NonNull
    public final RecyclerView onboardingFollowFriendsRecyclerView;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Label for the continue button; it stays null until setContinueText is called, and
     * getContinueText returns it unchanged.
     */
    @Bindable
    protected String mContinueText;

    /**
     * The subclass passes its mapped views by position in this parameter order, so any change here
     * must be matched in its constructor call.
     */
    protected FragmentOnboardingFollowFriendsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton onboardingFollowFriendsContinue,
        RecyclerView onboardingFollowFriendsRecyclerView, MaterialButton skipButton,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingFollowFriendsContinue = onboardingFollowFriendsContinue;
        this.onboardingFollowFriendsRecyclerView = onboardingFollowFriendsRecyclerView;
        this.skipButton = skipButton;
        this.toolbar = toolbar;
    }

    public abstract void setContinueText(@Nullable String continueText);

    @Nullable
    public String getContinueText() {
        return mContinueText;
    }

    @NonNull
    public static FragmentOnboardingFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so no custom adapter component is
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id; whether the root is attached to the parent follows
        // attachToRoot.
        return ViewDataBinding.<FragmentOnboardingFollowFriendsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_follow_friends, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnboardingFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached.
        return ViewDataBinding.<FragmentOnboardingFollowFriendsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_follow_friends, null, false, component);
    }

    public static FragmentOnboardingFollowFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingFollowFriendsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_onboarding_follow_friends.
        return (FragmentOnboardingFollowFriendsBinding)bind(component, view, R.layout.fragment_onboarding_follow_friends);
    }
}
