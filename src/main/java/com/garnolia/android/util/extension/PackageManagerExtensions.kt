/*
 * Builds the list of share targets for a URL from the activities that accept a plain-text
 * ACTION_SEND intent, and keeps a per-package usage ranking in the default shared preferences.
 * sharableApps groups the matching activities by package and by family key, then walks the ranking
 * from highest count down and turns each enabled activity that matches into an ActionShareItem.
 * Ranking entries that produced nothing are passed to a background prune. updateShareAppsRanking
 * raises a count after a share, runShareAppsMigration seeds zero-count defaults, and
 * handleMediaUpload toggles a launcher alias.
 */
package com.garnolia.android.util.extension

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Telephony

import com.garnolia.android.R
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.screen.share.model.ActionShareItem
import com.garnolia.android.ui.screen.share.model.ShareRequestCode
import com.garnolia.android.util.preferences.getShareAppsRanking
import com.garnolia.android.util.preferences.setShareAppsRanking

import mix.data.globals.Constants.ShareType

/**
 * Returns null when the URL or its meta shareURL is null. Otherwise the ranked app items come
 * first, followed by the three fixed entries added at the end.
 */
fun Context.sharableApps(url: Url?): ArrayList<ActionShareItem>? {
    val shareUrl = url?.meta?.shareURL ?: return null
    val intent = Intent(Intent.ACTION_SEND, null)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
    val shareItems = arrayListOf<ActionShareItem>()
    val keys = mutableSetOf<String>()
    // keys collects the package names already turned into items, so a package yields at most one
    // item even when it is reached through several map keys or activities.
    val shareAppsRanking = defaultSharedPreferences.getShareAppsRanking()
    val queryIntentActivities = queryIntents(intent)

    // Create map with grouped app keys.
    val allAppsMap = mutableMapOf<String, MutableList<ResolveInfo>>()
    // Each activity is filed under its exact package and, when getAppKeyForAppsMap matches, under
    // a family key as well. For example, "com.whatsapp.w4b" lands under itself and under
    // "com.whatsapp", so the ranking entry "com.whatsapp" finds both.
    queryIntentActivities.forEach {
        val appKey = it.activityInfo?.applicationInfo?.packageName ?: return@forEach
        allAppsMap.addOrUpdate(appKey, it)
        getAppKeyForAppsMap(appKey)?.let { groupedAppKey -> allAppsMap.addOrUpdate(groupedAppKey, it) }
    }

    // Get installed apps based on shareAppsRanking.
    val notInstalledAppsFromPreferences = mutableSetOf<String>()
    // sortedByDescending is stable, so tied counts keep their stored order, and zero-count
    // defaults come after any app with uses.
    shareAppsRanking
        .sortedByDescending { it.second }
        .forEach pref@ { pref ->
            // Android do not have any tool to check 3rd party SMS app, therefore we have special handling on messaging app.
            val prefPackageName = pref.first
            val isPrefSmsApp = prefPackageName.contains("messaging")
            // For a "messaging" key only the activity whose package equals the default SMS package
            // is accepted, so if that lookup yields null none is accepted.
            val messagingApp = if (isPrefSmsApp) tryOptional { Telephony.Sms.getDefaultSmsPackage(this) } else null
            var isUnique = true
            allAppsMap[prefPackageName]?.forEach loop@{
                if (!it.activityInfo.applicationInfo.enabled) return@loop
                val packageName = it.activityInfo.applicationInfo.packageName ?: return@loop
                // A package joins keys only after the nearby, external, and label checks pass, so
                // a rejected activity does not block a later activity of the same package.
                if (!keys.contains(packageName) &&
                    (packageName.startsWith(prefPackageName) || packageName.contains(prefPackageName)) &&
                    (!isPrefSmsApp || messagingApp == packageName)
                ) {
                    val shareRequestCode = with(ShareRequestCode) { packageName.shareRequestCode() }
                    if (shareRequestCode == ShareRequestCode.NEARBY_SHARE) return@loop
                    val shareType = with(ShareRequestCode) { shareRequestCode.shareType() }
                    if (shareType == ShareType.EXTERNAL_SHARE) return@loop
                    // A null label drops this activity; resolveLabelBasedOnShareType decides which
                    // labels survive.
                    val label = resolveLabelBasedOnShareType(it.loadLabel(packageManager).toString(), shareType) ?: return@loop
                    // The copy keeps the text extra and adds an explicit component, so launching
                    // it opens this activity directly instead of a chooser.
                    val packageIntent = Intent(intent).apply {
                        component = ComponentName(packageName, it.activityInfo.name)
                    }
                    keys.add(packageName)
                    shareItems.add(
                        ActionShareItem(
                            id = shareType.ordinal,
                            name = label,
                            drawable = shareType.getIconBasedOnShareType(packageName),
                            shareType = shareType,
                            intent = packageIntent,
                            resolveInfo = it,
                            requestCode = shareRequestCode,
                            url = url
                        )
                    )
                    isUnique = false
                }
            }
            // isUnique is still true when no activity under this key produced an item, so the key
            // becomes a removal candidate.
            if (isUnique) notInstalledAppsFromPreferences.add(pref.first)
        }

    // Runs on a worker and is not awaited, so the returned list does not depend on the prune.
    deleteUninstalledShareAppsFromPreference(notInstalledAppsFromPreferences, keys)

    shareItems.addShareItem(this, 2, R.string.copy, R.drawable.ic_link_copy)
    shareItems.addShareItem(this, 1, R.string.more, R.drawable.ic_share)
    shareItems.addShareItem(this, 4, R.string.open_in_browser, R.drawable.ic_discover)
    return shareItems
}

