package com.garnolia.android.twittercore

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Keeps Twitter sessions in shared preferences as JSON, one entry per user id, plus the id of the
 * active session, so a sign-in survives a restart until it is cleared.
 */
internal class PersistedSessionManager(private val preferences: SharedPreferences) :
    SessionManager<TwitterSession> {

    companion object {
        const val PREFERENCES_NAME = "com.garnolia.android.twittercore:session_store"
        private const val KEY_ACTIVE_SESSION = "active_twittersession"
        private const val KEY_SESSION_PREFIX = "twittersession_"
    }

    private val gson = Gson()

    override val activeSession: TwitterSession?
        @Synchronized get() = preferences.getLong(KEY_ACTIVE_SESSION, 0L)
            .takeIf { preferences.contains(KEY_ACTIVE_SESSION) }
            ?.let { getSession(it) }

    override val sessionMap: Map<Long, TwitterSession>
        @Synchronized get() = preferences.all.keys
            .filter { it.startsWith(KEY_SESSION_PREFIX) }
            .mapNotNull { key -> key.removePrefix(KEY_SESSION_PREFIX).toLongOrNull() }
            .mapNotNull { id -> getSession(id)?.let { id to it } }
            .toMap()

    @Synchronized
    override fun getSession(id: Long): TwitterSession? =
        preferences.getString(KEY_SESSION_PREFIX + id, null)
            ?.let { gson.fromJson(it, TwitterSession::class.java) }

    @Synchronized
    override fun setSession(id: Long, session: TwitterSession) {
        preferences.edit().putString(KEY_SESSION_PREFIX + id, gson.toJson(session)).apply()
    }

    @Synchronized
    override fun setActiveSession(session: TwitterSession) {
        preferences.edit()
            .putString(KEY_SESSION_PREFIX + session.id, gson.toJson(session))
            .putLong(KEY_ACTIVE_SESSION, session.id)
            .apply()
    }

    @Synchronized
    override fun clearSession(id: Long) {
        val editor = preferences.edit().remove(KEY_SESSION_PREFIX + id)
        if (preferences.contains(KEY_ACTIVE_SESSION) && preferences.getLong(KEY_ACTIVE_SESSION, 0L) == id) {
            editor.remove(KEY_ACTIVE_SESSION)
        }
        editor.apply()
    }

    @Synchronized
    override fun clearActiveSession() {
        if (preferences.contains(KEY_ACTIVE_SESSION)) {
            clearSession(preferences.getLong(KEY_ACTIVE_SESSION, 0L))
        }
    }
}
