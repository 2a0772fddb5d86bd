/*
 * startServer writes the server's base URL into the "api_base_url" setting, and whileServerDown
 * later restarts the server on the same port so that setting stays right. waitUntil and settle run
 * the Robolectric main looper by hand while sleeping in real time, so results posted by other
 * threads get run. The shownTexts pair reads a screen, and routeFromThisApp prepares ARouter for
 * navigation.
 */
package com.dalrotia.client

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import java.net.URI
import java.time.Duration

/**
 * Test plumbing: the shop server stand-in on a free port with the app's setting pointed at it,
 * waiting for requests that finish on other threads, and reading what a screen shows.
 */
object TestSupport {

    fun startServer(): ShopServer {
        // Port 0 lets the system pick a free port.
        val server = ShopServer.start(0)
        // commit writes synchronously, so the URL is stored before the caller goes on.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("api_base_url", server.baseUrl()).commit()
        return server
    }

    /** Runs the main looper until the condition holds (requests answer on an IO thread). */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs every task queued on the main thread, including results posted there from other
            // threads.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Checked after the condition, so a condition met at the deadline still passes. A miss
            // throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(10)
        }
    }

    /**
     * Runs request while the server is down, waits for the failure's toast and lets the screen
     * settle, then starts the server again on its port and returns it.
     */
    fun whileServerDown(server: ShopServer, request: () -> Unit): ShopServer {
        // The port is kept so the restarted server answers at the same base URL the setting holds.
        val port = URI(server.baseUrl()).port
        server.stop()
        // Cleared so an earlier toast cannot end the wait below.
        ShadowToast.reset()
        request()
        // idleFor advances the looper clock by two seconds, running the delayed tasks that fall in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { ShadowToast.getLatestToast() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // This is a new server object, so callers must use it in place of the stopped one.
        return ShopServer.start(port)
    }

    /** Lets pending requests come back and their results reach the main thread. */
    fun settle(ms: Long = 300) {
        // Always spends the full time, unlike waitUntil, which stops as soon as its condition
        // holds.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    fun shownTexts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            // Walks depth first, skipping empty texts and any subtree that is invisible or gone.
            if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun shownTexts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

    /**
     * Points ARouter at this test's application. Robolectric makes a new App for every test in one
     * JVM, but ARouter initialises once a process and would keep starting activities from the
     * first test's application, where this test never sees them. Call before navigating without a
     * context.
     */
    fun routeFromThisApp() {
        for (holder in listOf("launcher._ARouter", "core.LogisticsCenter")) {
            // Both classes keep the context in a static field, set here through reflection with no
            // instance.
            Class.forName("com.alibaba.android.arouter.$holder").getDeclaredField("mContext")
                .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        }
    }
}
