/*
 * Binds the feed sidebar views to a single ArticleTabsViewModel. setTabs stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and, if either
 * the model bit or the full-rebind bit 0x2 was set, reads two titles and two show flags from the
 * model and writes them to the views. The interests container and title follow showInterests,
 * while the mixes title, the mixes container and the separator follow showMixes.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedSidebarBindingImpl extends FragmentFeedSidebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id lookup table, so mapBindings
        // finds all six slots in the view tree.
        sViewsWithIds = null;
    }

    public FragmentFeedSidebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedSidebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        // All six views are bound, so each tag is cleared after lookup and before the first bind.
        this.fragmentFeedSidebarContainer.setTag(null);
        this.interestsContainer.setTag(null);
        this.interestsTitle.setTag(null);
        this.mixInterestsSeparator.setTag(null);
        this.mixesTitle.setTag(null);
        this.urlMixesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only two bits are used here. 0x2 is the full-rebind bit, and it lies inside mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted, routed to setTabs; any other id returns false.
        if (32 == variableId) {
            setTabs((com.garnolia.android.ui.screen.feed.tabs.viewmodel.ArticleTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabs(@Nullable com.garnolia.android.ui.screen.feed.tabs.viewmodel.ArticleTabsViewModel Tabs) {
        this.mTabs = Tabs;
        synchronized(this) {
            // One bit covers every value derived from tabs, so any call, even with the same
            // instance, reruns the whole update. Changes made later inside the model are not
            // observed, because onFieldChange always returns false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field of this layout is watched.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabsMixesTitle = null;
        boolean tabsInterestsContainerTabsShowMixes = false;
        java.lang.String tabsInterestsTitle = null;
        boolean tabsShowInterests = false;
        boolean tabsShowMixes = false;
        com.garnolia.android.ui.screen.feed.tabs.viewmodel.ArticleTabsViewModel tabs = mTabs;

        // With tabs null, both titles stay null and both flags stay false, so the update hides
        // every sidebar view it touches and sets null text on both titles.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tabs != null) {
                    // read tabs.mixesTitle
                    tabsMixesTitle = tabs.getMixesTitle();
                    // read tabs.showInterests
                    tabsShowInterests = tabs.getShowInterests();
                    // read tabs.showMixes
                    tabsShowMixes = tabs.getShowMixes();
                    // read tabs.interestsTitle
                    tabsInterestsTitle = tabs.getInterestsTitle();
                }

                // Copies showInterests, and the result drives the visibility of the interests
                // title.
                tabsInterestsContainerTabsShowMixes = tabsShowInterests;
        }
        // Example: showInterests true with showMixes false shows the interests container and
        // title, and hides the separator, the mixes title and the mixes container.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.interestsContainer, tabsShowInterests);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestsTitle, tabsInterestsTitle);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.interestsTitle, tabsInterestsContainerTabsShowMixes);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mixInterestsSeparator, tabsShowMixes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mixesTitle, tabsMixesTitle);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mixesTitle, tabsShowMixes);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.urlMixesContainer, tabsShowMixes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabs
        flag 1 (0x2L): null
    flag mapping end*/
}
