/*
 * Runs the app's start path once as a driver rather than a check and leaves its result as files.
 * start() builds the intent from system properties and walks the chain of started activities.
 * launch() resolves each intent, builds and settles the activity, and hands it back to be drawn.
 */
package com.garnolia.android.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.garnolia.android.main.pointAppAt
import com.garnolia.android.main.settle
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start of the app under Robolectric (run.sh), not a test: it does the host's part and
 * asserts nothing. Robolectric has created main.App; this starts the backend stand-in on loopback
 * (or uses the one that the system property start.backend names), points the app's environment
 * setting at it, delivers the intent that the system would (start.action, start.data, start.text;
 * the launcher by default), follows the activities that each one starts, lets each settle, and
 * writes a screenshot and the visible text of each into start.out (target/start by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val backend = System.getProperty("start.backend")?.also { pointAppAt(it) } ?: startBackend().baseUrl()
        println("start: backend at $backend")

        val intent = Intent(System.getProperty("start.action") ?: Intent.ACTION_MAIN).setPackage(app.packageName)
        System.getProperty("start.data")?.let { intent.data = Uri.parse(it) }
        // Shared text also sets the MIME type, so the intent resolves to an activity that accepts
        // plain-text sends.
        System.getProperty("start.text")?.let { intent.putExtra(Intent.EXTRA_TEXT, it).type = "text/plain" }
        // Only the main action gets the launcher category, as a start from the home screen
        // carries.
        if (intent.action == Intent.ACTION_MAIN) intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }

        var next: Intent? = intent
        var step = 1
        // At most five activities are followed, so screens that keep starting others cannot loop
        // forever.
        while (next != null && step <= 5) {
            val activity = launch(next)
            val name = activity.javaClass.simpleName
            val root = activity.window.decorView.rootView
            // A view that is not laid out has zero size, and createBitmap rejects a zero width or
            // height, so each side is at least one pixel.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$step-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Both files share the step number and class name; step 2 of an activity named Home
            // gives 2-Home.png and 2-Home.txt.
            File(out, "$step-$name.txt").writeText(texts(root, shownOnly = true).filter { it.isNotBlank() }.joinToString("\n"))
            println("start: $step $name -> ${File(out, "$step-$name.png")}")
            // Null when the activity started nothing, which ends the loop.
            next = shadowOf(activity).nextStartedActivity
            step++
        }
    }

    private fun launch(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        // An explicit component is used as is; otherwise the manifest resolves the intent, and no
        // match stops the run.
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("no activity of the manifest takes $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }
}
