/*
 * Declares the typed binding for the view_dummy_resource layout. It exposes no view fields and has
 * a single bindable DummyResource variable. The static inflate and bind methods resolve the layout
 * resource and hand off to ViewDataBinding, which returns the concrete subclass. That subclass
 * implements setItem; getItem only returns what setItem stored.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.DummyResource;

public abstract class ViewDummyResourceBinding extends ViewDataBinding {
  @Bindable
  protected DummyResource mItem;

  /**
   * Takes no view references, because the layout exposes no views with ids to this class.
   */
  protected ViewDummyResourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether setting the item changes anything on screen depends entirely on the implementation.
   */
  public abstract void setItem(@Nullable DummyResource item);

  @Nullable
  public DummyResource getItem() {
    return mItem;
  }

  @NonNull
  public static ViewDummyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDummyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewDummyResourceBinding>inflateInternal(inflater, R.layout.view_dummy_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDummyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDummyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view has no parent-derived layout parameters yet.
    return ViewDataBinding.<ViewDummyResourceBinding>inflateInternal(inflater, R.layout.view_dummy_resource, null, false, component);
  }

  public static ViewDummyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDummyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_dummy_resource layout.
    return (ViewDummyResourceBinding)bind(component, view, R.layout.view_dummy_resource);
  }
}
