/*
 * Fills an interest tile: the item's primary image URL and name go to the image and text views,
 * and the integer position chooses the start margin of the root layout. Setters raise dirty bits
 * (0x1 item, 0x2 position, 0x4 full invalidation) and request a rebind. executeBindings takes and
 * clears the bits under the lock and applies only the affected groups. The card view is found by
 * its id and has no bound values.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.R;

public class ViewInterestTileItemBindingImpl extends ViewInterestTileItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.interestImageCard, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

            private long mDirtyFlags = -1L;

            public ViewInterestTileItemBindingImpl(
                    @Nullable androidx.databinding.DataBindingComponent bindingComponent,
                    @NonNull View root) {
                // Four slots: 0 is the root layout, 1 the image, 2 the name text and 3 the card
                // found through sViewsWithIds.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
            }
            private ViewInterestTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                            , (androidx.cardview.widget.CardView) bindings[3]
                            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                            , (com.google.android.material.textview.MaterialTextView) bindings[2]
                    );
                        // Only views that receive bound values have their tags reset; the card in
                        // slot 3 is left as inflated.
                        this.interestImageView.setTag(null);
                        this.interestNameTextView.setTag(null);
                        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                        this.mboundView0.setTag(null);
                        setRootTag(root);
                        invalidateAll();
                    }

                    @Override
                    public void invalidateAll() {
                        synchronized(this) {
                            // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation
                            // refreshes the image, the name and the margin.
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
                    public boolean setVariable(int variableId, @Nullable Object variable)  {
                        boolean variableSet = true;
                        // Ids 18 and 22 are the same ids that setItem and setPosition pass to
                        // notifyPropertyChanged; any other id is turned down with false.
                        if (18 == variableId) {
                            setItem((com.garnolia.android.model.core.model.Interest) variable);
                        }
                        else if (22 == variableId) {
                            setPosition((java.lang.Integer) variable);
                        }
                        else {
                            variableSet = false;
                        }
                            return variableSet;
                    }

                    @Override
                    public void setItem(@Nullable com.garnolia.android.model.core.model.Interest Item) {
                        // The field is written before the bit is raised, so the rebind this call
                        // requests reads the new item.
                        this.mItem = Item;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(18);
                        super.requestRebind();
                    }
                    @Override
                    public void setPosition(@Nullable java.lang.Integer Position) {
                        // Same order as setItem: store first, then raise bit 0x2, notify and
                        // request a rebind.
                        this.mPosition = Position;
                        synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                        notifyPropertyChanged(22);
                        super.requestRebind();
                    }

                    @Override
                    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                        return false;
                    }

                    @Override
                    protected void executeBindings() {
                        long dirtyFlags = 0;
                        synchronized(this) {
                            dirtyFlags = mDirtyFlags;
                            // Snapshot and clear in one locked step, so a setter that runs during
                            // the pass is picked up by the next pass.
                            mDirtyFlags = 0;
                        }
                        java.lang.String itemPrimaryImageUrl = null;
                        com.garnolia.android.model.core.model.Interest item = mItem;
                        java.lang.Integer position = mPosition;
                        java.lang.String itemName = null;
                        float getDimenItemPositionHomeSectionsMarginStartItemPositionHomeSectionsMarginDefault = 0f;
                        boolean safeUnboxPositionInt0InverseBindingAdapterIntegerSafeUnboxPositionHomeSectionsMarginStartComMixAndroidDatabindingAdapterBindingAdaptersKtPositionDefaultInt = false;

                        if ((dirtyFlags & 0x5L) != 0) {



                                // A null item leaves both the URL and the name null, and both are
                                // still pushed to the views below.
                                if (item != null) {
                                    // read item.primaryImageUrl
                                    itemPrimaryImageUrl = item.getPrimaryImageUrl();
                                    // read item.name
                                    itemName = item.getName();
                                }
                        }
                        // safeUnbox turns a null position into 0, so a tile with no position gets
                        // the start margin. Example: position 0 or null picks
                        // home_sections_margin_start, and position 3 picks
                        // home_sections_margin_default.
                        if ((dirtyFlags & 0x6L) != 0) {


                                // read safeUnbox(position) == 0
                                safeUnboxPositionInt0InverseBindingAdapterIntegerSafeUnboxPositionHomeSectionsMarginStartComMixAndroidDatabindingAdapterBindingAdaptersKtPositionDefaultInt = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
                            if((dirtyFlags & 0x6L) != 0) {
                                if(safeUnboxPositionInt0InverseBindingAdapterIntegerSafeUnboxPositionHomeSectionsMarginStartComMixAndroidDatabindingAdapterBindingAdaptersKtPositionDefaultInt) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                            }


                                // read safeUnbox(position) == 0 ? @dimen/home_sections_margin_start : @dimen/home_sections_margin_default
                                getDimenItemPositionHomeSectionsMarginStartItemPositionHomeSectionsMarginDefault = this.mboundView0.getResources().getDimension(safeUnboxPositionInt0InverseBindingAdapterIntegerSafeUnboxPositionHomeSectionsMarginStartComMixAndroidDatabindingAdapterBindingAdaptersKtPositionDefaultInt ? R.dimen.home_sections_margin_start : R.dimen.home_sections_margin_default);
                        }
                        // The image and name are rewritten only when the item changed or
                        // everything was invalidated; a change to the position alone skips them.
                        if ((dirtyFlags & 0x5L) != 0) {

                            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageUrl(this.interestImageView, itemPrimaryImageUrl);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestNameTextView, itemName);
                        }
                        if ((dirtyFlags & 0x6L) != 0) {

                            // getDimension returns a float in pixels, resolved through the root
                            // view's resources, so the margin follows the current display density.
                            com.garnolia.android.databinding.adapter.LayoutParamsBindingAdapter.setMarginStart(this.mboundView0, getDimenItemPositionHomeSectionsMarginStartItemPositionHomeSectionsMarginDefault);
                        }
                    }
}
