package com.garnolia.android.ui.screen.add.imageupload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.pointAppAt
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceSheet
import com.garnolia.android.ui.screen.add.addlink.AddLinkSheet
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.backend.BackendServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.ServerSocket
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signed in by email, the toolbar's add button -> "select from gallery" opens the system image
 * picker; the picked image shows in the add link sheet, whose done button uploads it: the
 * backend stand-in holds the photo as the image of the user's new post.
 */
@RunWith(RobolectricTestRunner::class)
class ImageUploadTest {

    /**
     * The test application; pickImage writes the picked PNG into its filesDir.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pickedImageIsUploadedAsANewPost() {
        val server = startBackend()
        val ada = server.store.users.values.first { it.username == "ada" }
        val (picked, sheet) = pickImage(server)
        val dialog = sheet.requireDialog()

        // Done takes a click only once the post has a title.
        val done = dialog.findViewById<View>(R.id.doneCard)
        assertFalse(done.isClickable)
        dialog.findViewById<EditText>(R.id.etTitle).setText("My own cake")
        settle()
        assertTrue(done.isClickable)
        done.performClick()
        settle()
        // The post is found by its title, and single() also requires that exactly one post carries
        // it. Its thumbnail URL's path is the key under which the store keeps the uploaded bytes.
        val post = await { server.store.urls.values.single { it.title == "My own cake" } }
        assertEquals(ada.id, post.ownerId)
        // Byte-for-byte equality with the picked file means the image reached the server
        // unchanged.
        assertArrayEquals(picked.readBytes(), server.store.uploads[URL(post.thumbnail).path])
        // takeIf yields null while the sheet is still added, so this waits for the sheet to close
        // after the upload succeeds.
        await { sheet.takeIf { !it.isAdded } }
        assertFalse(sheet.isAdded)
    }

    @Test
    fun doneUploadsThePickedImageAgainAfterAFailedUpload() {
        val server = startBackend()
        val (picked, sheet) = pickImage(server)
        val bytes = picked.readBytes()
        val dialog = sheet.requireDialog()
        dialog.findViewById<EditText>(R.id.etTitle).setText("My own cake")
        settle()

        // The first upload finds no server; Done comes back and a second tap uploads the same image.
        val closedPort = ServerSocket(0).use { it.localPort }
        pointAppAt("http://127.0.0.1:$closedPort")
        dialog.findViewById<View>(R.id.doneCard).performClick()
        settle()
        // Done must become clickable again after the failure. Waiting for that lets the failed
        // attempt finish before the app is pointed back at the real server.
        await { dialog.findViewById<View>(R.id.doneCard).takeIf { it.isClickable } }
        pointAppAt(server.baseUrl())
        dialog.findViewById<View>(R.id.doneCard).performClick()
        settle()
        // singleOrNull gives null while no post has the title, and also while two do. A duplicate
        // post left by the failed attempt would therefore not satisfy this wait.
        val post = await { server.store.urls.values.singleOrNull { it.title == "My own cake" } }
        assertArrayEquals(bytes, server.store.uploads[URL(post.thumbnail).path])
    }

    /** Signed in as ada, picks a new image from the gallery; returns it and the add link sheet that shows it. */
    private fun pickImage(server: BackendServer): Pair<File, AddLinkSheet> {
        val ada = server.store.users.values.first { it.username == "ada" }
        val auth = signInByEmail(server, ada.email)
        // HomeActivity is built from the intent the sign-in started, then taken through setup
        // (create, start, resume).
        val home = Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(auth).nextStartedActivity }).setup().get()
        settle()

        assertTrue(home.findViewById<View>(R.id.addToMix).isShown)
        home.findViewById<View>(R.id.addToMix).performClick()
        settle()
        val choice = await { home.supportFragmentManager.fragments.filterIsInstance<SingleChoiceSheet>().single() }
        // The row at index 1 is the one that starts the image picker, as the intent checks below
        // confirm.
        await { choice.requireDialog().findViewById<RecyclerView>(R.id.list).getChildAt(1) }.performClick()
        settle()
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)

        val picked = File(app.filesDir, "cake.png")
        // An 8x8 RGB PNG; its pixels stay at zero, since nothing sets them. Only its bytes matter,
        // and they are compared with the upload later.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle()
        // No ImageUploadFragment may remain once the result is handled, because the picked image
        // goes into the add link sheet.
        assertTrue(home.supportFragmentManager.fragments.none { it is ImageUploadFragment })
        val sheet = await { home.supportFragmentManager.fragments.filterIsInstance<AddLinkSheet>().single() }
        // The image view holds a RoundedBitmapDrawable only after the picked file has been loaded.
        // The safe cast gives null until then.
        await { sheet.requireDialog().findViewById<ImageView>(R.id.imageView).drawable as? RoundedBitmapDrawable }
        assertTrue(sheet.requireDialog().findViewById<ImageView>(R.id.imageView).drawable is RoundedBitmapDrawable)
        return picked to sheet
    }
}
