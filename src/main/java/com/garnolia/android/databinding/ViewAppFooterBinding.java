/*
 * Exposes the views of view_app_footer: four tab icons, a notification dot and count, a seek bar
 * and container layouts. It also holds the bindable FooterViewModel that drives those views, and
 * provides the static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_app_footer, and each bind overload ends in
 * ViewDataBinding.bind with that id, so the library returns the binding mapped to the layout cast
 * to this type. A caller inflates or binds, then calls setViewModel; from then on the binding
 * keeps the tab icons in step with the view model.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.footer.FooterViewModel;
import com.garnolia.android.ui.view.RoundedBackgroundTextView;

public abstract class ViewAppFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView discover;

  @NonNull
  public final AppCompatImageView forYou;

  @NonNull
  public final ShapeableImageView notificationDot;

  @NonNull
  public final AppCompatImageView notifications;

  @NonNull
  public final RoundedBackgroundTextView notificationsCount;

  @NonNull
  public final AppCompatImageView profile;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final View view;

  /**
   * Read back through getViewModel and written through setViewModel, which the concrete binding
   * implements so that storing a model also marks the binding for a rebind.
   */
  @Bindable
  protected FooterViewModel mViewModel;

  /**
   * Stores the views located by the subclass. _localFieldCount is the number of observable slots
   * the base class keeps listeners for.
   */
  protected ViewAppFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, AppCompatImageView discover, AppCompatImageView forYou,
      ShapeableImageView notificationDot, AppCompatImageView notifications,
      RoundedBackgroundTextView notificationsCount, AppCompatImageView profile,
      ConstraintLayout rootLayout, AppCompatSeekBar seekbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.discover = discover;
    this.forYou = forYou;
    this.notificationDot = notificationDot;
    this.notifications = notifications;
    this.notificationsCount = notificationsCount;
    this.profile = profile;
    this.rootLayout = rootLayout;
    this.seekbar = seekbar;
    this.view = view;
  }

  /**
   * Null is accepted; the concrete binding then treats the current tab as absent and tints every
   * tab icon as unselected.
   */
  public abstract void setViewModel(@Nullable FooterViewModel viewModel);

  @Nullable
  public FooterViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ViewAppFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at call time, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_app_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAppFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_app_footer against root, attaches it only if attachToRoot is
    // true, and returns the binding mapped to that layout.
    return ViewDataBinding.<ViewAppFooterBinding>inflateInternal(inflater, R.layout.view_app_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_app_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAppFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload with a root, but with the root fixed to null and attachment off.
    return ViewDataBinding.<ViewAppFooterBinding>inflateInternal(inflater, R.layout.view_app_footer, null, false, component);
  }

  public static ViewAppFooterBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from view_app_footer, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAppFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id passed here, which is why the cast
    // to this type holds.
    return (ViewAppFooterBinding)bind(component, view, R.layout.view_app_footer);
  }
}
