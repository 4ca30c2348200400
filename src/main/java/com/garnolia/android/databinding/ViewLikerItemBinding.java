/*
 * Base binding for the view_liker_item layout, holding a follow toggle button, an image, a likes
 * count text and a name text. It carries two bindable variables, an APIResource item and a click
 * listener, whose setters a subclass supplies. Static inflate and bind overloads resolve to
 * ViewDataBinding calls with R.layout.view_liker_item.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.model.core.model.APIResource;

public abstract class ViewLikerItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; getItem returns it as stored, null until assigned.
   */
  @Bindable
  protected APIResource mItem;

  /**
   * Written by the subclass's setOnButtonClickListener; null until one is assigned.
   */
  @Bindable
  protected View.OnClickListener mOnButtonClickListener;

  public final AppCompatToggleButton followCheckBox;

  public final ShapeableImageView image;

  public final AppCompatTextView likesCount;

  public final AppCompatTextView name;

  /**
   * The subclass locates each view and passes it here; _localFieldCount is the number of
   * observable slots it tracks.
   */
  protected ViewLikerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatToggleButton followCheckBox, ShapeableImageView image, AppCompatTextView likesCount,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followCheckBox = followCheckBox;
    this.image = image;
    this.likesCount = likesCount;
    this.name = name;
  }

  /**
   * Subclasses store the item for the layout's expressions.
   */
  public abstract void setItem(@Nullable APIResource item);

  @Nullable
  public APIResource getItem() {
    return mItem;
  }

  /**
   * Subclasses store the listener for the layout's expressions.
   */
  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  @Nullable
  public View.OnClickListener getOnButtonClickListener() {
    return mOnButtonClickListener;
  }

  /** A binding class instance can be inflated like a View. */
  @NonNull
  public static ViewLikerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() on to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)} */
  @Deprecated
  @NonNull
  public static ViewLikerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot,
      @Nullable Object component) {
    // Inflates view_liker_item under root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ViewLikerItemBinding>inflateInternal(inflater, R.layout.view_liker_item, root, attachToRoot, component);
  }

  /** A binding class instance can be inflated like a View. */
  @NonNull
  public static ViewLikerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #inflate(LayoutInflater inflater)} */
  @Deprecated
  @NonNull
  public static ViewLikerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the result is unattached and gets no parent layout params.
    return ViewDataBinding.<ViewLikerItemBinding>inflateInternal(inflater, R.layout.view_liker_item, null, false, component);
  }

  @NonNull
  public static ViewLikerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /** @deprecated Use {@link #bind(View view)} */
  @Deprecated
  @NonNull
  public static ViewLikerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by view_liker_item's layout id.
    return (ViewLikerItemBinding)bind(component, view, R.layout.view_liker_item);
  }
}
