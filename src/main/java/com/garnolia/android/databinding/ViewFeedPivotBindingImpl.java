/*
 * Binds a feed pivot header to a FeedPivotViewModel. The view model's title LiveData drives the
 * title text and the header's visibility, and its subTitle LiveData drives the subtitle text and
 * visibility. Setting the view model, a LiveData change, or invalidateAll each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers both LiveData observers, reads the current values and writes only the views
 * whose bits were set. Observed field 0 is the title and field 1 is the subtitle, matching the
 * cases in onFieldChange.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.feedpivot.FeedPivotViewModel;

@SuppressWarnings("ALL")
public class ViewFeedPivotBindingImpl extends ViewFeedPivotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list RecyclerView has no binding expression, so it is found by its id and placed in
        // slot 4 of the bindings array; slots 0 to 3 hold the root, header, title and subtitle
        // views.
        sViewsWithIds.put(R.id.list, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView3;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewFeedPivotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: 0 is the root, 1 the header, 2 the title, 3 the
        // subtitle text and 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewFeedPivotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the title and subtitle LiveData
        // registrations.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        // Each view's lookup tag is cleared once the view is held in a field.
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both section masks, 0xd and 0xe, include 0x8, so a full invalidate recomputes the
            // title and the subtitle.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not used by this layout.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FeedPivotViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedPivotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model refreshes the title and subtitle and moves
            // both LiveData registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 for
        // the title and 1 for the subtitle. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true makes the base class schedule a
        // rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(MutableLiveData<String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // bind therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedPivotViewModel viewModel = mViewModel;
        String viewModelTitleValue = null;
        int headerVisibility = 0;
        String viewModelSubTitleValue = null;
        int subTitleVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1 (title changed), 0x4 (view model set) and 0x8 (invalidate). Any of
                // these refreshes the title section.
                if ((dirtyFlags & 0xdL) != 0) {
                        MutableLiveData<String> viewModelTitleLiveData = null;
                        if (viewModel != null) {
                            viewModelTitleLiveData = viewModel.getTitle();
                        }

                        // Passing null, when there is no view model, drops the old observer. A
                        // non-null LiveData becomes field 0, so its updates reach
                        // onChangeViewModelTitle.
                        updateLiveDataRegistration(0, viewModelTitleLiveData);

                        if (viewModelTitleLiveData != null) {
                            viewModelTitleValue = viewModelTitleLiveData.getValue();
                        }
                        // the header is hidden only when the title is an empty string
                        boolean headerVisible = !(viewModelTitleValue != null ? viewModelTitleValue.isEmpty() : false);
                        if (headerVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                        // Example: a title of "Top" gives VISIBLE, "" gives GONE, and a null title
                        // or a null view model gives VISIBLE.
                        headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
                }
                // 0xe is 0x2 (subtitle changed), 0x4 and 0x8.
                if ((dirtyFlags & 0xeL) != 0) {
                        MutableLiveData<String> viewModelSubTitleLiveData = null;
                        if (viewModel != null) {
                            viewModelSubTitleLiveData = viewModel.getSubTitle();
                        }

                        updateLiveDataRegistration(1, viewModelSubTitleLiveData);

                        if (viewModelSubTitleLiveData != null) {
                            viewModelSubTitleValue = viewModelSubTitleLiveData.getValue();
                        }

                        // Unlike the header, the subtitle is hidden only when it is null; "" keeps
                        // it VISIBLE with empty text.
                        boolean viewModelSubTitleValueIsNotNull = viewModelSubTitleValue != null;
                        if (viewModelSubTitleValueIsNotNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        subTitleVisibility = viewModelSubTitleValueIsNotNull ? View.VISIBLE : View.GONE;
                }
        }
        // Views are written only for sections whose bits were set, so a subtitle change leaves the
        // header and title untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.header.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.title, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubTitleValue);
            this.mboundView3.setVisibility(subTitleVisibility);
        }
    }
}
