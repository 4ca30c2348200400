/*
 * Declares the typed holder for one add-to-collection row: a follow toggle, a rounded image, a
 * name label, a private-visibility icon and a progress bar. A nullable AddToCollectionItem
 * supplies their content. setItem is abstract; ViewAddToCollectionItemBindingImpl implements it by
 * storing the item and requesting a rebind, and getItem returns the last stored value. Each static
 * inflate and bind method targets R.layout.view_add_to_collection_item.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.api.response.add.AddToCollectionItem;

public abstract class ViewAddToCollectionItemBinding extends ViewDataBinding {
  public final ToggleButton collectionFollowButton;

  public final RoundedImageView collectionImageView;

  public final TextView collectionNameTextView;

  public final ImageView privateIcon;

  public final ProgressBar progressBar2;

  /**
   * Stays null until setItem is called. In the implementation, a null item shows an unchecked
   * toggle, no name, and hidden subtitle, icon and progress bar.
   */
  @Bindable
  protected AddToCollectionItem mItem;

  /**
   * Stores views the subclass has already resolved. The subtitle TextView is not among them; only
   * the implementation holds it.
   */
  protected ViewAddToCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton collectionFollowButton,
      RoundedImageView collectionImageView, TextView collectionNameTextView, ImageView privateIcon,
      ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionFollowButton = collectionFollowButton;
    this.collectionImageView = collectionImageView;
    this.collectionNameTextView = collectionNameTextView;
    this.privateIcon = privateIcon;
    this.progressBar2 = progressBar2;
  }

  /**
   * The implementation also sets dirty bit 0x1 and notifies BR.item listeners before requesting
   * the rebind.
   */
  public abstract void setItem(@Nullable AddToCollectionItem item);

  public AddToCollectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAddToCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewAddToCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddToCollectionItemBinding>inflateInternal(inflater, R.layout.view_add_to_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddToCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewAddToCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row comes back unattached, for the caller to place.
    return ViewDataBinding.<ViewAddToCollectionItemBinding>inflateInternal(inflater, R.layout.view_add_to_collection_item, null, false, component);
  }

  public static ViewAddToCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewAddToCollectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the ViewDataBinding base type.
    return (ViewAddToCollectionItemBinding)bind(component, view, R.layout.view_add_to_collection_item);
  }
}
