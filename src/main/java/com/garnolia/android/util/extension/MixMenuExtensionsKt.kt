/*
 * Builds the bottom-sheet menus used around the app as Context extensions. Each builder fills a
 * list of MenuOption in display order, giving each option a numeric id, a label from string
 * resources and an optional icon, then wraps the list in a MixMenu with a title and a null first
 * argument. Some menus change with runtime state: the feed's parent node and whether it is
 * blocked, remote config flags, the signed-in user and employee status. Daily-mix scheduling takes
 * two steps: addDefaultSchedule merges a default schedule into the list by hour, and
 * convertToDailyMixMenu turns the merged list into options.
 */
package com.garnolia.android.util.extension

import android.content.Context
import com.garnolia.android.R
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.ui.base.AddToMix
import com.garnolia.android.ui.base.bottomsheet.model.MixMenu
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.screen.comments.constants.CommentsMenu
import com.garnolia.android.ui.screen.comments.constants.CommentsReportMenu
import com.garnolia.android.ui.screen.feed.FeedViewModel
import com.garnolia.android.util.preferences.getDailyMixScheduleJson

/**
 * Uses the fixed ids 12 to 15, which differ from the literal ids used by the other builders in
 * this file (1–7, 10, 11).
 */
fun Context.getUrlAdminMenu(): MixMenu {
    val menuOptions = arrayListOf<MixMenu.MenuOption>()

    with(MixMenu.MenuOption) {
        menuOptions += MixMenu.MenuOption(
            12,
            getString(R.string.context_menu__share_debug_info),
            R.drawable.ic_bug_report
        )
        menuOptions += MixMenu.MenuOption(
            13,
            getString(R.string.context_menu__hide_this_url),
            R.drawable.ic_block
        )
        menuOptions += MixMenu.MenuOption(
            14,
            getString(R.string.context_menu__re_ingest_url),
            R.drawable.ic_rotate_right
        )
        menuOptions += MixMenu.MenuOption(
            15,
            getString(R.string.context_menu__view_in_admin_panel),
            R.drawable.ic_exit
        )
    }
    return MixMenu(null, getString(R.string.context_menu__title__admin_actions), menuOptions)
}

/**
 * Throws an Error, not an Exception, when the feed parent is not a Node. It also writes the
 * current block state into the node's meta before choosing the strings, so reading it changes the
 * node.
 */
fun Context.getBlockUnblockString(viewModel: FeedViewModel): Pair<String, String> {
    val feedParent = viewModel.feedParent
    if (feedParent !is Node) {
        throw Error("Not supported operation")
    }

    // Refreshes the stored flag from blockedTopicsService so the label matches the service. When
    // meta is null, nothing is stored and the check below falls through to the "block" strings.
    feedParent.meta?.let {
        it.isBlocked = viewModel.blockedTopicsService.isBlocked(feedParent.key)
    }

    return when {
        feedParent.meta?.isBlocked == true -> {
            val titleUnblock = getString(R.string.context_menu__unblock, feedParent.name.trim())
            val textUnblock = getString(R.string.context_menu__start_getting_recommendations)

            Pair(titleUnblock, textUnblock)
        }
        else -> {
            val titleBlock = getString(R.string.context_menu__block, feedParent.name.trim())
            val textBlock = getString(R.string.context_menu__stop_getting_recommendations)

            Pair(titleBlock, textBlock)
        }
    }
}

/**
 * Calls getBlockUnblockString, so it throws the same Error for a parent that is not a Node.
 */
fun Context.getNodeHeaderMenu(viewModel: FeedViewModel): MixMenu {
    val menuOptions = arrayListOf<MixMenu.MenuOption>()

    with(MixMenu.MenuOption) {
        menuOptions += MixMenu.MenuOption(
            10,
            getString(R.string.context_menu__filter_recommendations),
            R.drawable.ic_filter_list
        )

        val (blockString, subtitle) = getBlockUnblockString(viewModel)

        menuOptions += MixMenu.MenuOption(
            11,
            blockString,
            R.drawable.ic_block,
            false,
            subtitle
        )
    }
    return MixMenu(null, getString(R.string.context_menu__title__actions), menuOptions)
}

