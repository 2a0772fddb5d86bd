/*
 * Drives each WeChat entry activity with a response sent through the SDK's own channel, then
 * checks what it posts on the default EventBus and that it finishes. The test instance is the
 * subscriber: it is registered before each test and unregistered after, so events from one test
 * never reach another's list. openFromWeChat sends the response, takes the intent that started,
 * and creates the activity from it.
 */
package com.brineno.guanhuaiclient.wxapi

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = ArrayList<TencentLoginEvent>()

    @Subscribe
    fun onLogin(event: TencentLoginEvent) {
        events.add(event)
    }

    @Before
    fun subscribe() = EventBus.getDefault().register(this)

    @After
    fun unsubscribe() = EventBus.getDefault().unregister(this)

    /**
     * Opens [entry] with the intent WeChat sends back: the response goes through the SDK's own
     * message channel from package com.tencent.mm (extras, SDK version, content checksum).
     */
    private fun openFromWeChat(entry: String, resp: BaseResp): Activity {
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry
            content = "weixin://sendresp"
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
        })
        // Takes the started intent off the queue; its component names the entry class to build.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Only create() runs, so each entry activity must handle the response and finish inside
        // onCreate.
        return Robolectric.buildActivity(type, intent).create().get()
    }

    @Test
    fun everyEntryActivityRelaysASuccessfulSignInAndCloses() {
        // Paths are relative to the working directory, which must be the module directory. For
        // com/brineno/guanhuaiclient/wxapi/WXEntryActivity.kt, the name becomes
        // com.brineno.guanhuaiclient.wxapi.WXEntryActivity.
        val sources = File("src/main/java").walk().filter { it.path.endsWith("/wxapi/WXEntryActivity.kt") }
            .map { it.parentFile.toRelativeString(File("src/main/java")).replace('/', '.') + ".WXEntryActivity" }
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.filter { it.name.endsWith(".wxapi.WXEntryActivity") }
        // Every source file must be declared in the manifest, and nothing else may be declared,
        // before each one is exercised.
        assertEquals(sources.sorted().toList(), declared.map { it.name }.sorted())
        for (info in declared) {
            // WeChat starts it from another app, so it must be exported.
            assertTrue("${info.name} exported", info.exported)
            events.clear()
            // A code unique to each activity shows which one relayed the event.
            val activity = openFromWeChat(info.name, SendAuth.Resp().apply { code = "code-${info.name}" })
            assertEquals(info.name, listOf(TencentLoginEvent(true, "code-${info.name}", "3")), events)
            assertTrue(info.name, activity.isFinishing)
        }
    }

    @Test
    fun cancelledSignInAndShareResultsPostNothingAndClose() {
        val cancelled = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; code = "c" }
        for (resp in listOf(cancelled, SendMessageToWX.Resp())) {
            val activity = openFromWeChat(WXEntryActivity::class.java.name, resp)
            assertTrue(resp.javaClass.name, activity.isFinishing)
        }
        // Checked once, after both responses, so neither of them may post.
        assertEquals(emptyList<TencentLoginEvent>(), events)
    }
}
