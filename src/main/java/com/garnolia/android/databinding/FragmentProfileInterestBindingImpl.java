/*
 * Turns the interest profile layout into a live binding: it finds the views by slot index, records
 * changed inputs in a bit mask, and pushes Interest fields and the follow listener into the views
 * during executeBindings. Each setter stores its value, sets its dirty bit under
 * synchronized(this), notifies property observers and requests a rebind. executeBindings then
 * takes and clears the mask under the same lock, and updates only the views whose inputs are
 * marked. invalidateAll runs in the constructor, so the first pass binds every view.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public class FragmentProfileInterestBindingImpl extends FragmentProfileInterestBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that have an id but no binding expression: slots
        // 8 to 14. Slots 0 to 7 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.backgroundImageView, 11);
        sViewsWithIds.put(R.id.horizontal_guideline, 12);
        sViewsWithIds.put(R.id.toolbar_content, 13);
        sViewsWithIds.put(R.id.profile_view_pager, 14);
    }
    /**
     * Only this subclass holds this view, at slot 6; it shows the interest's resource title.
     */
    @NonNull
    private final android.widget.TextView titleTextView;

    public FragmentProfileInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array, one slot for each index from
        // 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index selects the view for one constructor parameter; slot 0 is the
        // SwipeRefreshLayout root. A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ToggleButton) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags used to locate these views during mapping, so the views carry no
        // leftover binding tags.
        this.bioTextView.setTag(null);
        this.constraintLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[6];
        this.titleTextView.setTag(null);
        this.mixDisplayNameTextView.setTag(null);
        this.mixFollowButton.setTag(null);
        this.profileTabs.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Marks every binding dirty, so the first pass fills all views even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable, yet it passes both checks in executeBindings:
                // 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4. Setting it alone therefore rebinds every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a binding pass is
            // still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: followButtonClickListener, 16: interest
        if (13 == variableId) {
            setFollowButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setInterest((com.garnolia.android.model.core.model.Interest) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reassigns the click listener and leaves the text and
     * visibility bindings alone.
     */
    public void setFollowButtonClickListener(@Nullable android.view.View.OnClickListener FollowButtonClickListener) {
        this.mFollowButtonClickListener = FollowButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x6 checks test, so a new Interest updates the texts, header
     * height, toggle and tabs but not the listener.
     */
    public void setInterest(@Nullable com.garnolia.android.model.core.model.Interest Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interestName = null;
        boolean interestIsFollowing = false;
        boolean interestNonFollowable = false;
        com.garnolia.android.model.core.model.Interest interest = mInterest;
        android.view.View.OnClickListener followButtonClickListener = mFollowButtonClickListener;
        java.lang.String interestDescription = null;
        float interestNonFollowableConstraintLayoutAndroidDimenHeightProfileHeaderCollapsedConstraintLayoutAndroidDimenHeightProfileHeaderExpandedRes0 = 0f;
        java.lang.String interestResourceTitle = null;

        // Entered when the Interest changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // For a null Interest the defaults stand: null texts, an unchecked toggle,
                // nonFollowable false, and therefore the expanded header height.
                if (interest != null) {
                    // read interest.name
                    interestName = interest.getName();
                    // read interest.nonFollowable
                    interestNonFollowable = interest.getNonFollowable();
                    // read interest.resourceTitle
                    interestResourceTitle = interest.getResourceTitle();
                    // read interest.following
                    interestIsFollowing = interest.isFollowing();
                    // read interest.description
                    interestDescription = interest.getDescription();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(interestNonFollowable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read interest.nonFollowable ? @dimen/height_profile_header_collapsed : @dimen/height_profile_header_expanded
                interestNonFollowableConstraintLayoutAndroidDimenHeightProfileHeaderCollapsedConstraintLayoutAndroidDimenHeightProfileHeaderExpandedRes0 = (interestNonFollowable) ? constraintLayout.getResources().getDimension(R.dimen.height_profile_header_collapsed) : constraintLayout.getResources().getDimension(R.dimen.height_profile_header_expanded);
        }
        // Uses the same mask as the read step, so views are written only when the values above
        // were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioTextView, interestDescription);
            // The header height comes from nonFollowable: true picks the collapsed dimension and
            // false the expanded one.
            com.garnolia.android.databinding.adapter.LayoutParamsBindingAdapter.setLayoutHeight(this.constraintLayout, interestNonFollowableConstraintLayoutAndroidDimenHeightProfileHeaderCollapsedConstraintLayoutAndroidDimenHeightProfileHeaderExpandedRes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, interestResourceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mixDisplayNameTextView, interestName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mixFollowButton, interestIsFollowing);
            // When the interest cannot be followed, both the follow toggle and the profile tabs
            // are hidden.
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.mixFollowButton, interestNonFollowable);
            com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setHidden(this.profileTabs, interestNonFollowable);
            // The toolbar shows the same resource title as titleTextView.
            this.toolbar.setTitle(interestResourceTitle);
        }
        // Entered when the listener changed (0x1) or everything was invalidated (0x4). A null
        // listener clears any listener set earlier.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mixFollowButton.setOnClickListener(followButtonClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followButtonClickListener
        flag 1 (0x2L): interest
        flag 2 (0x4L): null
        flag 3 (0x8L): interest.nonFollowable ? @dimen/height_profile_header_collapsed : @dimen/height_profile_header_expanded
        flag 4 (0x10L): interest.nonFollowable ? @dimen/height_profile_header_collapsed : @dimen/height_profile_header_expanded
    flag mapping end*/
}
