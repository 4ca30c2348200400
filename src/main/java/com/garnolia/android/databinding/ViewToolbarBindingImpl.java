/*
 * Keeps a toolbar layout in step with a ToolbarViewModel. Ten ObservableField values from the view
 * model set the visibility of the back, add-to-mix, sign-up, more and notification views, the
 * more-button icon, and the title text shown on one of two title views. Changes are recorded as
 * bits in mDirtyFlags: 0x1 to 0x200 mark each observable field, 0x400 a new view model and 0x800 a
 * full refresh. setViewModel, invalidateAll and onFieldChange only set bits and ask for a rebind;
 * executeBindings later takes and clears the bits under the lock, re-reads only the affected
 * fields, re-registers listeners on them and writes to the views. Clicks on the more button go
 * through one callback that forwards to whatever view model is current at click time.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

/**
 * Implements the click listener interface so the single OnClickListener built in the constructor
 * can hand clicks back to _internalCallbackOnClick along with a source id.
 */
public class ViewToolbarBindingImpl extends ViewToolbarBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are mapped to their slots in the bindings
        // array: versionCode to index 9 and titleLayout to index 10, next to the bound views at 0
        // to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.versionCode, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the roots and fills an 11-slot array, indexes 0 to 10, with the views this
     * class and its superclass need; the private constructor then unpacks that array.
     */
    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 10 passed here is the number of observable slots, one for each registration id 0 to
        // 9 handled in onFieldChange. The casts fix which array index each superclass view field
        // takes; for example, index 8 is the Chip and index 10 the FrameLayout.
        super(bindingComponent, roots[0], 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each bound view's tag is cleared once mapBindings has found it; the id-only views at
        // indexes 9 and 10 are not touched.
        this.addToMix.setTag(null);
        this.backButton.setTag(null);
        this.btnSignUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.notificationDot.setTag(null);
        this.notifications.setTag(null);
        this.toolbarTitle.setTag(null);
        this.toolbarTitleButton.setTag(null);
        // Tags the root view with this binding, so a later lookup on that view can return the same
        // binding object.
        setRootTag(roots);
        // listeners
        mCallback17 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        // Must come last: it marks everything dirty with 0x800 and schedules the first
        // executeBindings, and that pass is also where mCallback17 is attached to the more button.
        // Until this call, mDirtyFlags holds all ones from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending field bits are dropped. Nothing is
                // lost, because 0x800 is in every read mask (0xc01, 0xc18, 0xd00 and so on), so
                // every field is re-read anyway.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any bit, including a bare 0x800 or a field bit from onFieldChange
            // that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, so the caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnolia.android.ui.screen.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.android.ui.screen.toolbar.ToolbarViewModel ViewModel) {
        // There is no null check. With a null view model, executeBindings skips every read, drops
        // all ten registrations and binds each flag as false and the title and icon as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every read mask, so the next pass re-reads all fields from the new view
            // model and moves the listener registrations to its observables.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so 0 is
        // showNotificationsDot through 9 showAddToMix, and object is the ObservableField that
        // fired. Returning true asks the superclass to schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNotificationsDot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnonymous((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFilterable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleNeeded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsContextMenuNeeded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelContextMenuIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShowNotifications((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRootFragment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowAddToMix((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. A change reported with BR._all, which is the id
     * ObservableField.set sends, sets that field's bit (here 0x1) and returns true. Any other
     * property id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelShowNotificationsDot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNotificationsDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which executeBindings reads back through mask 0xc02 for the sign-up
     * button.
     */
    private boolean onChangeViewModelIsAnonymous(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnonymous, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4; under mask 0xc04 both title views take the new text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. It shares mask 0xc18 with titleNeeded because the two together decide
     * which title view is visible.
     */
    private boolean onChangeViewModelIsFilterable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFilterable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. Because 0xc18 also covers this bit, a titleNeeded change re-reads
     * isFilterable as well.
     */
    private boolean onChangeViewModelTitleNeeded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleNeeded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContextMenuNeeded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsContextMenuNeeded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, and the icon is then re-applied to the more button under mask 0xc40.
     */
    private boolean onChangeViewModelContextMenuIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContextMenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNotifications(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which is read under mask 0xd00 for the back button.
     */
    private boolean onChangeViewModelIsRootFragment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRootFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which is read under mask 0xe00 for the add-to-mix view.
     */
    private boolean onChangeViewModelShowAddToMix(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAddToMix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A field change that arrives while views
        // are being written then sets fresh bits in mDirtyFlags and schedules another pass,
        // instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null, and a skipped block leaves them that way. Each view
        // write further down is gated by the same mask as the block that computes its value, so a
        // default is never written in place of a real read.
        int viewModelShowAddToMix2Visibility = 0;
        java.lang.Boolean viewModelTitleNeededGet = null;
        java.lang.Boolean viewModelShowNotificationsDotGet = null;
        boolean viewModelShowNotificationsDotGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowNotificationsDot = null;
        java.lang.Boolean viewModelShowAddToMixGet = null;
        int viewModelIsRootFragmentInt1Viewbackid19GONE8Viewbackid190 = 0;
        boolean viewModelIsRootFragmentInt18Viewbackid190 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAddToMix = null;
        boolean viewModelIsContextMenuNeededGet = false;
        int viewModelIsContextMenuNeededViewContextMenuMoreButtonVISIBLEViewContextMenuMoreButtonINVISIBLE4 = 0;
        boolean viewModelIsAnonymousGet1 = false;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContextMenuIcon = null;
        boolean viewModelTitleNeeded1 = false;
        int viewModelShowNotificationsViewnotifications80Viewnotifications8 = 0;
        int viewModelShowNotificationsDotViewNotificationDotVISIBLEViewNotificationDotGONE2 = 0;
        java.lang.Boolean viewModelIsAnonymousGet = null;
        int viewModelIsAnonymousViewbtnSignUpVISIBLEViewbtnSignUpGONE1 = 0;
        java.lang.Integer viewModelContextMenuIconGet = null;
        boolean viewModelShowNotifications1 = false;
        boolean viewModelShowAddToMix1 = false;
        java.lang.Boolean viewModelIsFilterableGet = null;
        // Read once into a local so every step of this pass works with the same view model.
        com.garnolia.android.ui.screen.toolbar.ToolbarViewModel viewModel = mViewModel;
        boolean viewModelIsFilterable = false;
        androidx.databinding.ObservableField<java.lang.Boolean> isFilterable = null;
        boolean viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE8 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isContextMenuNeeded = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isRootFragment = null;
        java.lang.Boolean viewModelIsRootFragmentGet = null;
        java.lang.Boolean viewModelShowNotificationsGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> titleNeeded = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isAnonymous = null;
        boolean viewModelIsFilterable2ViewToolbarTitleButtonVISIBLEViewToolbarTitleButtonGONE0 = false;
        int viewModelIsFilterable2ViewToolbarTitleButtonVISIBLEViewToolbarTitleButtonGONE2 = 0;
        int viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE2 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> showNotifications3 = null;
        java.lang.Boolean isContextMenuNeededGet = null;

        // 0xfff covers the ten field bits plus 0x400 and 0x800; with none of them set, no field is
        // read in this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


                // The mask pattern is 0xc00 (new view model or full refresh) plus the field's own
                // bit, here 0x1. So a change to showNotificationsDot alone touches only the
                // notification dot.
                if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showNotificationsDot
                        viewModelShowNotificationsDot = viewModel.getShowNotificationsDot();
                    }
                    // Registers for change callbacks on this observable under slot 0, replacing
                    // whatever was registered there before; with null it only drops the old
                    // registration. This is how later set calls reach onFieldChange, and it runs
                    // before the null check so a vanished field is still unregistered.
                    updateRegistration(0, viewModelShowNotificationsDot);


                    // If the field or its value is missing, the boxed value stays null and
                    // safeUnbox yields false, so the dot ends up GONE.
                    if (viewModelShowNotificationsDot != null) {
                        // read ViewModel.showNotificationsDot.get()
                        viewModelShowNotificationsDotGet = viewModelShowNotificationsDot.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showNotificationsDot.get())
                    viewModelShowNotificationsDotGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotificationsDotGet);


                    // Branch bits such as 0x8000 and 0x4000 are set only on the local copy,
                    // recording which side of the condition this pass took; mDirtyFlags is left
                    // unchanged.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelShowNotificationsDotGet1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showNotificationsDot.get()) ? VISIBLE : GONE
                    viewModelShowNotificationsDotViewNotificationDotVISIBLEViewNotificationDotGONE2 = ((viewModelShowNotificationsDotGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The sign-up button is VISIBLE when isAnonymous is true, and GONE when it is
                // false or unset.
                if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAnonymous
                        isAnonymous = viewModel.isAnonymous();
                    }
                    updateRegistration(1, isAnonymous);


                    if (isAnonymous != null) {
                        // read ViewModel.isAnonymous.get()
                        viewModelIsAnonymousGet = isAnonymous.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAnonymous.get())
                    viewModelIsAnonymousGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnonymousGet);


                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelIsAnonymousGet1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAnonymous.get()) ? VISIBLE : GONE
                    viewModelIsAnonymousViewbtnSignUpVISIBLEViewbtnSignUpGONE1 = ((viewModelIsAnonymousGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The title is not unboxed or defaulted, so a null field or a null value passes
                // null on to setText.
                if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }

                // isFilterable is read when either its own bit 0x8 or titleNeeded's bit 0x10 is
                // set, because both title views depend on the pair.
                if ((dirtyFlags & 0xc18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isFilterable
                        isFilterable = viewModel.isFilterable();
                    }
                    updateRegistration(3, isFilterable);


                    if (isFilterable != null) {
                        // read ViewModel.isFilterable.get()
                        viewModelIsFilterableGet = isFilterable.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFilterable.get())
                    viewModelIsFilterable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterableGet);


                    // Exactly one of 0x200000 (filterable, set here) or 0x20000000 (not
                    // filterable, set just below) ends up set in every run of this block. That is
                    // what makes the titleNeeded read further down run whenever this block runs.
                    if((dirtyFlags & 0xc18L) != 0) {
                        if(viewModelIsFilterable) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFilterable.get())
                    viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE8 = !viewModelIsFilterable;


                    // At this point the variable holds only !isFilterable. Once titleNeeded has
                    // been read, it is narrowed to !isFilterable && titleNeeded.
                    if((dirtyFlags & 0xc18L) != 0) {
                        if(viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE8) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                }

                // When the menu is not needed, the more button becomes INVISIBLE rather than GONE,
                // so it keeps its space in the layout.
                if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isContextMenuNeeded
                        isContextMenuNeeded = viewModel.isContextMenuNeeded();
                    }
                    updateRegistration(5, isContextMenuNeeded);


                    if (isContextMenuNeeded != null) {
                        // read ViewModel.isContextMenuNeeded.get()
                        isContextMenuNeededGet = isContextMenuNeeded.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isContextMenuNeeded.get())
                    viewModelIsContextMenuNeededGet = androidx.databinding.ViewDataBinding.safeUnbox(isContextMenuNeededGet);


                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelIsContextMenuNeededGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isContextMenuNeeded.get()) ? VISIBLE : INVISIBLE
                    viewModelIsContextMenuNeededViewContextMenuMoreButtonVISIBLEViewContextMenuMoreButtonINVISIBLE4 = ((viewModelIsContextMenuNeededGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                // The icon stays a boxed Integer and is not unboxed, so it may be null when it is
                // handed to ImageBindingAdapter.
                if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contextMenuIcon
                        viewModelContextMenuIcon = viewModel.getContextMenuIcon();
                    }
                    updateRegistration(6, viewModelContextMenuIcon);


                    if (viewModelContextMenuIcon != null) {
                        // read ViewModel.contextMenuIcon.get()
                        viewModelContextMenuIconGet = viewModelContextMenuIcon.get();
                    }
                }

                if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showNotifications
                        showNotifications3 = viewModel.getShowNotifications();
                    }
                    updateRegistration(7, showNotifications3);


                    if (showNotifications3 != null) {
                        // read ViewModel.showNotifications.get()
                        viewModelShowNotificationsGet1 = showNotifications3.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showNotifications.get())
                    viewModelShowNotifications1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNotificationsGet1);


                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelShowNotifications1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showNotifications.get()) ? VISIBLE : GONE
                    viewModelShowNotificationsViewnotifications80Viewnotifications8 = ((viewModelShowNotifications1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The logic is inverted here: the back button is GONE when isRootFragment is true,
                // and VISIBLE when it is false or unset.
                if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRootFragment
                        isRootFragment = viewModel.isRootFragment();
                    }
                    updateRegistration(8, isRootFragment);


                    if (isRootFragment != null) {
                        // read ViewModel.isRootFragment.get()
                        viewModelIsRootFragmentGet = isRootFragment.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isRootFragment.get())
                    viewModelIsRootFragmentInt18Viewbackid190 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRootFragmentGet);


                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelIsRootFragmentInt18Viewbackid190) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isRootFragment.get()) ? GONE : VISIBLE
                    viewModelIsRootFragmentInt1Viewbackid19GONE8Viewbackid190 = ((viewModelIsRootFragmentInt18Viewbackid190) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // The add-to-mix view is VISIBLE when showAddToMix is true, and GONE when it is
                // false or unset.
                if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showAddToMix
                        viewModelShowAddToMix = viewModel.getShowAddToMix();
                    }
                    updateRegistration(9, viewModelShowAddToMix);


                    if (viewModelShowAddToMix != null) {
                        // read ViewModel.showAddToMix.get()
                        viewModelShowAddToMixGet = viewModelShowAddToMix.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showAddToMix.get())
                    viewModelShowAddToMix1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddToMixGet);


                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelShowAddToMix1) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showAddToMix.get()) ? VISIBLE : GONE
                    viewModelShowAddToMix2Visibility = ((viewModelShowAddToMix1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x20200000 is the union of the two isFilterable branch bits, one of which the 0xc18
        // block always sets. So titleNeeded is read and registered in slot 4 exactly when that
        // block ran. It sits outside the 0xfff block because it depends on those branch bits
        // rather than directly on a field bit.
        if ((dirtyFlags & 0x20200000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.titleNeeded
                    titleNeeded = viewModel.getTitleNeeded();
                }
                updateRegistration(4, titleNeeded);


                if (titleNeeded != null) {
                    // read ViewModel.titleNeeded.get()
                    viewModelTitleNeededGet = titleNeeded.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.titleNeeded.get())
                viewModelTitleNeeded1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleNeededGet);
        }

        // Picks which title view shows. toolbarTitleButton shows when isFilterable and titleNeeded
        // are both true, toolbarTitle when titleNeeded is true and isFilterable false, and neither
        // when titleNeeded is false. Example: isFilterable true with titleNeeded true gives the
        // button VISIBLE and the title GONE; isFilterable false with titleNeeded false gives both
        // GONE.
        if ((dirtyFlags & 0xc18L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFilterable.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.titleNeeded.get()) : false
                viewModelIsFilterable2ViewToolbarTitleButtonVISIBLEViewToolbarTitleButtonGONE0 = ((viewModelIsFilterable) ? (viewModelTitleNeeded1) : (false));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFilterable.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.titleNeeded.get()) : false
                viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE8 = ((viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE8) ? (viewModelTitleNeeded1) : (false));


                // These are more local-only branch bits, this time for the two combined title
                // conditions.
                if((dirtyFlags & 0xc18L) != 0) {
                    if(viewModelIsFilterable2ViewToolbarTitleButtonVISIBLEViewToolbarTitleButtonGONE0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc18L) != 0) {
                    if(viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE8) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read (ViewModel.isFilterable.get() ? ViewModel.titleNeeded.get() : false) ? VISIBLE : GONE
                viewModelIsFilterable2ViewToolbarTitleButtonVISIBLEViewToolbarTitleButtonGONE2 = ((viewModelIsFilterable2ViewToolbarTitleButtonVISIBLEViewToolbarTitleButtonGONE0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!ViewModel.isFilterable.get() ? ViewModel.titleNeeded.get() : false) ? VISIBLE : GONE
                viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE2 = ((viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write below is gated by the mask that computed its value, so a view is touched only
        // when one of its inputs changed or the whole binding was refreshed.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.addToMix.setVisibility(viewModelShowAddToMix2Visibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.backButton.setVisibility(viewModelIsRootFragmentInt1Viewbackid19GONE8Viewbackid190);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.btnSignUp.setVisibility(viewModelIsAnonymousViewbtnSignUpVISIBLEViewbtnSignUpGONE1);
        }
        // The listener is attached only on 0x800, in the pass started by invalidateAll, and not on
        // each view-model change. This works because the callback looks up mViewModel at click
        // time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.moreButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.moreButton.setVisibility(viewModelIsContextMenuNeededViewContextMenuMoreButtonVISIBLEViewContextMenuMoreButtonINVISIBLE4);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Shares the more button with the visibility write above, but runs under its own mask,
            // so an icon change does not re-apply visibility.
            com.garnolia.android.databinding.adapter.ImageBindingAdapter.setImageResource(this.moreButton, viewModelContextMenuIconGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.notificationDot.setVisibility(viewModelShowNotificationsDotViewNotificationDotVISIBLEViewNotificationDotGONE2);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.notifications.setVisibility(viewModelShowNotificationsViewnotifications80Viewnotifications8);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Both title views receive the same text; which one is seen is decided by the 0xc18
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleButton, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

            this.toolbarTitle.setVisibility(viewModelIsFilterableInvViewToolbarTitleGONEViewToolbarTitleVISIBLE2);
            this.toolbarTitleButton.setVisibility(viewModelIsFilterable2ViewToolbarTitleButtonVISIBLEViewToolbarTitleButtonGONE2);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.android.ui.screen.toolbar.ToolbarViewModel viewModel = mViewModel;



        // Reached through mCallback17 with sourceId 1, the only callback here, so sourceId is not
        // checked. mViewModel is read at click time, so a view model set after binding receives
        // the click. If no view model is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onMoreClick(callbackArg_0);
        }
    }
}
