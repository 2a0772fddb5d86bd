/*
 * Robolectric tests of the scenic-spot detail activity against a local shop server that is started
 * fresh before each test and stopped after it. open waits for the pager to add its
 * NavigationListFragment and for that fragment's product list to hold an item, so tests read the
 * header and the ticket page only after both have answered. titles reads the tab titles from the
 * pager adapter in order, and names reads the ticket list's data as product names.
 */
package com.dalrotia.client.ui.module_shop

import android.content.Intent
import android.view.View
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.R
import com.dalrotia.client.TestSupport
import com.dalrotia.client.TestSupport.shownTexts
import com.dalrotia.client.TestSupport.waitUntil
import com.dalrotia.client.ui.module_shop.fragment.NavigationListFragment
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class OneNewsOneShopNavigationDetailActivityTest {

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Opens the page and waits for its tabs and the 门票 page's first answer. */
    private fun open(shopId: String): Pair<OneNewsOneShopNavigationDetailActivity, NavigationListFragment> {
        val activity = Robolectric.buildActivity(
            OneNewsOneShopNavigationDetailActivity::class.java, Intent().putExtra("shop_id", shopId)
        ).setup().get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is NavigationListFragment } }
        // single() fails the test if more than one NavigationListFragment is present.
        val tickets = activity.supportFragmentManager.fragments.filterIsInstance<NavigationListFragment>().single()
        // itemCount rather than data: an empty list still counts its empty view, so this wait also
        // ends for a shop with no tickets, such as 12.
        waitUntil { tickets.binding.rvProduct.adapter!!.itemCount > 0 }
        return activity to tickets
    }

    private fun titles(activity: OneNewsOneShopNavigationDetailActivity) =
        activity.binding.vp.adapter!!.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } }

    private fun names(tickets: NavigationListFragment) =
        (tickets.binding.rvProduct.adapter as BindingQuickAdapter<*, *>).data.map { (it as ShopProductEntity).name }

    @Test
    fun scenicSpotShowsHeaderLabelsAnnouncementsBannerAndTicketsWithDescription() {
        val (activity, tickets) = open("3")
        val b = activity.binding
        assertEquals(
            listOf("云台山景区", "云台山路1号", "08:00-18:00", "3.5分"),
            listOf(b.shopName, b.shopAddress, b.time, b.shopStar).map { it.text.toString() }
        )
        // A score of 3.5 gives three filled stars, then a half star, then an empty one.
        assertEquals(
            listOf(R.drawable.shop_star_filled, R.drawable.shop_star_filled, R.drawable.shop_star_filled,
                R.drawable.shop_star_half, R.drawable.shop_star_empty),
            listOf(b.star0, b.star1, b.star2, b.star3, b.star4).map { shadowOf(it.drawable).createdFromResId }
        )
        assertEquals(listOf("5A景区", "亲子", "夜游"), shownTexts(b.rvLabel))
        assertEquals(View.VISIBLE, b.shopAnnounceImage.visibility)
        // Announcements are shown as a row of texts beside the icon, while the marquee text stays
        // hidden for this shop.
        assertEquals(View.GONE, b.marqueeTextView.visibility)
        assertEquals(listOf("雨天部分游览线路关闭", "夜游每晚19:00开始"), shownTexts(b.horizontalScrollView))
        assertEquals(listOf(View.VISIBLE, 1), listOf(b.topBanner.visibility, b.topBanner.childCount))
        // Shop 3 gets both a ticket tab and a review tab, and its ticket page shows the shop
        // description above the three tickets.
        assertEquals(listOf("门票", "评价"), titles(activity))
        assertEquals(listOf("成人票", "儿童票", "夜游票"), names(tickets))
        assertEquals(View.VISIBLE, tickets.binding.shopDesc.visibility)
        assertEquals("国家5A级景区，适合亲子游，开放夜游。", tickets.binding.shopDesc.text.toString())
    }

    @Test
    fun plainShopGetsOneTicketTabWithoutDescriptionLabelsAnnouncementsOrBanner() {
        val (activity, tickets) = open("12")
        val b = activity.binding
        // Shop 12 has no labels, announcements, banner, description or tickets, so every optional
        // part must hide and only the ticket tab remains.
        assertEquals(listOf("门票"), titles(activity))
        assertEquals(0, b.rvLabel.adapter!!.itemCount)
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.shopAnnounceLayout.visibility, b.topBanner.visibility))
        assertEquals(View.GONE, tickets.binding.shopDesc.visibility)
        // The ticket list shows only its empty view's text.
        assertEquals(listOf("暂无数据"), shownTexts(tickets.binding.rvProduct))
    }
}
