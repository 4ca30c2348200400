/*
 * Exposes four views of the link mixer row as public final fields and holds one bindable
 * TemplateWithResources. Static factories inflate R.layout.view_url_mixer_item or wrap an existing
 * view from it. The views arrive through the constructor, so they are fixed for the life of the
 * binding and callers can reach them directly. setItem is abstract; getItem returns the last
 * stored item, or null.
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

import com.makeramen.roundedimageview.RoundedImageView;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.TemplateWithResources;

/**
 * Base binding for R.layout.view_url_mixer_item: one "mixed by" row of a link.
 */
public abstract class ViewUrlMixerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView curatorBadgeImageView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView urlMixTextView;

  @NonNull
  public final ImageView userVerifiedBadge;

  /**
   * Unlike the views, the item can change at any time through setItem and may be null.
   */
  @Bindable
  protected TemplateWithResources mItem;

  /**
   * The four view arguments are stored as given and, being final, are never replaced afterwards.
   */
  protected ViewUrlMixerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView curatorBadgeImageView,
      RoundedImageView imageView,
      TextView urlMixTextView,
      ImageView userVerifiedBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curatorBadgeImageView = curatorBadgeImageView;
    this.imageView = imageView;
    this.urlMixTextView = urlMixTextView;
    this.userVerifiedBadge = userVerifiedBadge;
  }

  public abstract void setItem(@Nullable TemplateWithResources item);

  @Nullable
  public TemplateWithResources getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUrlMixerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlMixerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root as it is inflated; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewUrlMixerItemBinding>inflateInternal(inflater, R.layout.view_url_mixer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUrlMixerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUrlMixerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUrlMixerItemBinding>inflateInternal(inflater, R.layout.view_url_mixer_item, null, false, component);
  }

  public static ViewUrlMixerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUrlMixerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUrlMixerItemBinding)bind(component, view, R.layout.view_url_mixer_item);
  }
}
