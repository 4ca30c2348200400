/*
 * Gives fragment code typed access to the fragment_video_extraction layout, whose only referenced
 * view is a FrameLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default one. A concrete subclass supplies the view through the protected
 * constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class FragmentVideoExtractionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned afterwards.
   */
  @NonNull
  public final FrameLayout mediaLayout;

  protected FragmentVideoExtractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mediaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaLayout = mediaLayout;
  }

  @NonNull
  public static FragmentVideoExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVideoExtractionBinding>inflateInternal(inflater, R.layout.fragment_video_extraction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned view detached.
    return ViewDataBinding.<FragmentVideoExtractionBinding>inflateInternal(inflater, R.layout.fragment_video_extraction, null, false, component);
  }

  public static FragmentVideoExtractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoExtractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_video_extraction.
    return (FragmentVideoExtractionBinding)bind(component, view, R.layout.fragment_video_extraction);
  }
}
