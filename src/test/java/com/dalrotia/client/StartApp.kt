/*
 * start starts the server, resumes ProvinceMainActivity, and waits with settle so answered
 * requests reach the screen. It then prints the content view depth first and stops the server at
 * the end.
 */
package com.dalrotia.client

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): the shop server stand-in on this machine, the app's setting
 * pointed at it, and the launcher activity opened under Robolectric, with what its screen shows
 * printed as a tree. Not one of the tests: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = TestSupport.startServer()
        println("shop server stand-in: ${server.baseUrl()}")
        val activity = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        // Waits a fixed 300 ms by default, not for a condition, so slow answers may still be
        // pending.
        TestSupport.settle()
        println("${activity.javaClass.simpleName}:")
        print(activity.window.decorView.findViewById<View>(android.R.id.content), "  ")
        server.stop()
    }

    private fun print(view: View, indent: String) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Shows the id's resource entry name, and the text only when it is non-empty. Each level
        // indents two more spaces.
        val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text}\"" else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
