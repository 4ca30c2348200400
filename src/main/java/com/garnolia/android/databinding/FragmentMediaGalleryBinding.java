/*
 * Declares the media gallery layout's binding. It holds the included bottom bar binding, the
 * scroll host, the ViewPager2 and the TabLayout as final fields, plus a bindable UrlPageViewModel
 * that FragmentMediaGalleryBindingImpl stores through setViewModel. Every static inflate and bind
 * overload resolves to fragment_media_gallery, and those without a component use DataBindingUtil's
 * default one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel;
import com.garnolia.android.ui.view.NestedScrollableHost;

public abstract class FragmentMediaGalleryBinding extends ViewDataBinding {
  /**
   * A binding for the included bottom bar layout rather than a plain view.
   * FragmentMediaGalleryBindingImpl forwards the view model and lifecycle owner into it.
   */
  @NonNull
  public final ViewBottomUrlPageBinding bottomView;

  @NonNull
  public final NestedScrollableHost mediaGallery;

  @NonNull
  public final ViewPager2 mediaPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Set by FragmentMediaGalleryBindingImpl.setViewModel; null until a model is set.
   */
  @Bindable
  protected UrlPageViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, and the views arrive already cast from
   * the subclass's mapped bindings array.
   */
  protected FragmentMediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBottomUrlPageBinding bottomView, NestedScrollableHost mediaGallery,
      ViewPager2 mediaPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.mediaGallery = mediaGallery;
    this.mediaPager = mediaPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable UrlPageViewModel viewModel);

  @Nullable
  public UrlPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot only takes
    // effect with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaGalleryBinding>inflateInternal(inflater, R.layout.fragment_media_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMediaGalleryBinding>inflateInternal(inflater, R.layout.fragment_media_gallery, null, false, component);
  }

  @NonNull
  public static FragmentMediaGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_media_gallery; the cast relies on that.
    return (FragmentMediaGalleryBinding)bind(component, view, R.layout.fragment_media_gallery);
  }
}
