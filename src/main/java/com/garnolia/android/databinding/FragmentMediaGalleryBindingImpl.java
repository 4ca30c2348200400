/*
 * Links the media gallery layout to a UrlPageViewModel by handing the model to the included bottom
 * bar binding, which does the view updates. mapBindings fills five slots: 0 is the root
 * ConstraintLayout, 1 the included view_bottom_url_page binding, and 2 to 4 the views found by id.
 * Flag bits are 0x1 bottom binding changed, 0x2 view model set and 0x4 full invalidation.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on bottomView, so parent
 * and child stay in step.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentMediaGalleryBindingImpl extends FragmentMediaGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares one include under layout index 0, the root: view_bottom_url_page goes into
        // binding slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_url_page"},
            new int[] {1},
            new int[] {com.garnolia.android.R.layout.view_bottom_url_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediaGallery, 2);
        sViewsWithIds.put(R.id.mediaPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMediaGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMediaGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is bottomView itself, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.garnolia.android.databinding.ViewBottomUrlPageBinding) bindings[1]
            , (com.garnolia.android.ui.view.NestedScrollableHost) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Registers bottomView as a child of this binding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.bottomView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also redraws the bottom bar.
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even with none of this binding's bits
        // set.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.garnolia.android.ui.screen.urlpage.UrlPageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.urlpage.UrlPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass hands the new model, or null, to
            // bottomView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings use one lifecycle.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.garnolia.android.databinding.ViewBottomUrlPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(ViewBottomUrlPageBinding BottomView, int fieldId) {
        // Only a whole-object change (fieldId 0) of the child sets bit 0x1; other ids return
        // false.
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
            mDirtyFlags = 0;
        }
        com.garnolia.android.ui.screen.urlpage.UrlPageViewModel viewModel = mViewModel;

        // 0x6 matches a new view model or a full invalidation. For example, flags 0x4 after
        // invalidateAll pass mViewModel down, while 0x1 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {
            bottomView.setViewModel(viewModel);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
