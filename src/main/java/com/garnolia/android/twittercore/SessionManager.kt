/*
 * Contract for keeping typed sessions by long id and tracking one active session.
 */
package com.garnolia.android.twittercore

interface SessionManager<T : Session<*>> {
    val activeSession: T?
    val sessionMap: Map<Long, T>

    fun getSession(id: Long): T?
    fun setSession(id: Long, session: T)
    fun setActiveSession(session: T)
    fun clearSession(id: Long)
    fun clearActiveSession()
}
