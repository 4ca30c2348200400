/*
 * Wires a row of six share buttons to a click handler and hides or shows the fifth button using an
 * availability checker. Each button gets its own click listener object, built in the constructor
 * with a fixed number. A tap comes back to _internalCallbackOnClick with that number, which maps
 * it to a ShareDestination and calls the current handler. setHandler and setExternalShareChecker
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings attaches the
 * listeners only on a full rebind and re-queries the checker when it changes. The handler is read
 * at click time, so replacing it needs no rebind work.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker;
import com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare;

public class ViewExternalShareBarBindingImpl extends ViewExternalShareBarBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is located by id. All seven views come from binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Buttons 1 to 6 match callback numbers 1 to 6, and that number becomes sourceId in
   * _internalCallbackOnClick.
   */
  @NonNull
  private final android.widget.ImageButton mboundView1;
  @NonNull
  private final android.widget.ImageButton mboundView2;
  @NonNull
  private final android.widget.ImageButton mboundView3;
  @NonNull
  private final android.widget.ImageButton mboundView4;
  @NonNull
  private final android.widget.ImageButton mboundView5;
  @NonNull
  private final android.widget.ImageButton mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  /**
   * The listeners hold this binding rather than the handler, so they stay valid when the handler
   * is replaced.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ViewExternalShareBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the row, and slots 1 to 6 are the buttons in callback order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewExternalShareBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to place each view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageButton) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageButton) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.garnolia.android.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.garnolia.android.generated.callback.OnClickListener(this, 6);
    mCallback3 = new com.garnolia.android.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.garnolia.android.generated.callback.OnClickListener(this, 4);
    mCallback1 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.garnolia.android.generated.callback.OnClickListener(this, 2);
    // The listeners must exist before this call, because the full rebind it schedules attaches
    // them to the buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything, 0x1 marks a new handler and 0x2 a new checker.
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
    // Id 14 goes to setHandler and id 9 to setExternalShareChecker. Any other id returns false.
    if (14 == variableId) {
      setHandler((com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare) variable);
    }
    else if (9 == variableId) {
      setExternalShareChecker((com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setHandler(@Nullable OnClickExternalShare Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 matches no mask in executeBindings, so the requested pass only clears it. Clicks
      // pick up the new handler when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setExternalShareChecker(@Nullable ExternalShareChecker ExternalShareChecker) {
    this.mExternalShareChecker = ExternalShareChecker;
    synchronized(this) {
      // Bit 0x2 is within the 0x6 mask, so the next pass queries the new checker again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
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
      // Takes a snapshot and clears it under the lock, so a setter called during the pass requests
      // a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean externalShareCheckerIsPlatformAvailableShareDestinationWHATSAPPExternalShareCheckerBoolean = false;
    com.garnolia.android.ui.screen.share.outgoing.ExternalShareChecker externalShareChecker = mExternalShareChecker;

    // Runs for a new checker or a full rebind. A null checker leaves the flag false, so the fifth
    // button's visibility call receives false.
    if ((dirtyFlags & 0x6L) != 0) {
    if(externalShareChecker != null) {
        // read externalShareChecker.isPlatformAvailable(ShareDestination.WHATSAPP)
        externalShareCheckerIsPlatformAvailableShareDestinationWHATSAPPExternalShareCheckerBoolean = externalShareChecker.isPlatformAvailable(com.garnolia.android.network.analytics.external.general.destination.ShareDestination.WHATSAPP);
      }
    }
    // The listeners never change after construction, so they are set only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
      this.mboundView5.setOnClickListener(mCallback5);
      this.mboundView6.setOnClickListener(mCallback6);
    }
    // Only the fifth button, the one that sends WHATSAPP, depends on the checker. The other five
    // are never toggled here.
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.mboundView5, externalShareCheckerIsPlatformAvailableShareDestinationWHATSAPPExternalShareCheckerBoolean);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to destinations: 1 SMS, 2 EMAIL, 3 TWITTER, 4 FACEBOOK, 5 WHATSAPP, 6
    // GENERAL. An unknown id falls through and nothing happens.
    switch(sourceId) {
      case 5: {
        // localize variables for thread safety
        // handler
        com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read once into a local, so the check and the call use one reference even if
        // setHandler(null) runs in between. With no handler, the tap is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          // Example: a tap on the fifth button with a handler set calls
          // shareExternal(ShareDestination.WHATSAPP).
          handler.shareExternal(com.garnolia.android.network.analytics.external.general.destination.ShareDestination.WHATSAPP);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // handler
        com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          // GENERAL belongs to the sixth button, which the checker never hides.
          handler.shareExternal(com.garnolia.android.network.analytics.external.general.destination.ShareDestination.GENERAL);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // handler
        com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          handler.shareExternal(com.garnolia.android.network.analytics.external.general.destination.ShareDestination.TWITTER);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // handler
        com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          handler.shareExternal(com.garnolia.android.network.analytics.external.general.destination.ShareDestination.FACEBOOK);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // handler
        com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          // The first button sends SMS and follows the same null check on the local handler.
          handler.shareExternal(com.garnolia.android.network.analytics.external.general.destination.ShareDestination.SMS);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler
        com.garnolia.android.ui.screen.share.outgoing.OnClickExternalShare handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          // The second button sends EMAIL. When the handler is null, the tap is ignored as in the
          // other cases.
          handler.shareExternal(com.garnolia.android.network.analytics.external.general.destination.ShareDestination.EMAIL);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
