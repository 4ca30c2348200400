/*
 * Robolectric tests that open the share-target activities with a text/plain SEND intent holding a
 * link to the test backend, act on their screens, and check the backend's store for the mix, the
 * share and the inbox that result. open() builds the link from the backend's base URL so that the
 * app loads the page from it. Each test first signs in anonymously without reopening home, and
 * then polls the store with await until the effect shows.
 */
package com.garnolia.android.ui.screen.add

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.startBackend
import com.garnolia.android.model.api.response.add.AddToCollectionItem
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.add.extension.AddToCollectionActivity
import com.garnolia.android.ui.screen.share.outgoing.InternalShareActivity
import com.garnolia.android.util.extension.component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link shared into the app goes into a new mix, and a post is shared with a friend, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MixAndShareTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = startBackend()

    /**
     * The link comes after other words in EXTRA_TEXT, for example "Look: " + base URL +
     * "/pages/bread.html", as text shared from another app would. setClassName aims the intent at
     * the given activity, and the settle after setup lets its first load finish before the caller
     * acts.
     */
    private fun <A : Activity> open(type: Class<A>, path: String): A {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: " + server.baseUrl() + path)
        return Robolectric.buildActivity(type, intent.setClassName(app, type.name)).setup().get().also { settle() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(activity: Activity) =
        activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as ItemListRecyclerViewAdapter<T>

    @Test
    fun sharedLinkGoesIntoANewMix() {
        signInAnonymously(reopen = false)
        val add = open(AddToCollectionActivity::class.java, "/pages/bread.html")
        // The query becomes the new mix's name, and createButton makes a mix from it with the
        // shared link in it.
        add.findViewById<SearchView>(R.id.searchView).setQuery("Baking", false)
        settle()
        add.findViewById<View>(R.id.createButton).performClick()
        settle()
        await { server.store.mixes.values.firstOrNull { it.name == "Baking" && it.urls.isNotEmpty() } }

        // The same link is opened a second time. The Baking mix must now appear once and be marked
        // as including that URL.
        val again = open(AddToCollectionActivity::class.java, "/pages/bread.html")
        val mix = await { rows<AddToCollectionItem>(again).filteredItems { it.name == "Baking" }.takeIf { it.isNotEmpty() } }
        assertEquals(1, mix.size)
        assertTrue(mix[0].includesUrl)
    }

    @Test
    fun postIsSharedWithAFriend() {
        signInAnonymously(reopen = false)
        val me = await { server.store.users[SessionService.currentUserId] }
        val ada = server.store.users.values.first { it.username == "ada" }
        // Following ada is set straight in the store so that she is offered in the share list,
        // whose first row is tapped below.
        me.followsUsers.add(ada.id)

        val share = open(InternalShareActivity::class.java, "/pages/coast.html")
        // findViewHolderForAdapterPosition returns null until row 0 is bound, so await waits for
        // that row.
        await { share.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        share.findViewById<EditText>(R.id.privateEditText).setText("For the weekend")
        share.findViewById<View>(R.id.sendButton).performClick()
        settle()
        await { server.store.shares.values.firstOrNull { it.caption == "For the weekend" } }

        var inbox = listOf<Pair<Int, String>>()
        // The inbox is read through the app's own share service. Each item is mapped to its user's
        // id and its excerpt inside the subscribe callback, which the settle that follows lets
        // run.
        share.component.shareService().getInbox().subscribe { items -> inbox = items.map { it.user.userId to it.excerpt } }
        settle()
        await { inbox.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(ada.id to "For the weekend"), inbox)
    }

    @Test
    fun emailShareWithNoMailAppOpensTheShareSheet() {
        signInAnonymously(reopen = false)
        val share = open(InternalShareActivity::class.java, "/pages/coast.html")
        await { share.findViewById<TextView>(R.id.title).text.takeIf { it.isNotEmpty() } }
        // As on a device: an intent that no installed app takes throws; the system share sheet is always there.
        shadowOf(app).checkActivities(true)
        // The chooser is registered so that an ACTION_CHOOSER intent resolves once checkActivities
        // makes unresolved starts throw.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The button at index 1 of the external share row is tapped. The recorded start must be
        // the chooser and not a mail intent.
        share.findViewById<ViewGroup>(R.id.externalShareContainer).getChildAt(1).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).nextStartedActivity.action)
    }
}
