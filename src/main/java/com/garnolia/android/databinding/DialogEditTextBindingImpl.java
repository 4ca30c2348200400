/*
 * Binds the six dialog values to their views. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then updates only the views whose bit, or the
 * full-refresh bit 0x40, is set. The bits are 0x1 secondTextValue, 0x2 titleText, 0x4
 * firstTextValue, 0x8 showSecondField, 0x10 firstTextHint and 0x20 secondTextHint. No LiveData or
 * observable field is watched, so views change only through a setter or invalidateAll.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;

public class DialogEditTextBindingImpl extends DialogEditTextBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 6 and 7, the two buttons, are found by ID; slots 0 to 5 come from the layout's binding
	 * markers, giving the 8 slots passed to mapBindings.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.submitButton, 6);
		sViewsWithIds.put(R.id.cancelButton, 7);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	// Constructor
	public DialogEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private DialogEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields: none of the values here is LiveData, which is why onFieldChange
		// has no cases.
		super(bindingComponent, root, 0
			, (com.google.android.material.button.MaterialButton) bindings[7]
			, (com.google.android.material.textfield.TextInputLayout) bindings[2]
			, (com.google.android.material.textfield.TextInputEditText) bindings[3]
			, (com.google.android.material.textfield.TextInputEditText) bindings[5]
			, (com.google.android.material.textfield.TextInputLayout) bindings[4]
			, (com.google.android.material.button.MaterialButton) bindings[6]
			, (android.widget.TextView) bindings[1]
			);
		// Only the views found by binding marker have their tags cleared; the two buttons, found
		// by ID, keep theirs.
		this.firstContainer.setTag(null);
		this.firstEditText.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.secondEditText.setTag(null);
		this.secondEditTextContainer.setTag(null);
		this.titleTextView.setTag(null);
		setRootTag(root);
		// Bit 0x40 makes the first executeBindings write every view, including passing the default
		// false to setVisible for the second container.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Every mask in executeBindings includes 0x40, so this single bit refreshes all
				// six views.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Each known BR ID goes to its setter, and an unknown ID returns false. showSecondField is
		// unboxed from Boolean, so that variable must not be null.
		if (BR.secondTextValue == variableId) {
			setSecondTextValue((java.lang.String) variable);
		}
		else if (BR.titleText == variableId) {
			setTitleText((java.lang.String) variable);
		}
		else if (BR.firstTextValue == variableId) {
			setFirstTextValue((java.lang.String) variable);
		}
		else if (BR.showSecondField == variableId) {
			setShowSecondField((java.lang.Boolean) variable);
		}
		else if (BR.firstTextHint == variableId) {
			setFirstTextHint((java.lang.String) variable);
		}
		else if (BR.secondTextHint == variableId) {
			setSecondTextHint((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSecondTextValue(@Nullable String SecondTextValue) {
		// Each setter stores its value, sets its own bit under the lock, notifies listeners of the
		// property and requests a rebind. The bits accumulate until the next executeBindings, so
		// several setters called in a row all have their views updated in that pass.
		this.mSecondTextValue = SecondTextValue;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.secondTextValue);
		super.requestRebind();
	}
	@Override
	public void setTitleText(@Nullable String TitleText) {
		this.mTitleText = TitleText;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.titleText);
		super.requestRebind();
	}
	@Override
	public void setFirstTextValue(@Nullable String FirstTextValue) {
		this.mFirstTextValue = FirstTextValue;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.firstTextValue);
		super.requestRebind();
	}
	@Override
	public void setShowSecondField(boolean ShowSecondField) {
		this.mShowSecondField = ShowSecondField;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.showSecondField);
		super.requestRebind();
	}
	@Override
	public void setFirstTextHint(@Nullable String FirstTextHint) {
		this.mFirstTextHint = FirstTextHint;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.firstTextHint);
		super.requestRebind();
	}
	@Override
	public void setSecondTextHint(@Nullable String SecondTextHint) {
		this.mSecondTextHint = SecondTextHint;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.secondTextHint);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No localFieldId is ever registered, so no case can match and the method always returns
		// false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes and resets the flags under the lock; a setter running during the pass sets its
			// bit again for a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String secondTextValue = mSecondTextValue;
		java.lang.String titleText = mTitleText;
		java.lang.String firstTextValue = mFirstTextValue;
		boolean showSecondField = mShowSecondField;
		java.lang.String firstTextHint = mFirstTextHint;
		java.lang.String secondTextHint = mSecondTextHint;

		// Example: setFirstTextHint sets 0x10, which matches only 0x50, so only firstContainer's
		// hint changes. The hint goes on the TextInputLayout, not on the EditText inside it.
		if ((dirtyFlags & 0x50L) != 0) {
			this.firstContainer.setHint(firstTextHint);
		}
		if ((dirtyFlags & 0x44L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, firstTextValue);
		}
		if ((dirtyFlags & 0x41L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, secondTextValue);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			this.secondEditTextContainer.setHint(secondTextHint);
		}
		// Visibility is applied to the whole secondEditTextContainer, so the hint and text inside
		// it stay set while it is hidden.
		if ((dirtyFlags & 0x48L) != 0) {
			com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.secondEditTextContainer, showSecondField);
		}
		if ((dirtyFlags & 0x42L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleText);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
