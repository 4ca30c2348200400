/*
 * Holds a fixed pool of short description phrases and picks one of them at random as
 * `description`. The pick happens once, when the companion object is first initialised, so every
 * later read in the same process returns the same phrase.
 */
package com.garnolia.android.dailymix

import kotlin.random.Random

/**
 * The class has no instance members, so callers read the value as `DailyMixConstants.description`
 * without creating an instance.
 */
class DailyMixConstants {
    companion object {
        /**
         * Several phrases appear more than once. For example, "See what we've chosen for you based
         * on your preferences." is listed three times, so such phrases are proportionally more
         * likely to be picked than phrases listed once.
         */
        private val dailyMixCopy = arrayListOf(
            "Discover new recommendations tailored to your interests.",
            "Enjoy these picks chosen just for you.",
            "Check out these suggestions based on your preferences.",
            "Explore these recommendations tailored to your interests.",
            "See what we've chosen for you based on your preferences.",
            "Take a look at these picks tailored to your interests.",
            "Discover suggestions chosen just for you.",
            "Explore these recommendations based on your preferences.",
            "See what we've picked for you based on your interests.",
            "Take a look at these suggestions tailored to your preferences.",
            "Check out these picks chosen just for you.",
            "Discover recommendations based on your interests.",
            "Enjoy these suggestions tailored to your preferences.",
            "Explore these picks based on your interests.",
            "See what we've chosen for you based on your preferences.",
            "Take a look at these recommendations chosen just for you.",
            "Check out these suggestions based on your interests.",
            "Discover picks tailored to your preferences.",
            "Explore these recommendations chosen just for you.",
            "See what we've picked for you based on your interest",
            "Check out these recommendations based on your interests.",
            "Enjoy these picks tailored to your interests.",
            "Discover recommendations picked just for you.",
            "Explore these suggestions based on your preferences.",
            "See what we've chosen for you based on your interests.",
            "Take a look at these recommendations tailored to you.",
            "Check out these picks based on your interests.",
            "Discover suggestions chosen just for you.",
            "Explore these recommendations tailored to your preferences.",
            "See what we've picked for you based on your interests.",
            "Take a look at these suggestions chosen just for you.",
            "Check out these recommendations based on your preferences.",
            "Discover picks tailored to your interests.",
            "Explore these suggestions chosen just for you.",
            "See what we've chosen for you based on your preferences.",
            "Take a look at these recommendations tailored to you.",
            "Check out these picks based on your interests.",
            "Discover suggestions tailored to your preferences.",
            "Explore these recommendations chosen just for you.",
            "See what we've picked for you based on your interests."
        )

        /**
         * The upper bound of `nextInt` is exclusive, so the index always falls between 0 and `size
         * - 1`. Because this is a companion `val`, it is evaluated once when the companion is
         * first loaded, not on every read.
         */
        val description = dailyMixCopy[Random.nextInt(0, dailyMixCopy.size)]
    }
}