fun Context.getImagePickerMenu(): MixMenu {
    val menuOptions = arrayListOf<MixMenu.MenuOption>()

    with(MixMenu.MenuOption) {
        menuOptions += MixMenu.MenuOption(
            6,
            getString(R.string.edit_profile__menu_item__photo_library),
            R.drawable.ic_option_gallery
        )
        menuOptions += MixMenu.MenuOption(
            7,
            getString(R.string.edit_profile__menu_item__camera),
            R.drawable.ic_option_camera
        )
    }

    return MixMenu(null, getString(R.string.edit_profile__menu_title), menuOptions)
}

/**
 * Options are listed as Facebook, Twitter, Google, Apple, which is not the order of their ids. The
 * help option with id 5 is left out when needHelp is false.
 */
fun Context.getAuthMenu(
    titleId: Int = R.string.auth__more_service_title,
    needHelp: Boolean = true
): MixMenu {

    val menuOptions = arrayListOf<MixMenu.MenuOption>()

    menuOptions += MixMenu.MenuOption(
        2,
        getString(R.string.auth__provider_facebook),
        R.drawable.ic_auth_facebook
    )

    menuOptions += MixMenu.MenuOption(
        3,
        getString(R.string.auth__provider_twitter),
        R.drawable.ic_auth_twitter
    )

    menuOptions += MixMenu.MenuOption(
        1,
        getString(R.string.auth__provider_google),
        R.drawable.ic_auth_google
    )

    menuOptions += MixMenu.MenuOption(
        4,
        getString(R.string.auth__provider_apple),
        R.drawable.ic_auth_apple
    )

    if (needHelp) {
        menuOptions += MixMenu.MenuOption(
            5,
            getString(R.string.auth__provider_help),
            R.drawable.ic_message
        )
    }

    return MixMenu(null, getString(titleId), menuOptions)
}

fun Context.getEnvironmentMenu(): MixMenu {

    val menuOptions = arrayListOf<MixMenu.MenuOption>()
    // The canary entry is hidden when isTestIo is true, which leaves only production and staging.
    if (!isTestIo)
        menuOptions += MixMenu.MenuOption(
            MixEnvironment.CANARY.value,
            getString(R.string.settings__environment__canary),
            R.drawable.ic_bug_report
        )
    menuOptions += MixMenu.MenuOption(
        MixEnvironment.PRODUCTION.value,
        getString(R.string.settings__environment__production),
        R.drawable.ic_bug_report
    )
    menuOptions += MixMenu.MenuOption(
        MixEnvironment.STAGING.value,
        getString(R.string.settings__environment__staging),
        R.drawable.ic_bug_report
    )
    return MixMenu(null, getString(R.string.settings__environment__pick), menuOptions)
}

/**
 * Both this function and the extension would compile to static methods taking a single Context.
 * The JvmName keeps their JVM signatures from clashing.
 */
@JvmName("environmentMenuOf")
fun getEnvironmentMenu(context: Context): MixMenu = context.getEnvironmentMenu()

fun Context.getAddToMixMenu(): MixMenu {
    val menuOptions = arrayListOf<MixMenu.MenuOption>()
    with(MixMenu.MenuOption) {
        menuOptions += MixMenu.MenuOption(
            AddToMix.SUBMIT_LINK.value,
            getString(R.string.menu__submit_link),
            R.drawable.ic_add_link
        )

        // Comparing with false means the gallery option is shown when the config, its
        // displayOptions or the flag is null. It is hidden only when allowMediaUpload is
        // explicitly false.
        if (IntoConfigService.getConfig()?.displayOptions?.allowMediaUpload != false) {
            menuOptions += MixMenu.MenuOption(
                AddToMix.FROM_GALLERY.value,
                getString(R.string.menu__select_from_gallery),
                R.drawable.ic_option_gallery
            )
        }
    }

    return MixMenu(null, getString(R.string.menu__add_to_mix), menuOptions)
}

/**
 * Expects a non-empty list sorted by ascending hour; schedules[0] throws IndexOutOfBoundsException
 * on an empty list. If neither source gives a default, the result is just a copy of the input.
 */
