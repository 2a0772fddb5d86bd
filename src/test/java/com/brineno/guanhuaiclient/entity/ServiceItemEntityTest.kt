/*
 * Records where ServiceItemEntity.jump and jump1 send the user, without starting anything real.
 * Navigations to routes this app lacks fall to LostRoutes, which setUp makes ARouter's
 * DegradeService by registering Providers and the group holding LOST. Launches through the WeChat
 * SDK reach the WeChat provider on a faked installed WeChat package. Both append to the shared
 * requests list, so each test checks every outgoing jump, and their order, in one comparison.
 */
package com.brineno.guanhuaiclient.entity

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ext.EXTRA_NEED_LOGIN
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceItemEntityTest {

    /** ARouter hands a navigation whose route is not in this app to the DegradeService, as built. */
    class LostRoutes : DegradeService {
        override fun init(context: Context?) {}
        override fun onLost(context: Context?, postcard: Postcard) {
            // Keys are sorted so the printed extras do not depend on Bundle order.
            val extras = postcard.extras.keySet().sorted().map { "$it=${postcard.extras.getString(it)}" }
            // login is true when the postcard's extra flags include the EXTRA_NEED_LOGIN bit.
            requests.add("${postcard.path} login=${postcard.extra and EXTRA_NEED_LOGIN != 0} $extras")
        }
    }

    class Providers : IProviderGroup {
        override fun loadInto(providers: MutableMap<String, RouteMeta>) {
            // Keyed by the DegradeService class name, the key ARouter uses when a provider is
            // asked for by type.
            providers[DegradeService::class.java.name] = LOST
        }
    }

    /** WeChat's side of the SDK channel: the launch requests it receives. */
    class WeChat : ContentProvider() {
        /**
         * Records the last path segment and the selection args, and returns no cursor.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?): Cursor? {
            requests.add("${uri.lastPathSegment} ${args?.toList()}")
            return null
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    companion object {
        /**
         * A provider route at "/test/lost" in group "test" whose destination is LostRoutes.
         */
        val LOST: RouteMeta = RouteMeta.build(RouteType.PROVIDER, LostRoutes::class.java, "/test/lost", "test", null, -1, 0)
        /**
         * Static, so it outlives each test instance; setUp clears it before every test.
         */
        val requests = ArrayList<String>()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        requests.clear()
        // Adds a group that puts LOST under its path, so ARouter can resolve "/test/lost" when it
        // builds the provider.
        ARouter.getInstance().addRouteGroup { it[LOST.path] = LOST }
        // The provider group goes in the way ARouter's build plugin registers generated ones.
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }.invoke(null, Providers::class.java.name)
        // WeChat installed, signed with the key the SDK checks for, with its SDK provider.
        val key = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(key.get(null) as String))
        })
        // Registers WeChat under the authority the SDK queries, so launch requests land in
        // requests.
        Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
    }

    @Test
    fun jumpOpensTheMiniProgramTheLoginPagesOrTheWebPage() {
        // One item per name, in this order, and the expected list follows the same order. The
        // first and fourth open mini programs, the second and third open pages that need login,
        // and the fifth opens the web page with its title and URL.
        for (name in listOf("预约挂号", "遗失刊登", "投稿", "智慧医疗", "社保查询")) {
            ServiceItemEntity(name, "icon", "https://example.org/$name").jump(app)
        }
        val mini = "launchWXMiniprogram [YOUR_WX_APP_ID, YOUR_MINI_PROGRAM_ID_"
        assertEquals(listOf(
            "${mini}1, , 0, ]",
            "/MODULE_MAIN/NewLosePublishActivity login=true []",
            "/MODULE_SERVICE/DistributeNewsActivity login=true []",
            "${mini}2, , 0, ]",
            "/MODULE_SERVICE/ServiceWebActivity login=false [title=社保查询, url=https://example.org/社保查询]"
        ), requests)
    }

    @Test
    fun jump1ActsOnlyForU2WebUrlsAndTheLostItemPage() {
        // Five calls, two records. Of the U2 items, the http URL and yishikandeng act and the
        // weixin URL does not; U1 and the default type act on nothing.
        ServiceItemEntity("办事指南", "icon", "http://example.org/guide", "U2").jump1(app)
        ServiceItemEntity("遗失", "icon", "yishikandeng", "U2").jump1(app)
        ServiceItemEntity("其他", "icon", "weixin://other", "U2").jump1(app)
        ServiceItemEntity("办事指南", "icon", "http://example.org/guide", "U1").jump1(app)
        ServiceItemEntity("办事指南", "icon", "http://example.org/guide").jump1(app)
        assertEquals(listOf(
            "/MODULE_SERVICE/ServiceWebActivity login=false [title=办事指南, url=http://example.org/guide]",
            "/MODULE_MAIN/NewLosePublishActivity login=true []"
        ), requests)
    }
}
