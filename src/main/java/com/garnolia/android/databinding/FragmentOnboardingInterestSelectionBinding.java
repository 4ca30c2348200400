/*
 * Declares the binding for the onboarding interest-selection layout. It holds final references to
 * the continue button, its ContentLoadingProgressBar, the recycler view and the toolbar. It also
 * declares four bindable variables: the continue button's text, progress, maximum progress and
 * enabled state. The setters are abstract, left for the concrete subclass to implement, and the
 * getters return the stored fields. The static inflate and bind factories create the binding from
 * R.layout.fragment_onboarding_interest_selection.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;

public abstract class FragmentOnboardingInterestSelectionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton onboardingInterestSelectionContinue;

    @NonNull
    public final ContentLoadingProgressBar onboardingInterestSelectionContinueProgressBar;

    @NonNull
    public final RecyclerView onboardingInterestSelectionRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stays null until setContinueText is called.
     */
    @Bindable
    protected String mContinueText;

    /**
     * A primitive that reads 0 until set; nothing here checks it against the maximum.
     */
    @Bindable
    protected int mContinueProgress;

    /**
     * Also 0 until set; no check keeps it positive or at least the progress value.
     */
    @Bindable
    protected int mContinueProgressMax;

    /**
     * Reads false until setContinueEnabled is called.
     */
    @Bindable
    protected boolean mContinueEnabled;

    /**
     * The concrete subclass passes its views by position in this parameter order, so any change
     * here must be matched there.
     */
    protected FragmentOnboardingInterestSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton onboardingInterestSelectionContinue,
        ContentLoadingProgressBar onboardingInterestSelectionContinueProgressBar,
        RecyclerView onboardingInterestSelectionRecyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingInterestSelectionContinue = onboardingInterestSelectionContinue;
        this.onboardingInterestSelectionContinueProgressBar = onboardingInterestSelectionContinueProgressBar;
        this.onboardingInterestSelectionRecyclerView = onboardingInterestSelectionRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setContinueText(@Nullable String continueText);

    public abstract void setContinueProgress(int continueProgress);

    public abstract void setContinueProgressMax(int continueProgressMax);

    public abstract void setContinueEnabled(boolean continueEnabled);

    @Nullable
    public String getContinueText() {
        return mContinueText;
    }

    public int getContinueProgress() {
        return mContinueProgress;
    }

    public int getContinueProgressMax() {
        return mContinueProgressMax;
    }

    public boolean getContinueEnabled() {
        return mContinueEnabled;
    }

    @NonNull
    public static FragmentOnboardingInterestSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingInterestSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout by id and returns the binding typed for this class.
        return ViewDataBinding.<FragmentOnboardingInterestSelectionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_interest_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnboardingInterestSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingInterestSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the root comes back unattached.
        return ViewDataBinding.<FragmentOnboardingInterestSelectionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_interest_selection, null, false, component);
    }

    public static FragmentOnboardingInterestSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingInterestSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_onboarding_interest_selection.
        return (FragmentOnboardingInterestSelectionBinding)bind(component, view, R.layout.fragment_onboarding_interest_selection);
    }
}
