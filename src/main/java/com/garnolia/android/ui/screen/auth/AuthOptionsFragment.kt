/*
 * Shows a bottom sheet listing the authentication choices from a MixMenu passed in the arguments,
 * along with terms, privacy and help links. initialSetup reads the menu, and setupViews then uses
 * it to fill the heading and the option list. Tapping an option records its id and dismisses the
 * sheet. The id reaches listener only from doCleanUp, not at the tap itself, so if no option was
 * tapped the listener is never called.
 */
package com.garnolia.android.ui.screen.auth

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentAuthOptionsBinding
import com.garnolia.android.ui.base.bottomsheet.BaseFragmentPageBottomDialog
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.bottomsheet.model.MixMenu
import com.garnolia.android.util.extension.configureLink
import com.garnolia.android.util.extension.contactSupport
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showListWithClickItem
import com.garnolia.android.util.extension.withArguments

class AuthOptionsFragment :
    BaseFragmentPageBottomDialog<FragmentAuthOptionsBinding>(R.layout.fragment_auth_options) {

    companion object {
        /**
         * Stores the menu under the argument key so that initialSetup can read it back through
         * requireArguments.
         */
        fun newInstance(menu: MixMenu): AuthOptionsFragment =
            AuthOptionsFragment().withArguments(Arguments.menu to menu)

        private object Arguments {
            const val menu = "menu"
        }
    }

    override val pageName: String = "AuthOptionsFragment"

    override var isFullScreen: Boolean = false

    /**
     * Set by the caller after creation; cleared in doCleanUp so the sheet keeps no reference to it
     * afterwards.
     */
    var listener: SingleChoiceListener? = null

    private var selectedId: Int? = null
    private var menu: MixMenu? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Asks the dialog window to keep the soft keyboard hidden; if dialog or its window is
            // null, nothing is set.
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }
    }

    override fun initialSetup() {
        super.initialSetup()
        val arguments = requireArguments()
        // API 33 added the typed getParcelable overload; older releases need the deprecated
        // untyped one.
        menu = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(Arguments.menu, MixMenu::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(Arguments.menu)
        }

        // A missing menu is only logged; the heading then stays empty and no options are listed.
        if (menu == null) {
            logError("AuthOptionsFragment Menu shall not be null")
        }
    }

    override fun setupViews() {
        setupList()
        configureLinks()
        configureHelp()
        binding.heading.text = menu?.title.orEmpty()
    }

    override fun doCleanUp() {
        // Delivers the pick at most once, then clears both fields so a later cleanup cannot repeat
        // it.
        selectedId?.let { listener?.onOptionClick(it) }
        listener = null
        selectedId = null
    }

    private fun setupList() {
        menu?.options?.let { options ->
            showListWithClickItem(
                options,
                R.layout.view_auth_option,
                binding.list,
            ) {
                // Items that are not a MenuOption are ignored, and the sheet stays open.
                val option = (it.item as? MixMenu.MenuOption)
                option?.let { selectedOption ->
                    selectedId = selectedOption.id
                    dismissDialog()
                }
            }
        }
    }

    private fun configureLinks() {
        binding.tos.configureLink(R.string.auth__terms_of_service, "tos")
        binding.privacy.configureLink(R.string.auth__privacy_policy, "privacy")
    }

    private fun configureHelp() {
        binding.help.setDebounceListener {
            it.context.contactSupport()
        }
    }
}
