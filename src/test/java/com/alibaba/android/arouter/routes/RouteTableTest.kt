/*
 * Checks the routes of three ARouter groups in two steps. First, the group classes must load
 * exactly the expected paths. Then each path, navigated with a shop_id extra, must start its
 * activity with that extra and leave it running. The test sits in the routes package, where those
 * group classes live, so it names them without imports.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.TestSupport
import com.dalrotia.client.ui.module_audio.OneNewsAudioDetailsActivity
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopCategoryActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopDetailActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopHotelDetailActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopNavigationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteTableTest {

    @Test
    fun everyRouteOpensItsActivityWithItsExtras() {
        // Paths need not match class names: the OneNewsOneBeanActivity path opens
        // OneNewsOneShopActivity.
        val expected = mapOf(
            "/MODULE_AUDIO/OneNewsAudioDetailsActivity" to OneNewsAudioDetailsActivity::class.java,
            "/MODULE_PROVINCE/ProvinceMainActivity" to ProvinceMainActivity::class.java,
            "/MODULE_SHOP/OneNewsOneBeanActivity" to OneNewsOneShopActivity::class.java,
            "/MODULE_SHOP/OneNewsOneShopCategoryActivity" to OneNewsOneShopCategoryActivity::class.java,
            "/MODULE_SHOP/OneNewsOneShopDetailActivity" to OneNewsOneShopDetailActivity::class.java,
            "/MODULE_SHOP/OneNewsOneShopHotelDetailActivity" to OneNewsOneShopHotelDetailActivity::class.java,
            "/MODULE_SHOP/OneNewsOneShopNavigationDetailActivity" to OneNewsOneShopNavigationDetailActivity::class.java
        )
        val table = HashMap<String, RouteMeta>()
        `ARouter$$Group$$MODULE_AUDIO`().loadInto(table)
        `ARouter$$Group$$MODULE_PROVINCE`().loadInto(table)
        `ARouter$$Group$$MODULE_SHOP`().loadInto(table)
        // Comparing whole key sets fails on a route that is added or dropped without updating this
        // map.
        assertEquals(expected.keys, table.keys)

        val server = TestSupport.startServer()
        // navigation() below passes no context, so ARouter must start activities from this test's
        // application.
        TestSupport.routeFromThisApp()
        try {
            for ((path, activityClass) in expected) {
                ARouter.getInstance().build(path).withString("shop_id", "3").navigation()
                // Takes the next started intent off the queue, so each round sees only its own
                // start.
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                assertEquals(path, activityClass.name, intent?.component?.className)
                assertEquals(path, "3", intent.getStringExtra("shop_id"))
                // setup runs create, start and resume. An activity that rejects its extras and
                // finishes shows up as isFinishing.
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                assertFalse(path, activity.isFinishing)
            }
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop()
        }
    }
}
