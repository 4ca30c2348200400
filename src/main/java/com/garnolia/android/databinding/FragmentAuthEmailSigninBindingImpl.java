/*
 * Binds the email sign-in layout to two boolean variables, isRetry and emailError, and pushes them
 * to three views. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits in one step and
 * touches only the views whose bits were set. isRetry picks the string that emailUsernameLabel
 * shows. emailError picks the email text color, and the continue button is enabled only when
 * emailError is false. Construction maps the view tree into an eight-slot array and then forces a
 * full first bind through invalidateAll.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public class FragmentAuthEmailSigninBindingImpl extends FragmentAuthEmailSigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 4 to 7 are located through this id-to-slot table, for example back_button
        // to slot 4, which the private constructor then casts to Toolbar; mapBindings fills the
        // other slots from the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.formContainer, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.forgotPasswordButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthEmailSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot index the private constructor reads,
        // which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthEmailSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slots go to the
        // base constructor in its parameter order, and slot 0, the root ConstraintLayout, is kept
        // here as mboundView0.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags on the bound views are cleared once they have been looked up, and setRootTag links
        // root back to this binding. invalidateAll comes last so the first bind runs with every
        // field already assigned.
        this.continueButton.setTag(null);
        this.emailField.setTag(null);
        this.emailUsernameLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing into them. Bit 0x4 lies inside both
                // masks, 0x5 and 0x6, so the next executeBindings refreshes every view whichever
                // variables were set.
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
        if (17 == variableId) {
            setIsRetry((boolean) variable);
        }
        else if (7 == variableId) {
            setEmailError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRetry(boolean IsRetry) {
        this.mIsRetry = IsRetry;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so the next pass redoes the label text and leaves
            // the color and the button alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEmailError(boolean EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so only the email text color and the button's
            // enabled state are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        // The flags are snapshotted and zeroed under the lock, so a setter that runs during this
        // pass marks a fresh rebind and its update is not lost. Example: after setEmailError(true)
        // alone the flags are 0x2, and 0x2 & 0x6 is nonzero while 0x2 & 0x5 is zero. The email
        // field then gets text_error, the continue button is disabled and the label text is left
        // untouched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRetry = mIsRetry;
        java.lang.String emailUsernameLabelAndroidStringAuthEmailFieldLabelMIsRetryEmailUsernameLabelAndroidStringAuthEmailFieldLabel = null;
        boolean emailError = mEmailError;
        boolean androidTextColorTextErrorContinueButtonAndroidEnabledEmailError = false;
        int emailErrorContinueButtonAndroidEnabledEmailFieldAndroidTextColorGetColorFromResourceEmailFieldEmailErrorRTextErrorRTextPureZero = 0;

        // Mask 0x5 is the isRetry bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                if (isRetry) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                if (isRetry) {
                    // The string is resolved through emailUsernameLabel's own resources.
                    emailUsernameLabelAndroidStringAuthEmailFieldLabelMIsRetryEmailUsernameLabelAndroidStringAuthEmailFieldLabel = emailUsernameLabel.getResources().getString(R.string.auth_email__field_label_retry);
                }
                else {
                    emailUsernameLabelAndroidStringAuthEmailFieldLabelMIsRetryEmailUsernameLabelAndroidStringAuthEmailFieldLabel = emailUsernameLabel.getResources().getString(R.string.auth_email__field_label);
                }
        }
        // Mask 0x6 is the emailError bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                if (emailError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read emailError ? @color/text_error : @color/text_pure_zero
                emailErrorContinueButtonAndroidEnabledEmailFieldAndroidTextColorGetColorFromResourceEmailFieldEmailErrorRTextErrorRTextPureZero = ((emailError) ?
                        (getColorFromResource(emailField, R.color.text_error))
                            :
                        (getColorFromResource(emailField, R.color.text_pure_zero)));
                // read !emailError
                androidTextColorTextErrorContinueButtonAndroidEnabledEmailError = !emailError;
        }
        // Views are written only after every value has been computed. The button's enabled state
        // is always the inverse of emailError.
        if ((dirtyFlags & 0x6L) != 0) {
            this.continueButton.setEnabled(androidTextColorTextErrorContinueButtonAndroidEnabledEmailError);
            this.emailField.setTextColor(emailErrorContinueButtonAndroidEnabledEmailFieldAndroidTextColorGetColorFromResourceEmailFieldEmailErrorRTextErrorRTextPureZero);
        }
        // The label is rewritten only when isRetry changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailUsernameLabel, emailUsernameLabelAndroidStringAuthEmailFieldLabelMIsRetryEmailUsernameLabelAndroidStringAuthEmailFieldLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRetry
        flag 1 (0x2L): emailError
        flag 2 (0x4L): null
        flag 3 (0x8L): isRetry ? @string/auth_email__field_label_retry : @string/auth_email__field_label
        flag 4 (0x10L): isRetry ? @string/auth_email__field_label_retry : @string/auth_email__field_label
        flag 5 (0x20L): emailError ? @color/text_error : @color/text_pure_zero
        flag 6 (0x40L): emailError ? @color/text_error : @color/text_pure_zero
    flag mapping end*/
}
