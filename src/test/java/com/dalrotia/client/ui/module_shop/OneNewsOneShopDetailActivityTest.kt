/*
 * Exercises the shop detail screen against a local ShopServer. The tests cover the header, the
 * products page loaded by category and receive way, the plus and minus buttons, the options sheet,
 * the cart popup, the order list and the cart saved on leaving. Every controller opened is kept in
 * opened, so stop() can destroy those still alive and let pending work finish before the server
 * stops. Popups are read as the latest dialog, and toasts as the text in the view that ToastUtils
 * puts on the Toast. Cart state is checked in three places: the bottom bar's num and price, the
 * activity's cartList, and the server's cart read through ApiClient.
 */
package com.dalrotia.client.ui.module_shop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ShopProductListFragmentBinding
import com.dalrotia.client.TestSupport.settle
import com.dalrotia.client.TestSupport.shownTexts
import com.dalrotia.client.TestSupport.startServer
import com.dalrotia.client.TestSupport.waitUntil
import com.dalrotia.client.TestSupport.whileServerDown
import com.dalrotia.client.net.ApiClient
import com.dalrotia.client.ui.module_shop.fragment.ShopDescFragment
import com.dalrotia.client.ui.module_shop.fragment.ShopProductListFragment
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OneNewsOneShopDetailActivityTest {

    private lateinit var server: ShopServer
    /**
     * Holds every controller opened, so stop() can take down those a test left alive.
     */
    private val opened = ArrayList<ActivityController<OneNewsOneShopDetailActivity>>()

    @Before
    fun start() {
        server = startServer()
    }

    @After
    fun stop() {
        // Some tests destroy their activity themselves, so only the ones not yet destroyed are
        // taken down here.
        opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // Lets work started by the teardown finish before the server goes away; one test shows the
        // cart being sent on leaving.
        settle()
        server.stop()
    }

    private fun open(id: String) =
        Robolectric.buildActivity(OneNewsOneShopDetailActivity::class.java, Intent().putExtra("shop_id", id))
            .setup().also { opened.add(it) }

    /** The 商品 page, once its first page of products has come. */
    private fun products(a: OneNewsOneShopDetailActivity): ShopProductListFragment {
        // The products page is the ShopProductListFragment that has a shop_date argument and a
        // created view. Polling goes on until its product list has at least one row.
        var f: ShopProductListFragment? = null
        waitUntil {
            f = a.supportFragmentManager.fragments.filterIsInstance<ShopProductListFragment>()
                .firstOrNull { it.arguments?.containsKey("shop_date") == true && it.view != null }
            (f?.binding?.rvProduct?.adapter?.itemCount ?: 0) > 0
        }
        return f!!
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Measuring with 0, an unspecified spec, lets the list lay out every row, so a view holder
        // exists for each adapter position.
        rv.measure(0, 0)
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun names(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.product_name).text.toString() }

    private fun row(rv: RecyclerView, name: String) =
        rows(rv).first { it.findViewById<TextView>(R.id.product_name).text == name }

    /**
     * settle(50) after each tap lets the cart update before the next tap, so repeated taps count
     * one at a time.
     */
    private fun tap(row: View, id: Int, times: Int = 1) = repeat(times) {
        row.findViewById<View>(id).performClick()
        settle(50)
    }

    /** The content of the popup shown last. */
    private fun popup(): View {
        // Idle first so a dialog posted by the tap is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Blocks on the first emission of the server cart for the shop and pairs each productId with
     * its quantity.
     */
    private fun serverCart(shopId: String) =
        ApiClient.getApiService().getCartListByShop(shopId).blockingFirst().map { it.productId to it.quantity }

    /** ToastUtils puts its text in its own view, not on the Toast. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The drawable resource an image was set from, used to tell filled stars from half ones.
     */
    private fun starOf(v: ImageView) = shadowOf(v.drawable).createdFromResId

    @Test
    fun headerShowsTheShopWithAnnouncementsBannerWaysAndTabs() {
        val a = open("1").get()
        val b = a.binding
        waitUntil { b.name.text.isNotEmpty() }
        assertEquals(listOf("便民小店", "13800000001", "和平路1号", "4.5分"),
            listOf(b.name, b.phoneName, b.addressName, b.shopStar).map { it.text.toString() })
        // A 4.5 score gives four filled stars and one half star.
        assertEquals(List(4) { R.drawable.shop_star_filled } + R.drawable.shop_star_half,
            listOf(b.star0, b.star1, b.star2, b.star3, b.star4).map { starOf(it) })
        // two announcements: the scrolling row, a tap opens the full text
        assertEquals(View.GONE, b.marqueeTextView.visibility)
        assertEquals(listOf("本店满50元减5元", "每天08:00-22:00营业"), shownTexts(b.scrollContainer))
        b.scrollContainer.getChildAt(1).performClick()
        assertEquals("每天08:00-22:00营业", text(popup(), R.id.content))
        assertEquals(View.VISIBLE, b.topBanner.visibility)
        assertTrue(b.topBanner.getChildAt(0) is BaseWidget)
        assertEquals(listOf("自取", "外送", "快递"), shownTexts(b.receiveWayLayout))
        assertEquals(listOf("商品", "评价", "简介"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTitleView(it).text.toString() })
        (b.tabLayout.getTitleView(2).parent as View).performClick()
        settle(100)
        assertEquals(2, b.vp.currentItem)
        // single() fails unless exactly one description fragment exists once the third tab is
        // shown.
        val desc = a.supportFragmentManager.fragments.filterIsInstance<ShopDescFragment>().single()
        assertEquals(listOf("社区便民小店，零食饮料、日用百货，支持自取、外送和快递。"), shownTexts(desc.requireView()))

        // one announcement: the marquee, which opens the same popup
        val hotel = open("2").get().binding
        waitUntil { hotel.name.text.isNotEmpty() }
        assertEquals("入住请携带身份证", hotel.marqueeTextView.text.toString())
        hotel.marqueeTextView.performClick()
        assertEquals("入住请携带身份证", text(popup(), R.id.content))
    }

    /** Load more as the footer asks for it: refused once the footer shows no more data. */
    private fun loadMore(b: ShopProductListFragmentBinding): Boolean =
        b.srl.autoLoadMore().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    @Test
    fun productsComeByCategoryAndPage() {
        val a = open("1").get()
        val f = products(a)
        val b = f.binding
        // Only the selected category row has a background, and the first category is selected on
        // open.
        assertEquals(listOf(true, false, false), rows(b.rvCategory).map { it.background != null })
        assertEquals(listOf("薯片", "可乐", "矿泉水", "方便面", "巧克力", "饼干", "牛奶", "酸奶", "面包", "火腿肠"), names(b.rvProduct))
        // a page that fails shows why and ends the load-more; the next one asks for it again
        server = whileServerDown(server) { assertTrue(loadMore(b)) }
        assertTrue(loadMore(b))
        // Page 2 brings 2 more products, 12 in all. Being short of ten, it ends paging.
        waitUntil { b.rvProduct.adapter!!.itemCount == 12 }
        assertEquals(listOf("瓜子", "口香糖"), names(b.rvProduct).drop(10))
        assertTrue("No More Data" in shownTexts(b.root))   // a short page ends paging

        rows(b.rvCategory)[2].performClick()   // 礼盒: nothing for receive way 1
        waitUntil { (b.rvProduct.adapter as BindingQuickAdapter<*, *>).data.isEmpty() }
        assertEquals(listOf(false, false, true), rows(b.rvCategory).map { it.background != null })

        // the receive-way buttons reload the list for their way: 快递 (3), then 外送 (2)
        fun listed() = (b.rvProduct.adapter as BindingQuickAdapter<*, *>).data.map { (it as ShopProductEntity).name }
        a.binding.receiveWay3.performClick()
        waitUntil { listed() == listOf("中秋礼盒") }
        a.binding.receiveWay2.performClick()
        waitUntil { listed().isEmpty() }
        // after a category change paging starts again: 外送 has 瓜子 and 口香糖 on page 2
        rows(b.rvCategory)[0].performClick()
        waitUntil { b.rvProduct.adapter!!.itemCount == 10 }
        // The no-more footer from the earlier category is gone, since paging started over.
        assertFalse("No More Data" in shownTexts(b.root))
        assertTrue(loadMore(b))
        waitUntil { b.rvProduct.adapter!!.itemCount == 12 }
        assertEquals(listOf("瓜子", "口香糖"), names(b.rvProduct).drop(10))
    }

    @Test
    fun plusAndMinusOnAPlainProductChangeBadgeAndTotal() {
        val a = open("1").get()
        val b = a.binding
        val rv = products(a).binding.rvProduct
        tap(row(rv, "薯片"), R.id.product_add, 2)
        tap(row(rv, "可乐"), R.id.product_add)
        // 2 × 6.50 for 薯片 plus 3.00 for 可乐 gives 16.00. num reads 2 because it counts cart lines,
        // not items.
        assertEquals("2" to "16.00", b.num.text.toString() to b.price.text.toString())
        assertEquals("2", text(row(rv, "薯片"), R.id.product_num))
        tap(row(rv, "薯片"), R.id.product_sub, 2)
        assertEquals("1" to "3.00", b.num.text.toString() to b.price.text.toString())
        // With its count back to zero, the row's count is hidden but keeps its space.
        assertEquals(View.INVISIBLE, row(rv, "薯片").findViewById<View>(R.id.product_num).visibility)

        tap(row(rv, "巧克力"), R.id.product_add)   // stock 0
        assertEquals("库存为0，无法加入购物车", toast())
        // The refused add leaves the line count at 1.
        assertEquals("1", b.num.text.toString())
    }

    @Test
    fun optionsPickTheMatchingSkuWhichGoesToTheCart() {
        val a = open("1").get()
        val f = products(a)
        // The second category lists only the T恤, a product with options.
        rows(f.binding.rvCategory)[1].performClick()
        waitUntil { names(f.binding.rvProduct) == listOf("T恤") }
        // A tap while the server is down fails the SKU request, and the returned server replaces
        // the field.
        server = whileServerDown(server) { tap(rows(f.binding.rvProduct)[0], R.id.select_layout) }
        assertNull(ShadowDialog.getLatestDialog())   // a failed SKU request shows why, no sheet
        tap(rows(f.binding.rvProduct)[0], R.id.select_layout)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Gives the sheet 300 ms of main-looper time to finish showing before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val popup = popup()
        fun shown() = listOf(text(popup, R.id.price), text(popup, R.id.left), text(popup, R.id.add_car))
        assertEquals(listOf("45.00", "（库存：5）", "加入购物车"), shown())   // 红 + 大
        // laid out again before each tap, as the screen would be
        fun option(attr: Int, i: Int) = rows(rows(popup.findViewById(R.id.rv_list))[attr].findViewById(R.id.rv_category))[i].performClick()
        // option(attr, i) taps value i of the attribute in row attr. Going by the notes beside the
        // calls, row 0 is colour and row 1 is size.
        popup.findViewById<RecyclerView>(R.id.rv_list).adapter!!.notifyDataSetChanged()   // rows bound again
        // Four taps from 1 bring the count to 5, all the stock of 红 + 大.
        repeat(4) { popup.findViewById<View>(R.id.product_add).performClick() }   // 5, the stock
        option(1, 1)   // 小
        assertEquals(listOf("39.00", "（库存：3）", "加入购物车"), shown())
        assertEquals("3", text(popup, R.id.product_num))   // the count comes down to the new stock
        option(0, 1)   // 蓝 + 小: no SKU
        // A combination with no SKU shows price 0, stock 0 and the out-of-stock label instead of
        // the add label.
        assertEquals(listOf("0", "（库存：0）", "商品缺货"), shown())
        popup.findViewById<View>(R.id.add_car).performClick()
        assertEquals("库存为0，无法加入购物车", toast())
        option(1, 0)   // 蓝 + 大
        assertEquals(listOf("45.00", "（库存：8）", "加入购物车"), shown())
        // The count kept its 3 through the no-SKU step, so one more makes 4. 4 × 45.00 gives the
        // 180.00 total checked below.
        popup.findViewById<View>(R.id.product_add).performClick()
        popup.findViewById<View>(R.id.add_car).performClick()
        settle(50)
        // Adding to the cart closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("1" to "180.00", a.binding.num.text.toString() to a.binding.price.text.toString())
        assertEquals(5003 to 4, a.cartList.single().let { it.productSkuId to it.quantity })
    }

    @Test
    fun cartPopupChangesAndDropsLines() {
        val a = open("1").get()
        val rv = products(a).binding.rvProduct
        tap(row(rv, "薯片"), R.id.product_add)
        tap(row(rv, "可乐"), R.id.product_add)
        // The cart icon opens the cart popup, which lists one row per cart line.
        a.binding.carImage.performClick()
        val popup = popup()
        val lines = popup.findViewById<RecyclerView>(R.id.rv_product)
        tap(row(lines, "薯片"), R.id.product_add)
        // A change in the popup updates its own totals and the bottom bar at once.
        assertEquals("2" to "16.00", text(popup, R.id.num) to text(popup, R.id.price_bottom))
        assertEquals("16.00", a.binding.price.text.toString())
        // Minus on a line at 1 removes that line from the popup list.
        tap(row(lines, "可乐"), R.id.product_sub)
        assertEquals(listOf("薯片"), names(lines))
        assertEquals("1" to "13.00", a.binding.num.text.toString() to a.binding.price.text.toString())
        popup.findViewById<View>(R.id.close).performClick()
        // the rows show the popup's changes, and the next + counts on from them
        assertEquals("2", text(row(rv, "薯片"), R.id.product_num))
        assertEquals(View.INVISIBLE, row(rv, "可乐").findViewById<View>(R.id.product_num).visibility)
        // The row counts on from the 2 set in the popup, so the single line now holds 3.
        tap(row(rv, "薯片"), R.id.product_add)
        assertEquals(3, a.cartList.single().quantity)
        // after clearing, + starts again from 1
        a.binding.carImage.performClick()
        popup().findViewById<View>(R.id.clear_text).performClick()
        settle(50)
        tap(row(rv, "薯片"), R.id.product_add)
        assertEquals(1, a.cartList.single().quantity)
    }

    @Test
    fun aSingleTabShopsRowsFollowTheServerCartAndClearing() {
        // Shop 4's server cart already holds 2 苹果. Once it loads, the badge shows one line and the
        // row shows 2.
        val a = open("4").get()
        val rv = products(a).binding.rvProduct
        waitUntil { a.binding.num.text == "1" && text(row(rv, "苹果"), R.id.product_num) == "2" }
        a.binding.carImage.performClick()
        popup().findViewById<View>(R.id.clear_text).performClick()
        // Clearing empties the server cart as well, and the row's count is then hidden.
        waitUntil { serverCart("4").isEmpty() }
        assertEquals(View.INVISIBLE, row(rv, "苹果").findViewById<View>(R.id.product_num).visibility)
    }

    @Test
    fun buyToastsOnAnEmptyCartElseListsTheCart() {
        val a = open("1").get()
        val rv = products(a).binding.rvProduct
        a.binding.buy.performClick()
        assertEquals("购物车为空", toast())
        // On an empty cart buy only toasts and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        tap(row(rv, "薯片"), R.id.product_add, 3)
        a.binding.buy.performClick()
        val order = popup().findViewById<RecyclerView>(R.id.rv_product)
        // One row for 薯片: name, description, unit price 6.50 and the quantity as x3.
        assertEquals(listOf(listOf("薯片", "薯片，小店热卖", "6.50", "x3")),
            rows(order).map { listOf(R.id.product_name, R.id.product_desc, R.id.price, R.id.product_quantity).map { id -> text(it, id) } })
    }

    @Test
    fun leavingSavesTheCartWhichComesBackAndClearingEmptiesIt() {
        val first = open("1")
        val rv = products(first.get()).binding.rvProduct
        tap(row(rv, "薯片"), R.id.product_add, 2)
        tap(row(rv, "可乐"), R.id.product_add)
        first.pause().stop().destroy()
        // Leaving the screen unregisters it from EventBus and sends the cart to the server, which
        // is polled below.
        assertFalse(EventBus.getDefault().isRegistered(first.get()))
        waitUntil { serverCart("1").isNotEmpty() }
        // Product 1001 holds 2 and product 1002 holds 1, matching the 薯片 and 可乐 taps above.
        assertEquals(listOf(1001 to 2, 1002 to 1), serverCart("1"))

        val a = open("1").get()
        val rv2 = products(a).binding.rvProduct
        // A new screen for the same shop loads that cart back: 2 lines, 16.00, and 2 on 薯片's row.
        waitUntil { a.binding.num.text == "2" }
        assertEquals("16.00", a.binding.price.text.toString())
        assertEquals("2", text(row(rv2, "薯片"), R.id.product_num))

        a.binding.carImage.performClick()
        popup().findViewById<View>(R.id.clear_text).performClick()
        waitUntil { serverCart("1").isEmpty() }
        // Once cleared, the badge is gone and the total reads 0.
        assertEquals(View.GONE, a.binding.num.visibility)
        assertEquals("0", a.binding.price.text.toString())
    }

    @Test
    fun unknownShopShowsTheServerErrorAndNothingBreaks() {
        val c = open("999")
        val a = c.get()
        // The server answers shop 999 with an error, and its message is toasted.
        waitUntil { toast() == "店铺不存在" }
        settle()
        // No fragments are added and the header stays blank, yet buy still reports the empty cart.
        assertTrue(a.supportFragmentManager.fragments.isEmpty())
        assertEquals("", a.binding.name.text.toString())
        a.binding.buy.performClick()
        assertEquals("购物车为空", toast())
        // Destroyed here, so stop() skips this controller.
        c.pause().stop().destroy()
    }
}
