/*
 * Drives the username step from three bindable values. The user's username pre-fills the edit
 * field, a separate username string fills a text view, and the error flag disables the continue
 * button. Setters OR a dirty bit into mDirtyFlags under the object's lock and schedule a rebind.
 * executeBindings then takes and clears the bits and updates only views whose mask overlaps them.
 * With only three variables, invalidate-all sits at bit 0x8 here.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentOnboardingUsernameBindingImpl extends FragmentOnboardingUsernameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Title, subtitle, toolbar and domain text carry no expressions, so they are found by id
        // into slots 6, 5, 4 and 7.
        sViewsWithIds.put(R.id.onboardingUsernameTitle, 6);
        sViewsWithIds.put(R.id.onboardingUsernameSubitle, 5);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.domainTextView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are 0 root, 1 edit field, 2 username text, 3 continue button and 4 to 7
        // for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingUsernameContinue.setTag(null);
        this.usernameField.setTag(null);
        this.usernameTextView.setTag(null);
        setRootTag(root);
        // Forces one full pass so the button state and both texts are set before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes each mask used below (0x9, 0xc, 0xa), so one assignment refreshes
                // everything.
                mDirtyFlags = 0x8L;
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
        // 36 routes to setUsername and 37 to setUsernameError. Unknown ids return false, and a
        // null value for 37 throws when it is unboxed.
        if (BR.user == variableId) {
            setUser((com.garnolia.android.model.core.model.MixUser) variable);
        }
        else if (36 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setUsernameError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.garnolia.android.model.core.model.MixUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 reaches only the edit field, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            // Bit 0x2 reaches only the username text view, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setUsernameError(boolean UsernameError) {
        this.mUsernameError = UsernameError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUsername = null;
        com.garnolia.android.model.core.model.MixUser user = mUser;
        java.lang.String username = mUsername;
        boolean usernameError = mUsernameError;
        // It defaults to false but is applied only under the same 0xc mask that computes it, so
        // the default never disables the button on its own.
        boolean usernameErrorToEnabledOnboardingUsernameContinue = false;

        if ((dirtyFlags & 0x9L) != 0) {



					// With a null user, the edit field receives null text.
					if (user != null) {
						// read User.username
						userUsername = user.getUsername();
					}
        }
        // For example, setUsernameError(true) leaves dirtyFlags at 0x4. 0x4 & 0xc is nonzero, so
        // the button is disabled, while 0x4 & 0x9 and 0x4 & 0xa are 0, so neither text is touched.
        if ((dirtyFlags & 0xcL) != 0) {

					// read !usernameError
					usernameErrorToEnabledOnboardingUsernameContinue = !(usernameError);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.onboardingUsernameContinue.setEnabled(usernameErrorToEnabledOnboardingUsernameContinue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The edit field takes user.getUsername(), while usernameTextView below takes the
            // standalone username variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameField, userUsername);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, username);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: username
        0x4L: usernameError
        0x8L: invalidate all
    */
}