fun Context.addDefaultSchedule(schedules: List<DailyMix.Schedule>): List<DailyMix.Schedule> {
    val schedulesList = mutableListOf<DailyMix.Schedule>()
    var defaultWasAdded = false
    var previousSchedule = schedules[0]

    var defaultSchedule =
        IntoConfigService.getDailyConfig()?.defaultSchedule?.let {
            // Sets the id on the object that getDailyConfig returned, so the config's own default
            // schedule is changed.
            it.id = DailyMix.ScheduleType.DEFAULT
            return@let it
        }
            ?: getDefaultSharedPreferences().getDailyMixScheduleJson()

    // The default goes into the first gap that fits its hour. For hours [8, 12, 20] and a default
    // at 10, the first pass matches neither branch; at 12 the test 12 > 10 > 8 holds, giving [8,
    // 10, 12, 20]. A default at 6 takes the first branch, because 6 < 8, and goes in front.
    schedules.forEach { schedule ->
        defaultSchedule?.run {
            //on the first schedule, the default goes in front of it if it is earlier
            if ((previousSchedule.config.hour == schedule.config.hour) && (this.config.hour < previousSchedule.config.hour)) {
                schedulesList.add(this)
                defaultWasAdded = true
            } else if ((schedule.config.hour > this.config.hour) && (this.config.hour > previousSchedule.config.hour)) {
                schedulesList.add(this)
                defaultWasAdded = true
            }

        }
        schedulesList += schedule
        previousSchedule = schedule
    }

    // A default that fits no gap is appended at the end, for example a default at 22, or one whose
    // hour equals an existing schedule's hour.
    if (!defaultWasAdded && defaultSchedule != null) {
        schedulesList.add(defaultSchedule)
    }

    return schedulesList
}

/**
 * Schedule options use their list position as the id, so option n stands for the nth schedule in
 * the list passed in. Fixed ScheduleType values follow them.
 */
fun Context.convertToDailyMixMenu(schedules: List<DailyMix.Schedule>): MixMenu {

    val menuOptions = arrayListOf<MixMenu.MenuOption>()

    schedules.forEachIndexed { index, schedule ->
        menuOptions += MixMenu.MenuOption(index, schedule.name, null)
    }

    menuOptions += MixMenu.MenuOption(
        DailyMix.ScheduleType.NEVER.value,
        getString(R.string.daily_mix__never),
        null,
        false,
        getString(R.string.daily_mix__turn_off)
    )

    // Only employees get the faster test frequencies.
    if (SessionService.isEmployee()) {
        menuOptions += MixMenu.MenuOption(
            DailyMix.ScheduleType.TEN_SECONDS.value,
            getString(R.string.daily_mix__more_frequently),
            null
        )
        menuOptions += MixMenu.MenuOption(
            DailyMix.ScheduleType.MINUTES_15.value,
            getString(R.string.daily_mix__at_15_min),
            null
        )
        menuOptions += MixMenu.MenuOption(
            DailyMix.ScheduleType.HOUR.value,
            getString(R.string.daily_mix__at_hour),
            null
        )
    }

    return MixMenu(null, getString(R.string.daily_mix__schedule), menuOptions)
}

fun Context.commentsMenu(comment: Comment): MixMenu {
    val options = arrayListOf<MixMenu.MenuOption>()
    val user = SessionService.Relays.currentUser.value
    // The author of a comment gets Remove; everyone else gets Report, including a null current
    // user. Reply is always added.
    if (user != null && user.userId == comment.userId) {
        options += MixMenu.MenuOption(
            CommentsMenu.REMOVE.value, getString(R.string.menu__remove),
            R.drawable.ic_delete
        )
    } else {
        options += MixMenu.MenuOption(
            CommentsMenu.REPORT.value, getString(R.string.menu__report),
            R.drawable.ic_bug_report
        )
    }
    options += MixMenu.MenuOption(
        CommentsMenu.REPLY.value, getString(R.string.menu__reply),
        R.drawable.ic_reply
    )
    return MixMenu(null, getString(R.string.menu__choose), options)
}

/**
 * Labels come from each CommentsReportMenu entry's str rather than from string resources, and no
 * option has an icon.
 */
fun Context.commentsReportMenu(): MixMenu {
    val options = arrayListOf<MixMenu.MenuOption>()

    options += MixMenu.MenuOption(
        CommentsReportMenu.hate.value, CommentsReportMenu.hate.str, null
    )
    options += MixMenu.MenuOption(
        CommentsReportMenu.misinformation.value, CommentsReportMenu.misinformation.str, null
    )
    options += MixMenu.MenuOption(
        CommentsReportMenu.spam.value, CommentsReportMenu.spam.str, null
    )

    return MixMenu(null, getString(R.string.menu__choose), options)
}

/**
 * The getter builds a new menu on every access, so it reflects the config at the time of the call.
 * The JvmName sets the getter's name as seen from Java.
 */
val Context.addToMixMenu: MixMenu
    @JvmName("addToMixMenuOf") get() = getAddToMixMenu()
