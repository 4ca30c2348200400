/*
 * Keeps the four footer tab icons tinted so that only the tab matching the view model's current
 * tab gets icon_pure_zero and the rest get icon_lighter. State lives in a long of bits: 0x1 means
 * the observed currentTab field changed, 0x2 means a new view model was set, and 0x4 means a full
 * invalidate. setViewModel, the onFieldChange listener and invalidateAll raise these bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * the listener on the current ObservableField in local slot 0, reads its value and sets each
 * icon's tint.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.footer.AppFooterTab;
import com.garnolia.android.ui.screen.footer.FooterViewModel;

public class ViewAppFooterBindingImpl extends ViewAppFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 are found by resource id. Slots 0 to 4 (rootLayout, forYou, discover,
        // notifications, profile) are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.containerLayout, 7);
        sViewsWithIds.put(R.id.notificationDot, 8);
        sViewsWithIds.put(R.id.notificationsCount, 9);
    }

    public ViewAppFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots, 0 to 9, match the highest index the private constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewAppFooterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One local field is reserved for the currentTab observable that executeBindings registers
        // in slot 0.
        super(bindingComponent, roots[0], 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.garnolia.android.ui.view.RoundedBackgroundTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 4.
        this.discover.setTag(null);
        this.forYou.setTag(null);
        this.notifications.setTag(null);
        this.profile.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Because executeBindings tests the mask 0x7, any
                // one of the three bits makes it recompute all four tints.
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
        // 15 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FooterViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the viewModel property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, and the cast relies on updateRegistration(0,
                // ...) having put an ObservableField<AppFooterTab> there.
                return onChangeViewModelCurrentTab((androidx.databinding.ObservableField<com.garnolia.android.ui.screen.footer.AppFooterTab>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(androidx.databinding.ObservableField<com.garnolia.android.ui.screen.footer.AppFooterTab> ViewModelCurrentTab, int fieldId) {
        // A fieldId of 0 signals a change to the whole observable, such as a new value set on the
        // field. Raising 0x1 and returning true tells the base class a rebind is needed; any other
        // id is ignored.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass raises fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int discoverTint = 0;
        int forYouTint = 0;
        int notificationsTint = 0;
        int profileTint = 0;
        ObservableField<AppFooterTab> viewModelCurrentTab = null;
        AppFooterTab viewModelCurrentTabGet = null;
        FooterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // When the view model is null, the field stays null and is carried through the
                // code below.
                if (viewModel != null) {
                    // read viewModel.currentTab
                    viewModelCurrentTab = viewModel.getCurrentTab();
                }
                // Moves the slot 0 listener to the current field, or drops it when the field is
                // null, so a replaced model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelCurrentTab);


                // A null field leaves the tab null, so none of the four comparisons below is true
                // and every icon gets icon_lighter. For example, if currentTab holds discover,
                // only isDiscover is true: discover gets icon_pure_zero, while forYou,
                // notifications and profile get icon_lighter.
                if (viewModelCurrentTab != null) {
                    // read viewModel.currentTab.get()
                    viewModelCurrentTabGet = viewModelCurrentTab.get();
                }

                // read viewModel.currentTab.get() == AppFooterTab.forYou
                boolean isForYou = (viewModelCurrentTabGet) == (AppFooterTab.forYou);
                // read viewModel.currentTab.get() == AppFooterTab.discover
                boolean isDiscover = (viewModelCurrentTabGet) == (AppFooterTab.discover);
                // read viewModel.currentTab.get() == AppFooterTab.yourProfile
                boolean isProfile = (viewModelCurrentTabGet) == (AppFooterTab.yourProfile);
                // read viewModel.currentTab.get() == AppFooterTab.notifications
                boolean isNotifications = (viewModelCurrentTabGet) == (AppFooterTab.notifications);
                if((dirtyFlags & 0x7L) != 0) {
                    if(isForYou) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDiscover) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isProfile) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isNotifications) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.currentTab.get() == AppFooterTab.forYou ? @color/icon_pure_zero : @color/icon_lighter
                forYouTint = ((isForYou) ? (getColorFromResource(forYou, R.color.icon_pure_zero)) : (getColorFromResource(forYou, R.color.icon_lighter)));
                // read viewModel.currentTab.get() == AppFooterTab.discover ? @color/icon_pure_zero : @color/icon_lighter
                discoverTint = ((isDiscover) ? (getColorFromResource(discover, R.color.icon_pure_zero)) : (getColorFromResource(discover, R.color.icon_lighter)));
                // read viewModel.currentTab.get() == AppFooterTab.yourProfile ? @color/icon_pure_zero : @color/icon_lighter
                profileTint = ((isProfile) ? (getColorFromResource(profile, R.color.icon_pure_zero)) : (getColorFromResource(profile, R.color.icon_lighter)));
                // read viewModel.currentTab.get() == AppFooterTab.notifications ? @color/icon_pure_zero : @color/icon_lighter
                notificationsTint = ((isNotifications) ? (getColorFromResource(notifications, R.color.icon_pure_zero)) : (getColorFromResource(notifications, R.color.icon_lighter)));
        }
        // On a build below API 21, the colors computed above are not applied and the icons' tints
        // are left unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            // image tint lists need API 21

            if (getBuildSdkInt() >= 21) {
                // Converters wraps each single color in a ColorStateList, so the icon shows that
                // color in every view state.
                discover.setImageTintList(Converters.convertColorToColorStateList(discoverTint));
                forYou.setImageTintList(Converters.convertColorToColorStateList(forYouTint));
                notifications.setImageTintList(Converters.convertColorToColorStateList(notificationsTint));
                profile.setImageTintList(Converters.convertColorToColorStateList(profileTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
