/*
 * Maps a free-form analytics name to an event name Firebase accepts.
 */
package com.garnolia.android.network.analytics.external.firebase

/**
 * Firebase Analytics takes event names of at most 40 letters, digits and underscores, starting
 * with a letter: every other character becomes an underscore, e.g. "page.view" gives "page_view".
 */
fun getFirebaseIdentifier(name: String): String {
    val identifier = name.replace(Regex("[^A-Za-z0-9_]"), "_")
    // The prefix counts toward the 40, and an empty name gives "e_"; e.g. "9lives" becomes
    // "e_9lives".
    val startingWithLetter = if (identifier.firstOrNull()?.isLetter() == true) identifier else "e_$identifier"
    return startingWithLetter.take(40)
}
