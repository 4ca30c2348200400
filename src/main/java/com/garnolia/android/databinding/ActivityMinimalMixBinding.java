/*
 * Declares the view handles and the single bindable ViewState for the activity_minimal_mix layout,
 * together with inflate and bind entry points for it. A concrete subclass locates the three views
 * and passes them to the constructor, which stores them in public final fields. setViewState is
 * abstract; the subclass implements it to mark the state dirty and rebind. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding with this layout id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;

public abstract class ActivityMinimalMixBinding extends ViewDataBinding {
  @NonNull
  public final CardView confirmationContainer;

  @NonNull
  public final TextView mixedSuccess;

  @NonNull
  public final MaterialButton openInMix;

  /**
   * Read by getViewState; only the abstract setter, through the subclass, triggers a rebind when
   * it changes.
   */
  @Bindable
  protected ViewState mViewState;

  protected ActivityMinimalMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView confirmationContainer, TextView mixedSuccess, MaterialButton openInMix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationContainer = confirmationContainer;
    this.mixedSuccess = mixedSuccess;
    this.openInMix = openInMix;
  }

  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  /**
   * With attachToRoot false the view is not added to root; the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMinimalMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinimalMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinimalMixBinding>inflateInternal(inflater, R.layout.activity_minimal_mix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinimalMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinimalMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinimalMixBinding>inflateInternal(inflater, R.layout.activity_minimal_mix, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_minimal_mix and returns its binding cast to this
   * type.
   */
  @NonNull
  public static ActivityMinimalMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMinimalMixBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMinimalMixBinding)bind(component, view, R.layout.activity_minimal_mix);
  }
}