/**
 * Both paths pass MATCH_ALL. API 33 and above use the ResolveInfoFlags overload, and older
 * versions use the deprecated int overload, hence the suppression.
 */
@Suppress("DEPRECATION")
private fun Context.queryIntents(queryIntent: Intent): MutableList<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    packageManager.queryIntentActivities(queryIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong()))
} else {
    packageManager.queryIntentActivities(queryIntent, PackageManager.MATCH_ALL)
}

/**
 * Only the Gmail package gets its own mail icon, and any share type not listed falls back to
 * ic_mix_logo.
 */
private fun ShareType.getIconBasedOnShareType(
    packageName: String
) = when (this) {
    ShareType.EMAIL_SHARE -> if (packageName == "com.google.android.gm") R.drawable.ic_app_gmail else R.drawable.ic_app_email
    ShareType.FB_MESSENGER_SHARE -> R.drawable.ic_app_facebook
    ShareType.FB_SHARE -> R.drawable.ic_app_fb_messenger
    ShareType.INSTAGRAM_SHARE -> R.drawable.ic_app_instagram
    ShareType.PINTEREST_SHARE -> R.drawable.ic_app_pinterest
    ShareType.SMS_SHARE -> R.drawable.ic_app_messages
    ShareType.TWITTER_SHARE -> R.drawable.ic_app_twitter
    ShareType.WHATSAPP_SHARE -> R.drawable.ic_app_whatsapp
    ShareType.SIGNAL_SHARE -> R.drawable.ic_app_signal
    else -> R.drawable.ic_mix_logo
}

/**
 * Branches are tested in order and the first match wins. A label containing "Chat" is rejected for
 * every type except Messenger and Instagram. FB_SHARE needs "News Feed" or "Add to Lite" and
 * Twitter needs "Tweet", otherwise the result is null. Signal keeps the app's own label.
 */
private fun Context.resolveLabelBasedOnShareType(
    label: String,
    shareType: ShareType
) = when {
    label.contains("Chat") && (shareType != ShareType.FB_MESSENGER_SHARE && shareType != ShareType.INSTAGRAM_SHARE) -> null
    shareType == ShareType.EMAIL_SHARE && label.contains("Gmail") -> getString(R.string.shareable_apps__gmail)
    shareType == ShareType.EMAIL_SHARE -> getString(R.string.shareable_apps__mail)
    shareType == ShareType.FB_MESSENGER_SHARE -> getString(R.string.shareable_apps__messenger)
    shareType == ShareType.FB_SHARE && (label.contains("News Feed") || label.contains("Add to Lite")) -> getString(R.string.shareable_apps__facebook)
    shareType == ShareType.INSTAGRAM_SHARE -> getString(R.string.shareable_apps__instagram)
    shareType == ShareType.PINTEREST_SHARE -> getString(R.string.shareable_apps__pinterest)
    shareType == ShareType.SMS_SHARE -> getString(R.string.shareable_apps__messaging)
    shareType == ShareType.TWITTER_SHARE && label.contains("Tweet") -> getString(R.string.shareable_apps__twitter)
    shareType == ShareType.WHATSAPP_SHARE -> getString(R.string.shareable_apps__whats_app)
    shareType == ShareType.SIGNAL_SHARE -> label
    else -> null
}

/**
 * Read-modify-write on the stored list: the entry whose key equals the exact package gains 1,
 * otherwise the package is appended with count 1. For example, [("com.whatsapp",0)] becomes
 * [("com.whatsapp",1)] after a WhatsApp share. Nothing changes if the item has no resolveInfo
 * package.
 */
fun Context.updateShareAppsRanking(item: ActionShareItem) {
    val sharedPreferences = defaultSharedPreferences
    val shareAppsRanking = sharedPreferences.getShareAppsRanking()
    val packageName = item.resolveInfo?.activityInfo?.applicationInfo?.packageName ?: return
    var isUpdated = false
    val newShareAppsRanking = mutableListOf<Pair<String, Int>>()
    shareAppsRanking.forEach {
        val count = it.second
        if (it.first == packageName) {
            newShareAppsRanking.add(it.copy(second = count + 1))
            isUpdated = true
        } else {
            newShareAppsRanking.add(it)
        }
    }
    if (!isUpdated) newShareAppsRanking.add(packageName to 1)
    sharedPreferences.setShareAppsRanking(newShareAppsRanking)
}

