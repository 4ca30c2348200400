/*
 * Keeps a SwipeRefreshLayout's refreshing state in step with the UrlInfoViewModel's initialState
 * LiveData. Setting the view model, or a change in that LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then calls setRefreshing(true) only when the value equals
 * ViewState.LOADING, and false otherwise. The list view is exposed but receives no values here.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.base.state.ViewState;
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel;

public class FragmentUrlInfoBindingImpl extends FragmentUrlInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only R.id.list gets a slot by id (slot 1). Slot 0 is the root swipeRefreshLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 1);
  }

  /**
   * Bits: 0x1 means the initialState value changed, 0x2 a replaced view model and 0x4 a full
   * rebind. The field starts at -1 until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentUrlInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentUrlInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 matches the single LiveData registered under id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone satisfies the 0x7 mask in executeBindings, so assigning it is enough for a full
      // pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Other ids return false, and a wrong type fails the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((UrlInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UrlInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x2 reruns the refresh block, which re-registers against the new model's
      // initialState.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Case 0 is the id initialState is registered under. Any other id returns false.
        return onChangeViewModelInitialState((MutableLiveData<ViewState>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelInitialState(MutableLiveData<ViewState> ViewModelInitialState,
      int fieldId) {
    // Only fieldId 0 marks the binding dirty and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a change made during binding schedules a fresh
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInitialStateGetViewStateLOADING = false;
    com.garnolia.android.ui.base.state.ViewState viewModelInitialStateGet = null;
    androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelInitialState = null;
    boolean viewModelInitialStateGetViewStateLOADING = false;
    com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel viewModel = mViewModel;

    // Any of the three bits rereads initialState and rewrites the refresh state.
    if ((dirtyFlags & 0x7L)  != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.initialState
          viewModelInitialState = viewModel.getInitialState();
        }

        // Moves the observer to the current LiveData, or removes it when the view model or
        // LiveData is null.
        updateLiveDataRegistration(0, viewModelInitialState);


        if (viewModelInitialState != null) {
          // read viewModel.initialState.getValue()
          viewModelInitialStateGet = viewModelInitialState.getValue();
        }

        // read viewModel.initialState.getValue() == ViewState.LOADING
        viewModelInitialStateGetViewStateLOADING = ((viewModelInitialStateGet) == (com.garnolia.android.ui.base.state.ViewState.LOADING));

        // A null view model, LiveData or value yields false. READY, ERROR or null stop the
        // spinner, and only LOADING shows it.
        androidxDatabindingViewDataBindingSafeUnboxViewModelInitialStateGetViewStateLOADING = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitialStateGetViewStateLOADING);
      }
      if ((dirtyFlags & 0x7L) != 0) {

        this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelInitialStateGetViewStateLOADING);
      }
    }
  }

}
