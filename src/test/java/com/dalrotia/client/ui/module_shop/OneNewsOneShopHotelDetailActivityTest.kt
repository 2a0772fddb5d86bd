/*
 * Robolectric tests that open the hotel detail activity for a given shop_id and check what it
 * renders from a local shop server. A fresh server is started before each test and stopped after
 * it, so every test begins from the same seed data. The header, categories and rooms arrive
 * asynchronously, so the tests wait with waitUntil until the expected rooms reach the list's
 * adapter before asserting. latestDialogTexts idles the main looper first, so a popup opened by
 * the last click has been shown before its texts are read.
 */
package com.dalrotia.client.ui.module_shop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ShopServer
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class OneNewsOneShopHotelDetailActivityTest {

    /**
     * Reassigned in the paging test when the server is taken down and brought back, so tearDown
     * stops the instance that test ends with.
     */
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The shop to show travels in the intent extra shop_id; setup() takes the activity through
     * create, start and resume before any test touches its binding.
     */
    private fun open(shopId: String) = Robolectric.buildActivity(
        OneNewsOneShopHotelDetailActivity::class.java, Intent().putExtra("shop_id", shopId)
    ).setup().get()

    /**
     * Reads the adapter's data rather than laid-out rows, so it counts every loaded room even if
     * none has been drawn; the cast assumes every item is a ShopProductEntity.
     */
    private fun rooms(list: RecyclerView) =
        (list.adapter as BindingQuickAdapter<*, *>).data.map { (it as ShopProductEntity).name }

    private fun latestDialogTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    @Test
    fun hotelShowsHeaderRoomCategoriesRoomsRoomParametersAndTheDateSheet() {
        val activity = open("2")
        val b = activity.binding
        // Waits for the first category's two rooms before reading the header, since both come from
        // the server.
        waitUntil { rooms(b.rvBottomList) == listOf("豪华大床房", "商务大床房") }
        assertEquals(
            listOf("山景酒店", "4.0分", "13800000002", "山景大道88号", "入住请携带身份证"),
            listOf(b.name, b.shopStar, b.phoneName, b.addressName, b.marqueeTextView).map { it.text.toString() }
        )
        // A score of 4.0 gives four filled stars and one empty star; createdFromResId tells which
        // drawable each star was set from.
        assertEquals(
            listOf(R.drawable.shop_star_filled, R.drawable.shop_star_filled, R.drawable.shop_star_filled,
                R.drawable.shop_star_filled, R.drawable.shop_star_empty),
            listOf(b.star0, b.star1, b.star2, b.star3, b.star4).map { shadowOf(it.drawable).createdFromResId }
        )
        assertEquals(View.VISIBLE, b.topBanner.visibility)
        assertEquals(1, b.topBanner.childCount)

        fun categories() = (0 until b.rvTopList.childCount).map { b.rvTopList.getChildAt(it) as TextView }
        assertEquals(listOf("大床房", "双床房"), categories().map { it.text.toString() })
        // Only the selected category has a background, so these booleans show which one is chosen;
        // clicking the second moves the mark and reloads the rooms for that category.
        assertEquals(listOf(true, false), categories().map { it.background != null })
        categories()[1].performClick()
        waitUntil { rooms(b.rvBottomList) == listOf("标准双床房") }
        assertEquals(listOf(false, true), categories().map { it.background != null })

        // show_poup on the first room row opens its parameter dialog: a heading, then name and
        // value pairs.
        b.rvBottomList.getChildAt(0).findViewById<View>(R.id.show_poup).performClick()
        assertEquals(listOf("详情", "面积", "30㎡", "床型", "1.2米双床", "早餐", "含双早"), latestDialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        b.timeLayout.performClick()
        // The date sheet titles its first month from today's date, so the expected title is built
        // from LocalDate.now() rather than fixed.
        val today = LocalDate.now()
        assertTrue(latestDialogTexts().containsAll(listOf("选择日期", "${today.year}年${today.monthValue}月")))
    }

    @Test
    fun roomsLoadPageByPageAndAnEmptyCategoryShowsTheEmptyView() {
        val activity = open("1")
        val b = activity.binding
        // Shop 1's first category holds 12 rooms, so with pages of 10 the first load fills 10 and
        // the second adds the last 2.
        waitUntil { rooms(b.rvBottomList).size == 10 }
        // The classics footer's no-more-data text; while it is absent, more pages may still
        // follow.
        val noMore = activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)
        assertTrue(noMore !in shownTexts(b.srl))
        // a page that fails shows why and ends the load-more; the next one asks for it again
        server = TestSupport.whileServerDown(server) { assertTrue(b.srl.autoLoadMore()) }
        assertTrue(b.srl.autoLoadMore())
        // Lets the refresh layout's delayed main-looper work run before the rooms are waited on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { rooms(b.rvBottomList).size == 12 }
        // Item 0 comes from the first page and items 10 and 11 from the second, so this order
        // shows the second page was appended rather than replacing the first.
        assertEquals(listOf("薯片", "瓜子", "口香糖"), rooms(b.rvBottomList).let { listOf(it[0], it[10], it[11]) })
        waitUntil { noMore in shownTexts(b.srl) }

        b.rvTopList.getChildAt(2).performClick()
        // An empty category leaves no data but one adapter item, the empty view, whose text is
        // checked next.
        waitUntil { b.rvBottomList.adapter!!.itemCount == 1 && rooms(b.rvBottomList).isEmpty() }
        assertEquals(listOf("暂无数据"), shownTexts(b.rvBottomList))

        // another category pages again from its first page
        b.rvTopList.getChildAt(0).performClick()
        waitUntil { rooms(b.rvBottomList).size == 10 }
        // Switching back resets paging: the no-more footer is gone, the list restarts at 10, and a
        // further load reaches 12 again.
        assertTrue(noMore !in shownTexts(b.srl))
        assertTrue(b.srl.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { rooms(b.rvBottomList).size == 12 }
    }
}
