/*
 * Logging helpers on any object. Each level builds a text message, uses a tag taken from the
 * caller's class unless one is given, and writes it with Log.println.
 */
package com.garnolia.android.util.extension

import android.util.Log

/**
 * Logs under the given tag, or the receiver's simple class name when none is given. A Throwable
 * message is logged with its stack trace.
 */
fun Any.logVerbose(msg: Any?, tag: String? = null) = log(Log.VERBOSE, tag ?: logTag, msg.asLogText())

/** The form that names the logging object as its first argument, as in logVerbose(this, msg, tag). */
@JvmName("logVerboseOf")
fun logVerbose(source: Any, msg: Any?, tag: String?) = source.logVerbose(msg, tag)

fun Any.logDebug(msg: Any?, tag: String? = null) = log(Log.DEBUG, tag ?: logTag, msg.asLogText())

fun Any.logWarn(msg: Any?, tag: String? = null) = log(Log.WARN, tag ?: logTag, msg.asLogText())

fun Any.logError(msg: Any?, tag: String? = null) = log(Log.ERROR, tag ?: logTag, msg.asLogText())

/**
 * These overloads have no tag parameter and always use the class tag; a null throwable adds
 * nothing.
 */
fun Any.logWarn(msg: Any?, throwable: Throwable?) =
    log(Log.WARN, logTag, msg.asLogText() + throwable.asStackTrace())

fun Any.logError(msg: Any?, throwable: Throwable?) =
    log(Log.ERROR, logTag, msg.asLogText() + throwable.asStackTrace())

/**
 * Logs msg as an error and then throws it, for states the code cannot go on from.
 */
fun Any.logAndThrow(msg: String): Nothing {
    // Because the return type is Nothing, callers can write value ?: logAndThrow(msg).
    logError(msg)
    throw IllegalStateException(msg)
}

/**
 * Writes one line at the given android.util.Log priority.
 */
fun Any.log(priority: Int, tag: String, message: String) {
    Log.println(priority, tag, message)
}

/**
 * Anonymous classes have an empty simple name; for one named com.x.Foo$1 the tag becomes Foo$1.
 */
private val Any.logTag: String
    get() = javaClass.simpleName.ifEmpty { javaClass.name.substringAfterLast(".") }

/**
 * Log.getStackTraceString returns an empty string for some throwables, hence the toString
 * fallback; a null msg becomes the text null.
 */
private fun Any?.asLogText(): String = when (this) {
    is Throwable -> Log.getStackTraceString(this).ifEmpty { toString() }
    else -> toString()
}

private fun Throwable?.asStackTrace(): String = if (this == null) "" else "\n" + Log.getStackTraceString(this)
