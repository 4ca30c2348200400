/*
 * Gives typed access to the views of the fragment_curators layout and to its CuratorsViewModel
 * variable through the Data Binding library. The public fields cover the retry button, the error
 * text, the find-friends card and icon, the list and the loading container. Each static inflate
 * and bind method passes the fragment_curators layout id to ViewDataBinding, using the default
 * binding component when none is given. FragmentCuratorsBindingImpl finds the views, implements
 * setViewModel and keeps the views in step with the model.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.curators.CuratorsViewModel;

public abstract class FragmentCuratorsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final AppCompatTextView errTxt;

  @NonNull
  public final MaterialCardView findFriendsCard;

  @NonNull
  public final AppCompatImageView iconFindFriends;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat loading;

  /**
   * Holds the model last passed to setViewModel, or null. The subclass's click callback reads this
   * field when a click happens, so replacing the model also changes where later clicks go.
   */
  @Bindable
  protected CuratorsViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for the error-text LiveData and one for
   * the loading-state LiveData.
   */
  protected FragmentCuratorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, AppCompatTextView errTxt, MaterialCardView findFriendsCard,
      AppCompatImageView iconFindFriends, RecyclerView list, LinearLayoutCompat loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.errTxt = errTxt;
    this.findFriendsCard = findFriendsCard;
    this.iconFindFriends = iconFindFriends;
    this.list = list;
    this.loading = loading;
  }

  /**
   * The implementation stores the model, marks the model-dependent bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CuratorsViewModel viewModel);

  @Nullable
  public CuratorsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCuratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<FragmentCuratorsBinding>inflateInternal(inflater, R.layout.fragment_curators, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view is returned unattached.
    return ViewDataBinding.<FragmentCuratorsBinding>inflateInternal(inflater, R.layout.fragment_curators, null, false, component);
  }

  public static FragmentCuratorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCuratorsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from fragment_curators.
    return (FragmentCuratorsBinding)bind(component, view, R.layout.fragment_curators);
  }
}
