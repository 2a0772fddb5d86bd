/*
 * Relays WeChat OpenSDK callbacks into the app. onCreate hands the launching intent to the SDK,
 * which calls back onResp on this activity. A successful authorization is posted to the default
 * EventBus as a TencentLoginEvent.
 */
package com.zenlelio.cn.wxapi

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
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // Only ERR_OK posts an event. Cancelled or denied authorizations send nothing, so
            // subscribers hear only of success.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(TencentLoginEvent(true, resp.code, "3"))
            }
        } else if (resp is SendMessageToWX.Resp) {
        }
        // Runs for every response type and error code, so the activity closes once the response is
        // handled.
        finish()
    }


}
