/*
 * Finds the views of the onboarding step for following friends, below an inflated View, by id on
 * every read. The continue and skip buttons and the list share the same root view.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_onboarding_follow_friends.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R

// Views of R.layout.fragment_onboarding_follow_friends by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

/**
 * Under the same id, the layout's view must be a MaterialButton, because the generic cast goes
 * unchecked.
 */
val View.onboardingFollowFriendsContinue get() = findViewById<MaterialButton>(R.id.onboardingFollowFriendsContinue)

val View.onboardingFollowFriendsRecyclerView get() = findViewById<RecyclerView>(R.id.onboardingFollowFriendsRecyclerView)

/**
 * skipButton and onboardingFollowFriendsContinue are separate ids; both resolve from the same
 * root.
 */
val View.skipButton get() = findViewById<MaterialButton>(R.id.skipButton)
