/*
 * Keeps the list of non-username paths in a companion-level variable shared by every instance, and
 * isUsernameAllowed rejects any name on that list. update first loads the last saved set from
 * SharedPreferences, then fetches the config. A non-empty result is saved and replaces the list.
 * Until update runs, the list is empty and every username is allowed.
 */
package com.garnolia.android.network.api.service

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.api.api.ConfigApi
import com.garnolia.android.network.api.constant.PreferenceKey
import com.garnolia.android.util.extension.handleApiResponse

import io.reactivex.disposables.Disposable

import javax.inject.Inject

@AppScope
class ConfigService @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    private val configApi: ConfigApi
) {

    companion object {
        /**
         * Replaced as a whole by update and never changed in place.
         */
        private var nonUsernamePaths = listOf<String>()

        fun getNonUsernamePaths(): List<String> {
            return nonUsernamePaths
        }

        /**
         * Exact, case-sensitive match: with the list ["about"], "about" is rejected and "About"
         * passes.
         */
        fun isUsernameAllowed(username: String): Boolean {
            return !getNonUsernamePaths().contains(username)
        }
    }

    /**
     * Holds the subscription from the latest update call.
     */
    var disposable: Disposable? = null

    fun update() {
        // A missing key yields null, which falls back to an empty list. The stored set keeps
        // neither order nor duplicates.
        nonUsernamePaths = sharedPreferences.getStringSet(
            PreferenceKey.nonUsernamePaths,
            null
        )?.toList() ?: listOf()
        // Cancel any earlier request before starting a new one
        disposable = configApi.getConfig().handleApiResponse().doOnSubscribe { disposable?.dispose() }.doFinally {
            // Runs when the stream completes, fails or is disposed.
            disposable?.dispose()
        }.filter { it.isNotEmpty() }.subscribe({
            sharedPreferences.edit {
                putStringSet(PreferenceKey.nonUsernamePaths, it.toSet())
            }
            // The in-memory list keeps the server's order, while the saved copy is a set.
            nonUsernamePaths = it.toList()
        }, {})
    }

}
