/*
 * Abstract binding for the share-reply layout that exposes seven views as final fields and
 * declares no view model variable, so it offers access to the views only. Its inflate and bind
 * overloads resolve R.layout.fragment_share_reply through the data binding library, and the
 * shorter forms supply the default binding component.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.garnolia.android.R;

public abstract class FragmentShareReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final MaterialCardView btnSend;

  @NonNull
  public final TextInputEditText etPrivateMessage;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final MaterialCardView privateMessageCard;

  @NonNull
  public final AppCompatTextView to;

  /**
   * A subclass supplies the seven views already cast from its mapped array, in this parameter
   * order.
   */
  protected FragmentShareReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMenuLayout, MaterialCardView btnSend,
      TextInputEditText etPrivateMessage, AppCompatTextView heading,
      ConstraintLayout headingLayout, MaterialCardView privateMessageCard, AppCompatTextView to) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.btnSend = btnSend;
    this.etPrivateMessage = etPrivateMessage;
    this.heading = heading;
    this.headingLayout = headingLayout;
    this.privateMessageCard = privateMessageCard;
    this.to = to;
  }

  @NonNull
  public static FragmentShareReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentShareReplyBinding>inflateInternal(inflater, R.layout.fragment_share_reply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShareReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentShareReplyBinding>inflateInternal(inflater, R.layout.fragment_share_reply, null, false, bindingComponent);
  }

  public static FragmentShareReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from fragment_share_reply rather than inflating a new
    // one.
    return (FragmentShareReplyBinding)bind(bindingComponent, view, R.layout.fragment_share_reply);
  }
}
