/*
 * Checks that the generated binding classes locate views inside packaged layouts. A normal layout
 * binds to its own root view. A merge layout inflates into a parent, and the binding takes the
 * merged views as an array of roots.
 */
package com.garnolia.android.layout

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentAuthOptionsBindingImpl
import com.garnolia.android.databinding.ViewCommandEventsBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The generated binding classes find their views in the packaged layouts, root and merge forms. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * AppTheme is applied, since the layouts' themed attributes need it when they inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * An empty component supplies no instance binding adapters; construction only finds views.
     */
    private val component = object : DataBindingComponent {}

    @Test
    fun bindingsFindTheirViewsByTagAndId() {
        val parent = FrameLayout(context)
        // attachToRoot false returns the layout's own top view, so root is what the binding must
        // treat as its root.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_auth_options, parent, false)
        val options = FragmentAuthOptionsBindingImpl(component, root)
        assertSame(root.findViewById<View>(R.id.list), options.list)
        // The binding's bottomMenuLayout field must be that same root object.
        assertSame(root, options.bottomMenuLayout)

        // A <merge> layout: its views join the parent and bind as an array of roots.
        LayoutInflater.from(context).inflate(R.layout.view_command_events, parent, true)
        // The merge content became parent's children; its first child is passed as the only root.
        val events = ViewCommandEventsBindingImpl(component, arrayOf(parent.getChildAt(0)))
        assertSame(parent.findViewById<View>(R.id.list), events.list)
        // The binding tag is cleared from the view once the binding has found it.
        assertEquals(null, events.list.tag)
    }
}
