/*
 * Declares the typed handle for the fragment_auth_options layout: public final fields for seven of
 * its views, set once through the constructor, plus static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the matching overload,
 * which calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_auth_options.
 * FragmentAuthOptionsBindingImpl fills the fields from the mapped views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class FragmentAuthOptionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomMenuLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView heading;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView help;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView privacy;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat termsLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tos;
  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * FragmentAuthOptionsBindingImpl passes 0.
   */
  protected FragmentAuthOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomMenuLayout,
      androidx.appcompat.widget.AppCompatTextView heading,
      androidx.appcompat.widget.AppCompatTextView help,
      androidx.recyclerview.widget.RecyclerView list,
      androidx.appcompat.widget.AppCompatTextView privacy,
      androidx.appcompat.widget.LinearLayoutCompat termsLayout,
      androidx.appcompat.widget.AppCompatTextView tos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.heading = heading;
    this.help = help;
    this.list = list;
    this.privacy = privacy;
    this.termsLayout = termsLayout;
    this.tos = tos;
  }
  /**
   * root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAuthOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAuthOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthOptionsBinding>inflateInternal(inflater, R.layout.fragment_auth_options, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAuthOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAuthOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthOptionsBinding>inflateInternal(inflater, R.layout.fragment_auth_options, null, false, component);
  }
  public static FragmentAuthOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAuthOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_auth_options.
    return (FragmentAuthOptionsBinding)bind(component, view, R.layout.fragment_auth_options);
  }
}
