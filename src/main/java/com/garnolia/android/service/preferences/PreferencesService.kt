/*
 * Keeps the auth token in an encrypted SharedPreferences file that is opened lazily and then
 * cached. Every access goes through securePrefs(), which returns the cached instance or creates
 * it; if creation throws, the file is deleted and creation is tried once more. If both attempts
 * fail, reads return null and writes are dropped.
 */
package com.garnolia.android.service.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.util.extension.deleteIfExists
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.preferences.remove
import java.io.File
import javax.inject.Singleton

@AppScope
@Singleton
class PreferencesService(private val context: Context) {

    /**
     * Passed to every creation attempt, including the retry after the file is deleted.
     */
    private val masterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    /**
     * Null until a creation succeeds. Nothing here clears it once it is set, so later calls skip
     * creation.
     */
    private var securePrefs: SharedPreferences? = null

    fun getToken(): String? = securePrefs()?.getString("com.garnolia.android.authToken.272", null)

    /** The property form of getToken and setToken, as callers read and write it. */
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        @JvmName("tokenValue") set(value) = setToken(value)

    /**
     * A null value removes the key instead of storing null. If the prefs can't be opened, neither
     * branch writes anything.
     */
    fun setToken(value: String?) {
        if (value != null) {
            securePrefs()?.edit {
                putString("com.garnolia.android.authToken.272", value)
            }
        } else {
            securePrefs()?.remove("com.garnolia.android.authToken.272")
        }
    }

    /**
     * When both attempts fail this returns null, and the next call runs the delete-and-retry
     * sequence again.
     */
    @Synchronized
    private fun securePrefs(): SharedPreferences? {
        // from method calls check if created
        return securePrefs ?: createdEncryptedPrefs() ?: run {
            // in case was an error creating sharedPreferences
            // delete old sharedPreferences file
            deleteOldSecureSharedPrefFile()
            // recreate creating new shared preferences
            createdEncryptedPrefs()
        }
    }
    private val obj = Object()

    /**
     * Rechecks the cache under the lock so that concurrent callers assign only one instance. Any
     * Throwable from create is logged and turned into null.
     */
    private fun createdEncryptedPrefs(): SharedPreferences? {
        return try {
            synchronized(obj) {
                securePrefs ?: run {
                    securePrefs = EncryptedSharedPreferences.create(
                        context,
                        FILE_NAME,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                    logVerbose("mix-mix createSharedPrefs success")
                    securePrefs
                }
            }
        } catch (throwable: Throwable) {
            logVerbose("mix-mix createSharedPrefs exception")
            null
        }
    }

    private fun deleteOldSecureSharedPrefFile() {
        // Goes up from filesDir into the sibling shared_prefs directory, where the file named by
        // FILE_NAME is stored as XML.
        val fPath = context.filesDir.path + "/../shared_prefs/${FILE_NAME}.xml"
        logVerbose("mix-mix - $fPath")
        File(fPath).deleteIfExists()
    }

    companion object {
        private const val FILE_NAME = "secret_shared_prefs"
    }
}
