/*
 * Declares the binding for an incoming comment row: it holds the bindable comment item and offers
 * static factories that inflate or bind the incoming comment layout. The factories without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the layout id. setItem is left abstract
 * so the concrete binding can mark its dirty flag and schedule a rebind.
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
import com.garnolia.android.model.core.model.share.UrlShareCommentItem;

public abstract class ViewUrlShareCommentIncomingItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UrlShareCommentItem mItem;

  protected ViewUrlShareCommentIncomingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UrlShareCommentItem Item);

  @Nullable
  public UrlShareCommentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUrlShareCommentIncomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareCommentIncomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUrlShareCommentIncomingItemBinding>inflateInternal(inflater, R.layout.view_url_share_comment_incoming_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUrlShareCommentIncomingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareCommentIncomingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ViewUrlShareCommentIncomingItemBinding>inflateInternal(inflater, R.layout.view_url_share_comment_incoming_item, null, false, component);
  }

  @NonNull
  public static ViewUrlShareCommentIncomingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareCommentIncomingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ViewUrlShareCommentIncomingItemBinding)bind(component, view, R.layout.view_url_share_comment_incoming_item);
  }
}
