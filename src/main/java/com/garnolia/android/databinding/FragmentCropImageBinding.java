/*
 * Gives typed access to three views of the fragment_crop_image layout, the crop area, the gesture
 * image view and the loading container, through the Data Binding library. The layout declares no
 * variables, so there is no setter or model field and the class serves only to look up views. Each
 * static inflate and bind method passes the fragment_crop_image layout id to ViewDataBinding,
 * using the default binding component when none is given. FragmentCropImageBindingImpl finds the
 * views and passes them to the constructor.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.commons.CropAreaView;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.garnolia.android.R;

public abstract class FragmentCropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropAreaView cropView;

  @NonNull
  public final GestureImageView imageView;

  /**
   * loading is a LinearLayoutCompat container, not a progress widget, so any indicator it holds is
   * shown or hidden through this container.
   */
  @NonNull
  public final LinearLayoutCompat loading;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropAreaView cropView, GestureImageView imageView, LinearLayoutCompat loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.imageView = imageView;
    this.loading = loading;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view is returned unattached.
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, null, false, component);
  }

  public static FragmentCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from fragment_crop_image.
    return (FragmentCropImageBinding)bind(component, view, R.layout.fragment_crop_image);
  }
}
