/*
 * Keeps the user-info form in step with four bindable values. The user's email and username fill
 * the two edit texts, the continue flag enables the button and picks its label, and two error
 * flags tint the matching field. Each setter stores its value, ORs in a dirty bit, notifies
 * listeners and schedules a rebind. executeBindings then takes and clears the bits and recomputes
 * only the values whose own bit, or the invalidate-all bit, is set. Every access to mDirtyFlags
 * holds the object's lock.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class FragmentOnboardingUserInfoBindingImpl extends FragmentOnboardingUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The disclaimer and toolbar carry no expressions, so they are looked up by id into slots
        // 5 and 4.
        sViewsWithIds.put(R.id.onboardingInfoDisclaimer, 5);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 email, 2 username, 3 continue button, 4 toolbar and 5
        // disclaimer. The private constructor casts each slot by that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were used only to find these views while mapping, so each is cleared after its
        // slot is read.
        this.mboundView0.setTag(null);
        this.onboardingInfoContinue.setTag(null);
        this.onboardingInfoEmail.setTag(null);
        this.onboardingInfoUsername.setTag(null);
        setRootTag(root);
        // Forces one full pass so the starting field text, button label and tints are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask used in executeBindings (0x11, 0x12, 0x14, 0x18), so a
                // single assignment refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Each id routes to the setter that owns the matching dirty bit. Unknown ids return false,
        // and a null value for a boolean id throws when it is unboxed.
        if (BR.user == variableId) {
            setUser((com.garnolia.android.model.core.model.MixUser) variable);
        }
        else if (2 == variableId) {
            setContinueEnabled((boolean) variable);
        }
        else if (7 == variableId) {
            setEmailError((boolean) variable);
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
            // Bit 0x1 drives both edit texts through the 0x11 mask, so replacing the user
            // refreshes email and username together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setContinueEnabled(boolean ContinueEnabled) {
        this.mContinueEnabled = ContinueEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEmailError(boolean EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setUsernameError(boolean UsernameError) {
        this.mUsernameError = UsernameError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Derived locals keep their defaults (null text, color 0) unless their block runs. Each is
        // written to a view only under the same mask that computes it, so no default reaches a
        // view.
        com.garnolia.android.model.core.model.MixUser user = mUser;
        java.lang.String userEmail = null;
        boolean continueEnabled = mContinueEnabled;
        boolean emailError = mEmailError;
        boolean usernameError = mUsernameError;

        int colorEmailError = 0;
        java.lang.String continueButtonText = null;
        int colorUsernameError = 0;

        if ((dirtyFlags & 0x11L) != 0) {



					// With a null user, both strings stay null and the edit texts receive null
					// text.
					if (user != null) {
						// read User.username
						userUsername = user.getUsername();
						// read User.email
						userEmail = user.getEmail();
					}
        }
        if ((dirtyFlags & 0x12L) != 0) {

					// read continueEnabled ? @string/onboarding_info__enabled : @string/onboarding_info__disabled
					continueButtonText = onboardingInfoContinue.getResources().getString(continueEnabled ? R.string.onboarding_info__enabled : R.string.onboarding_info__disabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {

					// read emailError ? @color/text_error : @color/text_pure_zero
					colorEmailError = emailError ? getColorFromResource(onboardingInfoEmail, R.color.text_error) : getColorFromResource(onboardingInfoEmail, R.color.text_pure_zero);
        }
        if ((dirtyFlags & 0x18L) != 0) {

					// read usernameError ? @color/text_error : @color/text_pure_zero
					colorUsernameError = usernameError ? getColorFromResource(onboardingInfoUsername, R.color.text_error) : getColorFromResource(onboardingInfoUsername, R.color.text_pure_zero);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The enabled state and the label share mask 0x12, so they always change together.
            this.onboardingInfoContinue.setEnabled(continueEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingInfoContinue, continueButtonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingInfoEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingInfoUsername, userUsername);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices receive only
            // the text color.
            if (getBuildSdkInt() >= 21) {
                this.onboardingInfoEmail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorEmailError));
            }
            this.onboardingInfoEmail.setTextColor(colorEmailError);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.onboardingInfoUsername.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorUsernameError));
            }
            this.onboardingInfoUsername.setTextColor(colorUsernameError);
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
        0x2L: continueEnabled
        0x4L: emailError
        0x8L: usernameError
        0x10L: invalidate all
    */
}
