/*
 * Declares the typed binding for the view_emoji layout. It holds a single text view and a bindable
 * String item. The static inflate and bind methods resolve the layout resource and hand off to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setItem and
 * writes the string into the emoji view. getItem returns only what setItem last stored.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewEmojiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emoji;

  @Bindable
  protected String mItem;

  /**
   * The emoji view arrives already located, so the field can be final. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ViewEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
  }

  /**
   * Implementations schedule the text update for the next binding pass rather than applying it
   * during the call.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewEmojiBinding>inflateInternal(inflater, R.layout.view_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view has no parent-derived layout parameters yet.
    return ViewDataBinding.<ViewEmojiBinding>inflateInternal(inflater, R.layout.view_emoji, null, false, component);
  }

  public static ViewEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_emoji layout.
    return (ViewEmojiBinding)bind(component, view, R.layout.view_emoji);
  }
}
