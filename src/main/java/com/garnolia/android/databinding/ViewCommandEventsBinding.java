/*
 * Exposes the single RecyclerView of the view_command_events layout through a typed binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_command_events. Each
 * bind overload ends in the base bind with the same layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and the concrete subclass does the binding work.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.android.R;

public abstract class ViewCommandEventsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Subclasses pass in the RecyclerView they located; it is stored once here and stays fixed for
   * the life of the binding.
   */
  protected ViewCommandEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ViewCommandEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommandEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; the three-argument overload reaches here
    // with the default component.
    return ViewDataBinding.<ViewCommandEventsBinding>inflateInternal(inflater, R.layout.view_command_events, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommandEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommandEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewCommandEventsBinding>inflateInternal(inflater, R.layout.view_command_events, null, false, component);
  }

  public static ViewCommandEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommandEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast assumes view is
    // the root of a view_command_events layout.
    return (ViewCommandEventsBinding)bind(component, view, R.layout.view_command_events);
  }
}
