/*
 * Checks the shop list of one category against a local ShopServer that each test starts and stops.
 * Shops for the class_id extra come ten to a page into the adapter. A page that fails can be asked
 * for again, and a short page makes the footer show its no-more text. Tapping a row starts the
 * detail screen with that shop's id, and a missing class shows the empty view.
 */
package com.dalrotia.client.ui.module_shop

import android.content.Intent
import android.os.Looper
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.dalrotia.client.TestSupport
import com.dalrotia.client.TestSupport.shownTexts
import com.dalrotia.client.TestSupport.waitUntil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OneNewsOneShopCategoryActivityTest {

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open(intent: Intent) =
        Robolectric.buildActivity(OneNewsOneShopCategoryActivity::class.java, intent).setup().get()

    /**
     * Reads the adapter's data as shop ids, which the checks compare with 1..10 and 1..11.
     */
    private fun shops(activity: OneNewsOneShopCategoryActivity) =
        (activity.binding.rvShop.adapter as BindingQuickAdapter<*, *>).data.map { (it as OneShopEntity).id }

    /**
     * True when the classic footer currently shows its nothing-more string.
     */
    private fun noMore(activity: OneNewsOneShopCategoryActivity) = activity.getString(
        com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing
    ) in shownTexts(activity.binding.srl)

    @Test
    fun shopsOfAClassComePageByPageAndATapOpensTheShop() {
        val activity = open(Intent().putExtra("class_id", "1"))
        waitUntil { shops(activity) == (1..10).toList() }
        assertTrue(shownTexts(activity.binding.rvShop.getChildAt(0)).containsAll(listOf("便民小店", "4.5分")))
        assertTrue(!noMore(activity))
        // a page that fails shows why and ends the load-more; the next one asks for it again
        server = TestSupport.whileServerDown(server) { assertTrue(activity.binding.srl.autoLoadMore()) }
        assertTrue(activity.binding.srl.autoLoadMore())
        // Advances the main looper two seconds, so the delayed work posted by the load-more runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Page 2 of class 1 holds only shop 11. Being shorter than ten, it turns the footer to no
        // more.
        waitUntil { shops(activity) == (1..11).toList() }
        waitUntil { noMore(activity) }

        TestSupport.routeFromThisApp()
        activity.binding.rvShop.getChildAt(1).performClick()
        // nextStartedActivity returns the intent that the row tap asked to start.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OneNewsOneShopDetailActivity::class.java.name, started.component!!.className)
        // Row 1 is shop 2, passed on as a string extra.
        assertEquals("2", started.getStringExtra("shop_id"))
    }

    @Test
    fun aShortFirstPageEndsPagingAndNoClassShowsTheEmptyView() {
        val single = open(Intent().putExtra("class_id", "2"))
        // Class 2 has a single shop, fewer than a page, so the first load already ends paging.
        waitUntil { shops(single) == listOf(12) && noMore(single) }

        val none = open(Intent())
        // With no class_id, the adapter holds one row, the empty view.
        waitUntil { none.binding.rvShop.adapter!!.itemCount == 1 }
        assertEquals(listOf("暂无数据"), shownTexts(none.binding.rvShop))
    }
}
