/*
 * Gives typed access to the views of the view_account_content layout, along with the static entry
 * points that create or attach that binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_account_content, and each bind overload ends
 * in ViewDataBinding.bind with the same layout id. The library looks up the concrete binding
 * registered for that id and returns it cast to this type. Overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(). The layout declares no variables, so this binding only
 * exposes views; whoever holds it sets their text, icons and switch state.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ViewAccountContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountActions;

  @NonNull
  public final ConstraintLayout editProfile;

  @NonNull
  public final View editProfileSeparator;

  @NonNull
  public final ConstraintLayout manageTopics;

  @NonNull
  public final View manageTopicsSeparator;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final ConstraintLayout recentlySeen;

  @NonNull
  public final AppCompatImageView recentlySeenIcon;

  @NonNull
  public final View recentlySeenSeparator;

  @NonNull
  public final ConstraintLayout suggestiveContent;

  @NonNull
  public final AppCompatImageView suggestiveContentLogo;

  @NonNull
  public final SwitchCompat suggestiveContentSwitch;

  @NonNull
  public final AppCompatImageView topicsIcon;

  /**
   * Receives views that the concrete subclass has already located and stores each one in its final
   * field. _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ViewAccountContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountActions, ConstraintLayout editProfile, View editProfileSeparator,
      ConstraintLayout manageTopics, View manageTopicsSeparator, AppCompatTextView name,
      AppCompatImageView profileIcon, ConstraintLayout recentlySeen,
      AppCompatImageView recentlySeenIcon, View recentlySeenSeparator,
      ConstraintLayout suggestiveContent, AppCompatImageView suggestiveContentLogo,
      SwitchCompat suggestiveContentSwitch, AppCompatImageView topicsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActions = accountActions;
    this.editProfile = editProfile;
    this.editProfileSeparator = editProfileSeparator;
    this.manageTopics = manageTopics;
    this.manageTopicsSeparator = manageTopicsSeparator;
    this.name = name;
    this.profileIcon = profileIcon;
    this.recentlySeen = recentlySeen;
    this.recentlySeenIcon = recentlySeenIcon;
    this.recentlySeenSeparator = recentlySeenSeparator;
    this.suggestiveContent = suggestiveContent;
    this.suggestiveContentLogo = suggestiveContentLogo;
    this.suggestiveContentSwitch = suggestiveContentSwitch;
    this.topicsIcon = topicsIcon;
  }

  @NonNull
  public static ViewAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using whatever default component DataBindingUtil
    // holds at call time, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_account_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding the library maps to this layout id.
    return ViewDataBinding.<ViewAccountContentBinding>inflateInternal(inflater, R.layout.view_account_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent-dependent layout params are not
    // applied until the caller adds the root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_account_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload with a root, but with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ViewAccountContentBinding>inflateInternal(inflater, R.layout.view_account_content, null, false, component);
  }

  public static ViewAccountContentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated from view_account_content by other means,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAccountContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id passed here, which is why the
    // result can be cast to this type.
    return (ViewAccountContentBinding)bind(component, view, R.layout.view_account_content);
  }
}
