/*
 * Declares the views and bindable values of an edit-text dialog layout: a title, one or two text
 * fields with hints and values, and submit and cancel buttons. The inflate and bind factories
 * build an instance from R.layout.dialog_edit_text. A subclass supplies the setters that store
 * each value and refresh the views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garnolia.android.R;

public abstract class DialogEditTextBinding extends ViewDataBinding {

	/**
	 * View references are fixed at construction. The two buttons receive no bound values, so
	 * callers attach their behaviour directly.
	 */
	public final MaterialButton cancelButton;
	public final TextInputLayout firstContainer;
	public final TextInputEditText firstEditText;
	public final TextInputEditText secondEditText;
	public final TextInputLayout secondEditTextContainer;
	public final MaterialButton submitButton;
	public final TextView titleTextView;

	/**
	 * The abstract setters store these values and schedule a rebind. The getters return the last
	 * stored value, not what the user has typed into the fields.
	 */
	@Bindable
	protected String mTitleText;
	@Bindable
	protected String mFirstTextHint;
	@Bindable
	protected String mFirstTextValue;
	@Bindable
	protected String mSecondTextHint;
	/**
	 * Defaults to false, and that false is what the first binding passes to setVisible for the
	 * second field's container.
	 */
	@Bindable
	protected boolean mShowSecondField;
	@Bindable
	protected String mSecondTextValue;

	public abstract void setSecondTextValue(
			@Nullable String secondTextValue);
	public abstract void setTitleText(
			@Nullable String titleText);
	public abstract void setFirstTextValue(
			@Nullable String firstTextValue);
	public abstract void setShowSecondField(
			boolean showSecondField);
	public abstract void setFirstTextHint(
			@Nullable String firstTextHint);
	public abstract void setSecondTextHint(
			@Nullable String secondTextHint);

	@Nullable
	public String getTitleText() { return mTitleText; }
	@Nullable
	public String getFirstTextHint() { return mFirstTextHint; }
	@Nullable
	public String getFirstTextValue() { return mFirstTextValue; }
	@Nullable
	public String getSecondTextHint() { return mSecondTextHint; }
	public boolean getShowSecondField() { return mShowSecondField; }
	@Nullable
	public String getSecondTextValue() { return mSecondTextValue; }

	/**
	 * _localFieldCount is the number of observed fields the subclass tracks. The views are the
	 * ones the subclass picked from its bindings array.
	 */
	protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
 MaterialButton cancelButton, TextInputLayout firstContainer, TextInputEditText firstEditText,
 TextInputEditText secondEditText, TextInputLayout secondEditTextContainer,
 MaterialButton submitButton, TextView titleTextView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancelButton = cancelButton;
		this.firstContainer = firstContainer;
		this.firstEditText = firstEditText;
		this.secondEditText = secondEditText;
		this.secondEditTextContainer = secondEditTextContainer;
		this.submitButton = submitButton;
		this.titleTextView = titleTextView;
	}

	@NonNull
	public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default DataBindingComponent; the overloads that take a component are
		// deprecated.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated()
	public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates R.layout.dialog_edit_text and returns the binding created for
		// it. The cast holds as long as that layout maps to a DialogEditTextBinding.
		return (DialogEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated()
	public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Passes no parent and attachToRoot false, so the caller must attach the root view, e.g.
		// as a dialog's content.
		return (DialogEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_text, null, false, bindingComponent);
	}
	@NonNull
	public static DialogEditTextBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated()
	public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view already inflated from R.layout.dialog_edit_text; the layout ID tells the
		// lookup which binding class to create.
		return (DialogEditTextBinding)bind(bindingComponent, view, R.layout.dialog_edit_text);
	}
}
