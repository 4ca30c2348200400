/*
 * Declares the typed binding for the fragment_add_to_collection layout: fifteen view references
 * set once in the constructor, three bindable inputs (a ViewState, a Mixable and a confirmation
 * flag), and factories that inflate the layout or attach to an existing view. Getters return the
 * stored protected fields while setters are abstract, so any view updates are left to a concrete
 * subclass that writes those fields. Each factory lacking a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that accepts one. All of them
 * end in inflateInternal or bind with the same layout id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.model.core.capability.Mixable;
import com.garnolia.android.ui.base.state.ViewState;

/**
 * ViewDataBinding supplies inflation and rebinding; this class only names the views and the
 * bindable inputs.
 */
public abstract class FragmentAddToCollectionBinding extends ViewDataBinding {

    public final CoordinatorLayout addToCollectionCoordinator;
    public final TextView addToCollectionTitle;
    public final MaterialButton addToCollectionUnmix;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * A ConstraintLayout Group, which applies visibility to all the views it references as one
     * unit.
     */
    public final Group confirmationGroup;
    public final MaterialButton confirmationKeep;
    public final MaterialButton confirmationRemove;
    public final TextView confirmationText;
    public final ConstraintLayout contentContainer;
    public final MaterialButton createButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;

    /**
     * Null until a setter assigns it; the getter returns it as stored.
     */
    @Bindable
    protected ViewState mViewState;
    
    @Bindable
    protected Mixable mMixable;
    
    /**
     * Primitive field, so it reads false before any setter runs.
     */
    @Bindable
    protected boolean mShowConfirmation;

    /**
     * Every view argument is stored in the matching final field, so a subclass must pass them in
     * exactly this order. Swapping two of the same type, such as the four MaterialButtons, would
     * still compile but leave the fields pointing at the wrong views.
     */
    protected FragmentAddToCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CoordinatorLayout addToCollectionCoordinator
        ,TextView addToCollectionTitle
        ,MaterialButton addToCollectionUnmix
        ,AppBarLayout appBar
        ,CollapsingToolbarLayout collapsingToolbar
        ,Group confirmationGroup
        ,MaterialButton confirmationKeep
        ,MaterialButton confirmationRemove
        ,TextView confirmationText
        ,ConstraintLayout contentContainer
        ,MaterialButton createButton
        ,ProgressBar progressBar
        ,RecyclerView recyclerView
        ,SearchView searchView
        ,Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCollectionCoordinator = addToCollectionCoordinator;
        this.addToCollectionTitle = addToCollectionTitle;
        this.addToCollectionUnmix = addToCollectionUnmix;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.confirmationGroup = confirmationGroup;
        this.confirmationKeep = confirmationKeep;
        this.confirmationRemove = confirmationRemove;
        this.confirmationText = confirmationText;
        this.contentContainer = contentContainer;
        this.createButton = createButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the subclass both stores the value and decides what to refresh, while the getter
     * reads only the protected field.
     */
    public abstract void setViewState(@Nullable ViewState viewState);
    public ViewState getViewState() {
        return mViewState;
    }

    public abstract void setMixable(@Nullable Mixable mixable);
    public Mixable getMixable() {
        return mMixable;
    }

    /**
     * Takes a primitive, so callers cannot clear it with null.
     */
    public abstract void setShowConfirmation(boolean showConfirmation);
    public boolean getShowConfirmation() {
        return mShowConfirmation;
    }

    public static FragmentAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the fragment_add_to_collection layout id. root and attachToRoot keep their
     * LayoutInflater meaning, and the component supplies the binding adapters used during binding.
     */
    @Deprecated
    public static FragmentAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddToCollectionBinding>inflateInternal(inflater, R.layout.fragment_add_to_collection, root, attachToRoot, component);
    }

    /**
     * Inflates detached, passing null as root and false for attachToRoot.
     */
    public static FragmentAddToCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentAddToCollectionBinding>inflateInternal(inflater, R.layout.fragment_add_to_collection, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the result is cast to this type.
     */
    public static FragmentAddToCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddToCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddToCollectionBinding)bind(component, view, R.layout.fragment_add_to_collection);
    }
}
