/*
 * Dialog fragment that shows a title and one or two text fields through a data-bound layout, then
 * reports the entered text to a listener when the user submits. show stores every value in the
 * fragment arguments and displays the dialog. onCreateDialog inflates the binding, copies the
 * arguments into fields, binds them and wires the submit and cancel buttons. Callers chain
 * setOnSubmitListener and updateEditText on the instance that show returns.
 */
package com.garnolia.android.ui.shared.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import com.garnolia.android.databinding.DialogEditTextBinding
import com.garnolia.android.util.extension.withArguments

class DialogWithEditText : DialogFragment() {
    private lateinit var contentViewBinding: DialogEditTextBinding

    /**
     * Not kept in the arguments, so a recreated dialog has no listener and submit only dismisses
     * it.
     */
    private var listener: Listener? = null

    /**
     * These defaults remain when no arguments are present: empty strings, nulls and a hidden
     * second field.
     */
    private var titleText: String = ""
    private var firstTextHint: String = ""
    private var firstTextValue: String = ""
    private var secondTextHint: String? = null
    private var secondTextValue: String? = null
    private var showSecondField: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before processArguments and setupView, since both write to it.
        return super.onCreateDialog(savedInstanceState).also {
            contentViewBinding = DialogEditTextBinding.inflate(LayoutInflater.from(context))
            it.setContentView(contentViewBinding.root)
            processArguments()
            setupView()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateDialog, so the binding is ready; it focuses the first field and keeps
        // the soft keyboard open.
        contentViewBinding.firstEditText.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    fun updateEditText(editor: (TextInputEditText) -> Unit): DialogWithEditText {
        // show only schedules the fragment transaction, so right after show the binding may not
        // exist yet; the editor is then skipped without an error.
        if (!::contentViewBinding.isInitialized) return this
        editor(contentViewBinding.firstEditText)
        return this
    }

    fun setOnSubmitListener(l: Listener): DialogWithEditText {
        listener = l
        return this
    }

    private fun processArguments() {
        val arguments = arguments ?: return
        this.titleText = arguments.getString(Arguments.titleText, "")
        this.firstTextHint = arguments.getString(Arguments.firstTextHint, "")
        this.firstTextValue = arguments.getString(Arguments.firstTextValue, "")
        // The second-field values have no default, so a missing key stays null rather than
        // becoming an empty string.
        this.secondTextHint = arguments.getString(Arguments.secondTextHint)
        this.secondTextValue = arguments.getString(Arguments.secondTextValue)
        this.showSecondField = arguments.getBoolean(Arguments.showSecondField)
    }

    private fun setupView() {
        bindContent()
        setupListeners()
    }

    private fun bindContent() {
        contentViewBinding.apply {
            // The qualified this is needed because, inside apply, the bare names resolve to the
            // binding's own variables.
            titleText = this@DialogWithEditText.titleText
            firstTextHint = this@DialogWithEditText.firstTextHint
            firstTextValue = this@DialogWithEditText.firstTextValue
            secondTextHint = this@DialogWithEditText.secondTextHint
            secondTextValue = this@DialogWithEditText.secondTextValue
            showSecondField = this@DialogWithEditText.showSecondField
        }
        // Applies the bound values now instead of on the next frame, so the fields hold their text
        // before focus is requested.
        contentViewBinding.executePendingBindings()
    }

    private fun setupListeners() {
        contentViewBinding.submitButton.setOnClickListener {
            // Null first-field text becomes "", while the second field's text is sent as is, even
            // when showSecondField is false.
            listener?.onSubmit(
                firstTextValue = contentViewBinding.firstEditText.text?.toString().orEmpty(),
                secondTextValue = contentViewBinding.secondEditText.text?.toString()
            )
            // Dismisses after notifying the listener, and also when no listener is set.
            dismiss()
        }
        contentViewBinding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    interface Listener {
        fun onSubmit(firstTextValue: String, secondTextValue: String?)
    }

    companion object {
        object Arguments {
            /**
             * Each key is prefixed with the class's simple name, giving for example
             * "DialogWithEditText.titleText".
             */
            val titleText = DialogWithEditText::class.simpleName + ".titleText"
            val firstTextHint = DialogWithEditText::class.simpleName + ".firstTextHint"
            val firstTextValue = DialogWithEditText::class.simpleName + ".firstTextValue"
            val secondTextHint = DialogWithEditText::class.simpleName + ".secondTextHint"
            val secondTextValue = DialogWithEditText::class.simpleName + ".secondTextValue"
            val showSecondField = DialogWithEditText::class.simpleName + ".showSecondField"
        }

        fun show(
            fragmentManager: FragmentManager,
            titleText: String,
            firstTextHint: String,
            firstTextValue: String = "",
            secondTextHint: String? = null,
            secondTextValue: String? = null,
            showSecondField: Boolean = false
        ): DialogWithEditText {
            // Builds a fresh instance carrying every value as an argument, shows it tagged with
            // the class's simple name and returns it for chaining.
            return DialogWithEditText().withArguments(
                Arguments.titleText to titleText,
                Arguments.firstTextHint to firstTextHint,
                Arguments.firstTextValue to firstTextValue,
                Arguments.secondTextHint to secondTextHint,
                Arguments.secondTextValue to secondTextValue,
                Arguments.showSecondField to showSecondField
            ).also {
                it.show(fragmentManager, DialogWithEditText::class.simpleName)
            }
        }
    }
}