/**
 * When no entry starts with "com.Slack", zero-count entries are dropped, entries with uses are
 * kept, and the defaults are appended. The defaults include "com.Slack", so a later run that finds
 * it skips the rewrite.
 */
fun Context.runShareAppsMigration() {
    launchDefaultWorker {
        val sharedPreferences = defaultSharedPreferences
        val shareAppsRanking = sharedPreferences.getShareAppsRanking()
        var hasSlackApp = false
        shareAppsRanking.forEach {
            if (it.first.startsWith("com.Slack")) hasSlackApp = true
        }
        if (!hasSlackApp) {
            val existingAppRankings = mutableListOf<Pair<String, Int>>()
            shareAppsRanking.forEach {
                val appRank = it.second
                if (appRank != 0) {
                    existingAppRankings.add(it)
                }
            }
            existingAppRankings.addAll(defaultShareApps())
            defaultSharedPreferences.setShareAppsRanking(existingAppRankings)
            logVerbose("mix-mix updating share apps - $existingAppRankings")
        }
    }
}

/**
 * Zero-count entries are always kept. Any other entry survives only if it is absent from toDelete
 * and its key is one of the package names that became items. For example, ("com.twitter",3) is
 * removed when "com.twitter" was not added to appKeys.
 */
fun Context.deleteUninstalledShareAppsFromPreference(toDelete: Set<String>, appKeys: Set<String>) {
    launchDefaultWorker {
        val filteredList = mutableListOf<Pair<String, Int>>()
        val shareAppsRanking = defaultSharedPreferences.getShareAppsRanking()
        shareAppsRanking.forEach {
            val rank = it.second
            if (rank == 0) {
                filteredList.add(it)
            } else if (!toDelete.contains(it.first) && appKeys.contains(it.first)) {
                filteredList.add(it)
            }
        }
        defaultSharedPreferences.setShareAppsRanking(filteredList)
        logVerbose("mix-mix after deleting un-installed share apps - $filteredList")
    }
}

/**
 * Every default has count 0, so defaults sort after used apps and are never removed by the
 * uninstall prune.
 */
fun Any.defaultShareApps(): List<Pair<String, Int>> = arrayListOf(
    "messaging" to 0,
    "com.whatsapp" to 0,
    "com.instagram" to 0,
    "com.facebook" to 0,
    "com.twitter" to 0,
    "com.pinterest" to 0,
    "com.google.android.gm" to 0,
    "org.thoughtcrime" to 0,
    "org.telegram" to 0,
    "com.Slack" to 0
)

/**
 * Prefix checks run before the substring checks, so "com.facebook.orca" maps to "com.facebook",
 * and a package such as "com.example.email" falls through to "mail". The two Google packages need
 * an exact match.
 */
private fun getAppKeyForAppsMap(key: String) = when {
    key.startsWith("com.whatsapp") -> "com.whatsapp"
    key.startsWith("com.facebook") -> "com.facebook"
    key.startsWith("com.twitter") -> "com.twitter"
    key.startsWith("com.pinterest") -> "com.pinterest"
    key.startsWith("org.thoughtcrime") -> "org.thoughtcrime"
    key.startsWith("org.telegram") -> "org.telegram"
    key.startsWith("com.instagram") -> "com.instagram"
    key.startsWith("com.Slack") -> "com.Slack"
    key.contains("messaging") -> "messaging"
    key.contains("mail") -> "mail"
    key.contains("bluetooth") -> "bluetooth"
    key == "com.google.android.gms" -> "com.google.android.gms"
    key == "com.google.android.gm" -> "com.google.android.gm"
    else -> null
}

/**
 * Appends to the key's existing list, or starts a new list when the key is absent.
 */
private fun MutableMap<String, MutableList<ResolveInfo>>.addOrUpdate(key: String, resolveInfo: ResolveInfo) {
    val value = if (contains(key)) this[key] ?: mutableListOf() else mutableListOf()
    value.add(resolveInfo)
    put(key, value)
}

/**
 * Enables or disables this app's GalleryAliasSplashActivity alias. DONT_KILL_APP keeps the running
 * process alive during the change.
 */
fun Context.handleMediaUpload(isSupported: Boolean) {
    packageManager?.let { manager ->
        val componentEnabledState =
            if (isSupported) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }

        manager.setComponentEnabledSetting(
            ComponentName(packageName, "com.garnolia.android.GalleryAliasSplashActivity"),
            componentEnabledState,
            PackageManager.DONT_KILL_APP
        )
    }
}

/**
 * Without the JvmName, this function and the extension above would both compile to
 * handleMediaUpload(Context, boolean) and clash on the JVM.
 */
@JvmName("handleMediaUploadFor")
fun handleMediaUpload(context: Context, isSupported: Boolean) = context.handleMediaUpload(isSupported)
