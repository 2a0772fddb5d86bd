/*
 * Receives results the WeChat SDK sends back: onCreate hands the launching intent to a new IWXAPI,
 * which dispatches to onResp or onReq here. A successful SendAuth response is re-posted on the
 * default EventBus, then the activity finishes.
 */
package com.almelor.lixinrongmei.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true).handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        // Only an authorization response with ERR_OK posts an event; errors, cancellations and
        // other response types post nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val wxLoginEvent = TencentLoginEvent(true, resp.code, "3")
            EventBus.getDefault().post(wxLoginEvent)
        }
        resp is SendMessageToWX.Resp
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }
}
