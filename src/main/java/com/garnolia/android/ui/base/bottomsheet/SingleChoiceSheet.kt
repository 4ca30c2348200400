/*
 * Shows a bottom sheet listing a MixMenu's options and reports the one tapped. newInstance puts
 * the menu in the arguments, initialSetup reads it back, and setupViews fills the list and heading
 * from it. A tap stores the option id and dismisses the sheet. onDestroy then passes that id to
 * listener and clears both.
 */
package com.garnolia.android.ui.base.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSingleChoiceBinding
import com.garnolia.android.ui.base.bottomsheet.model.MixMenu
import com.garnolia.android.ui.base.recyclerview.BaseRecyclerViewAdapter
import com.garnolia.android.util.extension.showListWithClickItem
import com.garnolia.android.util.extension.withArguments

class SingleChoiceSheet :
    BaseFragmentPageBottomDialog<FragmentSingleChoiceBinding>(R.layout.fragment_single_choice) {

    override val isFullScreen: Boolean = false
    override val pageName: String = "SingleChoiceSheet"
    private var menu: MixMenu? = null
    /**
     * Set only by a tap on an option. It stays null when the sheet is dismissed any other way, so
     * no callback fires then.
     */
    private var selectedId: Int? = null
    var listener: SingleChoiceListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Keeps the soft keyboard hidden while the sheet is open, and does nothing if no dialog
        // exists yet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return view
    }

    override fun initialSetup() {
        super.initialSetup()

        val bundle = requireArguments()
        // API 33 and later use the typed getParcelable, while older versions need the deprecated
        // untyped call, hence the suppression. A missing menu returns early and leaves menu null.
        @Suppress("DEPRECATION")
        menu = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(Arguments.menu, MixMenu::class.java)
        } else {
            bundle.getParcelable<MixMenu>(Arguments.menu)
        }) ?: return
    }

    override fun setupViews() {
        setupList()
        binding.heading.text = menu?.title ?: ""
    }

    override fun doCleanUp() {
        (binding.list.adapter as? BaseRecyclerViewAdapter<*>)?.tearDown(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedId?.let { listener?.onOptionClick(it) }
        listener = null
        selectedId = null
    }

    private fun setupList() {
        val menuOption = menu?.options ?: return
        menuOption.showListWithClickItem(
            R.layout.view_menu_item,
            binding.list
        ) {
            (it.item as? MixMenu.MenuOption)?.id?.let {
                selectedId = it
                dismissDialog()
            }
        }
    }

    companion object {


        fun newInstance(
            menu: MixMenu
        ): SingleChoiceSheet {
            return SingleChoiceSheet().withArguments(
                Arguments.menu to menu,
            )
        }

        private object Arguments {
            const val menu = "menu"
        }
    }
}
