/*
 * Declares the binding for an outgoing shared-URL row, mirroring the incoming one with its own
 * layout. It keeps the bindable URL share item and four final view fields for the article image,
 * title, caption and hostname, all assigned once in the constructor. The static inflate and bind
 * factories target the outgoing url layout, and those without a component argument forward
 * DataBindingUtil's default component. setItem is abstract and left to the concrete binding.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.share.UrlShareUrlItem;
import com.garnolia.android.ui.view.AutoResizingTextView;

public abstract class ViewUrlShareUrlOutgoingItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UrlShareUrlItem mItem;
  @NonNull
  public final ImageView articleImageView;
  @NonNull
  public final AutoResizingTextView articleTitleTextView;
  @NonNull
  public final AutoResizingTextView captionTextView;
  @NonNull
  public final TextView hostname;

  /**
   * The views arrive in the order the concrete binding maps them. Two arguments share the
   * AutoResizingTextView type, so a swapped order would compile and put the title and caption in
   * each other's views.
   */
  protected ViewUrlShareUrlOutgoingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleImageView, AutoResizingTextView articleTitleTextView,
      AutoResizingTextView captionTextView, TextView hostname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImageView = articleImageView;
    this.articleTitleTextView = articleTitleTextView;
    this.captionTextView = captionTextView;
    this.hostname = hostname;
  }

  public abstract void setItem(@Nullable UrlShareUrlItem Item);

  @Nullable
  public UrlShareUrlItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUrlShareUrlOutgoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareUrlOutgoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUrlShareUrlOutgoingItemBinding>inflateInternal(inflater, R.layout.view_url_share_url_outgoing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUrlShareUrlOutgoingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareUrlOutgoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and attachToRoot is false, so the root comes back unattached for the
    // caller to place.
    return ViewDataBinding.<ViewUrlShareUrlOutgoingItemBinding>inflateInternal(inflater, R.layout.view_url_share_url_outgoing_item, null, false, component);
  }

  @NonNull
  public static ViewUrlShareUrlOutgoingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareUrlOutgoingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The outgoing layout id selects which binding the library builds for the view, and the result
    // is cast to this type.
    return (ViewUrlShareUrlOutgoingItemBinding)bind(component, view, R.layout.view_url_share_url_outgoing_item);
  }
}
