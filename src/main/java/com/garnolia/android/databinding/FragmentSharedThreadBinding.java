/*
 * Declares the views of the shared thread layout: the toolbar, message list, separator, and the
 * reply composer with its text field and send button. It also holds a bindable user variable. The
 * subclass implements setUser and the binding pass, while this class only stores mUser for the
 * getter and offers the static inflate and bind factories. Factories without a component use
 * DataBindingUtil's default component and then call into ViewDataBinding with this layout's id.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.User;

/**
 * Base binding for R.layout.fragment_shared_thread: the messages of one shared thread and the reply composer.
 */
public abstract class FragmentSharedThreadBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final LinearLayout composerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setUser. It stays null until then, and getUser returns it as is.
   */
  @Bindable
  protected User mUser;

  /**
   * Parameters are taken by position, so any change to their order must be matched by the casts in
   * the subclass that calls this constructor.
   */
  protected FragmentSharedThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator,
      LinearLayout composerContainer,
      RecyclerView recyclerView,
      EditText replyEditText,
      MaterialButton sendButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.composerContainer = composerContainer;
    this.recyclerView = recyclerView;
    this.replyEditText = replyEditText;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses implement this; the base class only supplies the getter for the stored value.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentSharedThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout params only.
    return ViewDataBinding.<FragmentSharedThreadBinding>inflateInternal(inflater, R.layout.fragment_shared_thread, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated unattached.
    return ViewDataBinding.<FragmentSharedThreadBinding>inflateInternal(inflater, R.layout.fragment_shared_thread, null, false, component);
  }

  public static FragmentSharedThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_shared_thread; the cast depends on
    // that layout.
    return (FragmentSharedThreadBinding)bind(component, view, R.layout.fragment_shared_thread);
  }
}
