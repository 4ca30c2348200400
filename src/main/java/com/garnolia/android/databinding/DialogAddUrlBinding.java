/*
 * Declares the typed binding for the dialog_add_url layout: ten public view references fixed at
 * construction, four bindable inputs (a ViewState, a Mixable, an error string and a confirmation
 * flag), and factories that inflate or bind the layout. Setters are abstract and getters only
 * return the stored fields, so reacting to a new value is left to a concrete subclass. Callers set
 * the inputs, and the subclass decides which views to refresh. Factories without a component
 * argument supply DataBindingUtil's default component and delegate.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.capability.Mixable;
import com.garnolia.android.ui.base.state.ViewState;

public abstract class DialogAddUrlBinding extends ViewDataBinding {

    public final MaterialButton addButton;
    public final CoordinatorLayout addToCollectionCoordinator;
    public final ConstraintLayout contentContainer;
    public final TextView errorTextView;
    public final RoundedImageView mixableBackground;
    public final RoundedImageView mixableImage;
    public final TextView mixableTitle;
    public final ProgressBar progressBar;
    public final TextView titleTextView;
    public final EditText urlEditText;

    /**
     * The getter returns whatever the last setter stored, null included.
     */
    @Bindable
    protected ViewState mViewState;
    
    @Bindable
    protected Mixable mMixable;
    
    @Bindable
    protected String mErrorText;
    
    /**
     * Primitive, so it reads false until a setter runs.
     */
    @Bindable
    protected boolean mShowConfirmation;

    /**
     * The subclass passes view arguments in this order, and each is stored in the matching final
     * field. The base ViewDataBinding receives the component, the root and the count of observed
     * local fields.
     */
    protected DialogAddUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialButton addButton
        ,CoordinatorLayout addToCollectionCoordinator
        ,ConstraintLayout contentContainer
        ,TextView errorTextView
        ,RoundedImageView mixableBackground
        ,RoundedImageView mixableImage
        ,TextView mixableTitle
        ,ProgressBar progressBar
        ,TextView titleTextView
        ,EditText urlEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addToCollectionCoordinator = addToCollectionCoordinator;
        this.contentContainer = contentContainer;
        this.errorTextView = errorTextView;
        this.mixableBackground = mixableBackground;
        this.mixableImage = mixableImage;
        this.mixableTitle = mixableTitle;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.urlEditText = urlEditText;
    }

    /**
     * Abstract so the subclass can record which input changed before views are refreshed;
     * assigning mViewState directly skips the setter and whatever the subclass does there.
     */
    public abstract void setViewState(@Nullable ViewState viewState);
    public ViewState getViewState() {
        return mViewState;
    }

    public abstract void setMixable(@Nullable Mixable mixable);
    public Mixable getMixable() {
        return mMixable;
    }

    public abstract void setErrorText(@Nullable String errorText);
    public String getErrorText() {
        return mErrorText;
    }

    /**
     * Unlike the other setters it takes a primitive, so a null cannot be passed through it.
     */
    public abstract void setShowConfirmation(boolean showConfirmation);
    public boolean getShowConfirmation() {
        return mShowConfirmation;
    }

    public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through to inflateInternal together with the dialog_add_url
     * layout id and the given component.
     */
    @Deprecated
    public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddUrlBinding>inflateInternal(inflater, R.layout.dialog_add_url, root, attachToRoot, component);
    }

    public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<DialogAddUrlBinding>inflateInternal(inflater, R.layout.dialog_add_url, null, false, component);
    }

    /**
     * Attaches to an already inflated dialog_add_url view instead of inflating a new one; the
     * result is cast to this type.
     */
    public static DialogAddUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddUrlBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddUrlBinding)bind(component, view, R.layout.dialog_add_url);
    }
}
