/*
 * Declares the binding for an outgoing comment row: it holds the bindable comment item and offers
 * static factories that inflate or bind the outgoing comment layout. Each overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin, which
 * calls ViewDataBinding.inflateInternal or bind with that layout id. setItem stays abstract so the
 * concrete binding can flag the change and request a rebind.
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

public abstract class ViewUrlShareCommentOutgoingItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UrlShareCommentItem mItem;

  protected ViewUrlShareCommentOutgoingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UrlShareCommentItem Item);

  @Nullable
  public UrlShareCommentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUrlShareCommentOutgoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareCommentOutgoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUrlShareCommentOutgoingItemBinding>inflateInternal(inflater, R.layout.view_url_share_comment_outgoing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUrlShareCommentOutgoingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareCommentOutgoingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller attaches it.
    return ViewDataBinding.<ViewUrlShareCommentOutgoingItemBinding>inflateInternal(inflater, R.layout.view_url_share_comment_outgoing_item, null, false, component);
  }

  @NonNull
  public static ViewUrlShareCommentOutgoingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlShareCommentOutgoingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The outgoing layout id makes the library build the matching binding for the view, which is
    // then cast to this type.
    return (ViewUrlShareCommentOutgoingItemBinding)bind(component, view, R.layout.view_url_share_comment_outgoing_item);
  }
}
