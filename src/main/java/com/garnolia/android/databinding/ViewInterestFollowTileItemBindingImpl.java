/*
 * Binds an Interest to the follow tile card. setItem stores the interest, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads the name, image url and following flag, then chooses
 * resources from the flag: a check icon and the following stroke width, or a plus icon and the
 * normal stroke width. All four view properties are written whenever bit 0x1 or 0x2 is set.
 * mDirtyFlags is read, cleared and set only under the object's lock.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewInterestFollowTileItemBindingImpl extends ViewInterestFollowTileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has no binding expression, so it is located by its id and placed at index
        // 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interestItemContainer, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewInterestFollowTileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: card 0, interest image 1, name 2, checkbox 3 and container 4, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewInterestFollowTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views located by binding tags; the container, found by id,
        // keeps its tag.
        this.interestFollowCheckbox.setTag(null);
        this.interestImageView.setTag(null);
        this.interestNameTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because it passes the 0x3 tests in executeBindings on
                // its own.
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
        // Any id other than item returns false, and a value that is not an Interest fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.Interest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.Interest Item) {
        // Storing the field before setting the bit ensures the next pass reads the new interest.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so flipping following on the same Interest object
        // changes nothing until setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a concurrent setItem leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.Interest item = mItem;
        android.graphics.drawable.Drawable mboundView0Boolean = null;
        java.lang.String itemPrimaryImageUrl = null;
        float mboundView0AndroidDimenOnboardingInterestStrokeFollowingMboundView0AndroidDimenOnboardingInterestStrokeNormal = 0f;
        java.lang.String itemName = null;
        boolean itemFollowing = false;

        // Example: with a null item, itemFollowing stays false, so the card gets the normal
        // stroke, the checkbox gets ic_plus_small, and the name and image url are null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.following
                    itemFollowing = item.isFollowing();
                    // read item.primaryImageUrl
                    itemPrimaryImageUrl = item.getPrimaryImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
            // Bits 0x4 to 0x20 record the chosen resource branch as listed in the mapping below.
            // They go only into the local copy, and the stroke width and checkbox drawable are
            // then chosen by the same itemFollowing test.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFollowing) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemFollowing ? @dimen/onboarding_interest_stroke_following : @dimen/onboarding_interest_stroke_normal
                mboundView0AndroidDimenOnboardingInterestStrokeFollowingMboundView0AndroidDimenOnboardingInterestStrokeNormal = itemFollowing ? mboundView0.getResources().getDimension(R.dimen.onboarding_interest_stroke_following) : mboundView0.getResources().getDimension(R.dimen.onboarding_interest_stroke_normal);


                // read itemFollowing ? @drawable/ic_check_small_no_padding : @drawable/ic_plus_small
                mboundView0Boolean = itemFollowing ? androidx.appcompat.content.res.AppCompatResources.getDrawable(interestFollowCheckbox.getContext(), R.drawable.ic_check_small_no_padding) : androidx.appcompat.content.res.AppCompatResources.getDrawable(interestFollowCheckbox.getContext(), R.drawable.ic_plus_small);
        }
        // Every pass with 0x1 or 0x2 set writes all four properties together, so a recycled card
        // never keeps the previous interest's icon or stroke.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.interestFollowCheckbox, mboundView0Boolean);
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.interestImageView, itemPrimaryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestNameTextView, itemName);
            // getDimension returns the dimension in pixels as a float, and that value becomes the
            // card stroke width.
            com.garnolia.android.databinding.adapter.MaterialCardViewBindingAdapter.setStrokeWidth(this.mboundView0, mboundView0AndroidDimenOnboardingInterestStrokeFollowingMboundView0AndroidDimenOnboardingInterestStrokeNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): @drawable/ic_plus_small
        flag 3 (0x8L): @drawable/ic_check_small_no_padding
        flag 4 (0x10L): @dimen/onboarding_interest_stroke_normal
        flag 5 (0x20L): @dimen/onboarding_interest_stroke_following
    flag mapping end*/
}
