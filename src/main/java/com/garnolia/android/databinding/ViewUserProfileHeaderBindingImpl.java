/*
 * Keeps the profile header views in step with a UserProfileHeaderViewModel whose owner, image,
 * bio, userName and following values are ObservableFields. Setting the model, or a change in any
 * of these fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes those
 * bits and re-reads and re-registers only the fields whose own bit, the model bit or the
 * full-refresh bit is set. It then pushes text, visibility, chip colour and image into the views.
 * Clicks on the edit-photo button and the follow chip come back through two listener objects to
 * _internalCallbackOnClick, which forwards them to whatever model is current.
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
 * Implementing Listener lets the two OnClickListener objects built in the constructor call
 * _internalCallbackOnClick with their own source id.
 */
public class ViewUserProfileHeaderBindingImpl extends ViewUserProfileHeaderBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so there are no included layouts and no views looked up by id. All seven
    // views come from the layout's binding tags.
    sViewsWithIds = null;
  }

  // listeners
  private final android.view.View.OnClickListener mCallback13;
  /**
   * mCallback12 serves editPhoto with source id 1, and mCallback13 serves the follow chip with
   * source id 2. Both are created once and attached to their views only on a full refresh.
   */
  private final android.view.View.OnClickListener mCallback12;

  public ViewUserProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Takes an array of root views rather than one. 7 is the slot count for indices 0 to 6.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private ViewUserProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // 5 is the observable field count, used as local ids 0 to 4 in onFieldChange. roots[0] becomes
    // the binding root. Slots map as 4 bio, 2 editPhoto, 5 follow, 1 profileImage, 0
    // profileLayout, 3 profileName and 6 settings.
    super(bindingComponent, roots[0], 5
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (com.google.android.material.chip.Chip) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.chip.Chip) bindings[6]
        );
    this.bio.setTag(null);
    this.editPhoto.setTag(null);
    this.follow.setTag(null);
    this.profileImage.setTag(null);
    this.profileLayout.setTag(null);
    this.profileName.setTag(null);
    this.settings.setTag(null);
    setRootTag(roots);
    // listeners
    mCallback13 = new com.garnolia.android.generated.callback.OnClickListener(this, 2);
    mCallback12 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
    // Must come after the callbacks are assigned, because the first binding pass attaches them to
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the full-refresh bit. Every field mask in executeBindings includes it, so this
      // single bit re-reads all five fields and reattaches both click listeners.
      mDirtyFlags = 0x40L;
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
    // Only BR.viewModel is handled and any other id returns false. A value of another type fails
    // at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 marks a new model and is part of every field mask. The next pass re-reads all five
      // fields and moves their registrations from the old model's fields to the new ones.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings: 0 owner, 1 image,
    // 2 bio, 3 userName, 4 following. Unknown ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOwner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelBio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelFollowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelOwner(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOwner, int fieldId) {
    // ObservableField.set reports its change with field id 0, and only that case sets 0x1 and
    // returns true, which tells the framework to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImage(
      androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
    // Same rule as owner, using bit 0x2 for image.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBio(
      androidx.databinding.ObservableField<java.lang.String> ViewModelBio, int fieldId) {
    // Same rule, using bit 0x4 for bio.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserName(
      androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
    // Same rule, using bit 0x8 for userName.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFollowing(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFollowing, int fieldId) {
    // Same rule, using bit 0x10 for following.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a field change that lands during
      // this pass sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelOwnerGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelOwner = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGet = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGetViewGoneViewVisible = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGetViewVisibleViewGone = 0;
    java.lang.String viewModelImageGet = null;
    java.lang.String viewModelBioGet = null;
    boolean viewModelBioGetNotNull = false;
    int viewModelBioGetNullViewVisibleViewGone = 0;
    java.lang.Boolean viewModelFollowingGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFollowing = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGetColorPrimaryDarkColorPrimary = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelBio = null;
    java.lang.String viewModelUserNameGet = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGetfollowfollowing = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;

    // 0x7f covers the five field bits, the model bit and the full-refresh bit. The higher branch
    // bits are only ever set inside this method.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is owner (0x1) plus model (0x20) plus full refresh (0x40). The same pattern gives
      // 0x62 for image, 0x64 for bio, 0x68 for userName and 0x70 for following.
      if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
              // read viewModel.owner
              viewModelOwner = viewModel.getOwner();
            }
            // Registers the current owner field under local id 0, replacing any earlier
            // registration for that id. A null here, when there is no model, stops listening to
            // the old field.
            updateRegistration(0, viewModelOwner);


            // get() may return null. safeUnbox below turns null into false, so with no model or no
            // value the follow chip shows and settings is hidden.
            if (viewModelOwner != null) {
              // read viewModel.owner.get()
              viewModelOwnerGet = viewModelOwner.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOwnerGet);
        if((dirtyFlags & 0x61L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGet) {
                  // 0x500 records the true branches of the two owner visibility choices, and 0x280
                  // records the false branches.
                  dirtyFlags |= 0x500L;
          }
          else {
                  dirtyFlags |= 0x280L;
          }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.get()) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGetViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.owner.get()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGetViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
              // read viewModel.image
              viewModelImage = viewModel.getImage();
            }
            // Same registration step for image under local id 1.
            updateRegistration(1, viewModelImage);


            if (viewModelImage != null) {
              // read viewModel.image.get()
              viewModelImageGet = viewModelImage.get();
            }
      }
      if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
              // read viewModel.bio
              viewModelBio = viewModel.getBio();
            }
            // Same registration step for bio under local id 2.
            updateRegistration(2, viewModelBio);


            // Bio visibility depends only on null: an empty string is non-null, so the view still
            // shows.
            if (viewModelBio != null) {
              // read viewModel.bio.get()
              viewModelBioGet = viewModelBio.get();
            }

            // read (viewModel.bio.get()) != null
            viewModelBioGetNotNull = ((viewModelBioGet) != (null)) ? true : false;
        if((dirtyFlags & 0x64L) != 0) {
          if(viewModelBioGetNotNull) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }


            // read (viewModel.bio.get()) != null ? View.VISIBLE : View.GONE
            viewModelBioGetNullViewVisibleViewGone = ((viewModelBioGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
              // read viewModel.userName
              viewModelUserName = viewModel.getUserName();
            }
            // Same registration step for userName under local id 3.
            updateRegistration(3, viewModelUserName);


            if (viewModelUserName != null) {
              // read viewModel.userName.get()
              viewModelUserNameGet = viewModelUserName.get();
            }
      }
      if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
              // read viewModel.following
              viewModelFollowing = viewModel.getFollowing();
            }
            // Same registration step for following under local id 4.
            updateRegistration(4, viewModelFollowing);


            // Example: get() returning true gives the following string and colorPrimaryDark. false
            // or null gives follow and colorPrimary. Both are resolved through the follow chip's
            // resources.
            if (viewModelFollowing != null) {
              // read viewModel.following.get()
              viewModelFollowingGet = viewModelFollowing.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.following.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowingGet);
        if((dirtyFlags & 0x70L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGet) {
                  // 0x14000 records the true branches of the text and colour choices, and 0xa000
                  // records the false branches.
                  dirtyFlags |= 0x14000L;
          }
          else {
                  dirtyFlags |= 0xa000L;
          }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.following.get()) ? @string/following : @string/follow
            androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGetfollowfollowing = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGet) ? (java.lang.String)(follow.getResources().getString(R.string.following)) : (java.lang.String)(follow.getResources().getString(R.string.follow)));


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.following.get()) ? @color/colorPrimaryDark : @color/colorPrimary
            androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGetColorPrimaryDarkColorPrimary = androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGet ? getColorFromResource(follow, R.color.colorPrimaryDark) : getColorFromResource(follow, R.color.colorPrimary);
        }
    }

    // Each block below writes only when its mask matches. A change to one field touches only its
    // own views, and views for skipped fields keep their earlier values.
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bio, viewModelBioGet);
      this.bio.setVisibility(viewModelBioGetNullViewVisibleViewGone);
    }
    // Listeners are attached only when 0x40 is set, which invalidateAll does. Setting a new model
    // alone does not reattach them.
    if ((dirtyFlags & 0x40L) != 0) {

      this.editPhoto.setOnClickListener(mCallback12);
      // The follow chip gets its click handler through setDebounceListener rather than
      // setOnClickListener.
      com.garnolia.android.util.extension.ViewExtensionsKt.setDebounceListener(this.follow, mCallback13);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGetfollowfollowing);
      // The colour int is wrapped in a ColorStateList, because setChipBackgroundColor takes a
      // state list.
      this.follow.setChipBackgroundColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelFollowingGetColorPrimaryDarkColorPrimary));
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // follow and settings always get opposite visibility: owner true shows settings and hides
      // follow.
      this.follow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGetViewGoneViewVisible);
      this.settings.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOwnerGetViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // loadImage receives the url string, which is null when there is no model or no image value.
      com.garnolia.android.databinding.adapter.ImageBindingAdapter.loadImage(this.profileImage, viewModelImageGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelUserNameGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the number given to each OnClickListener in the constructor: 1 is edit photo and
    // 2 is follow.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel viewModel = mViewModel;



        // The model is read once into a local, so the null check and the call see the same object.
        // A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.editPhotoClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Unlike editPhotoClick, onFollowClick is passed the clicked view.
        if (viewModelJavaLangObjectNull) {


          // read viewModel.onFollowClick(callbackArg_0)
          viewModel.onFollowClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.owner
      flag 1 (0x2L): viewModel.image
      flag 2 (0x4L): viewModel.bio
      flag 3 (0x8L): viewModel.userName
      flag 4 (0x10L): viewModel.following
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flags 7-10 (0x80L - 0x400L): visibility branches of viewModel.owner.get()
      flags 11-12 (0x800L, 0x1000L): (viewModel.bio.get()) != null ? View.VISIBLE : View.GONE
      flags 13-16 (0x2000L - 0x10000L): text and color branches of viewModel.following.get()
    flag mapping end*/
}
