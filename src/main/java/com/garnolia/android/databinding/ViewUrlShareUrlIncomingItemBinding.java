/*
 * Declares the binding for an incoming shared-URL row: it exposes the article image, title,
 * caption and hostname views as final fields and holds the bindable URL share item. The
 * constructor only stores the views it receives, so their order is fixed by the concrete binding
 * that maps them. Static factories inflate or bind the incoming url layout, and those without a
 * component use DataBindingUtil's default one. setItem stays abstract so the concrete class can
 * schedule rebinds.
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

public abstract class ViewUrlShareUrlIncomingItemBinding extends ViewDataBinding {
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
   * The concrete binding passes the caption from slot 1, the image from slot 2, the hostname from
   * slot 3 and the title from slot 4. Swapping the two AutoResizingTextView arguments would still
   * compile but would bind the wrong view.
   */
  protected ViewUrlShareUrlIncomingItemBinding(Object _bindingComponent, View _root,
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
  public static ViewUrlShareUrlIncomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareUrlIncomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent; with false, the
    // parent only supplies layout params.
    return ViewDataBinding.<ViewUrlShareUrlIncomingItemBinding>inflateInternal(inflater, R.layout.view_url_share_url_incoming_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUrlShareUrlIncomingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareUrlIncomingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewUrlShareUrlIncomingItemBinding>inflateInternal(inflater, R.layout.view_url_share_url_incoming_item, null, false, component);
  }

  @NonNull
  public static ViewUrlShareUrlIncomingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareUrlIncomingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUrlShareUrlIncomingItemBinding)bind(component, view, R.layout.view_url_share_url_incoming_item);
  }
}
