/*
 * Receives WeChat's replies. onCreate hands the intent to the WeChat API, which calls back onResp.
 * A successful auth reply is posted as a TencentLoginEvent on the default EventBus, and the
 * activity then finishes.
 */
package com.calnolor.shexian.wxapi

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
        // handleIntent calls onReq or onResp on this activity; the true flag enables signature
        // checking.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // A cancelled or failed login posts nothing; only ERR_OK passes the code on to
            // subscribers.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault()
                    .post(TencentLoginEvent(true, resp.code, "3"))
            }
        } else if (resp is SendMessageToWX.Resp) {
            // share results need no handling
        }
        // Runs for every response type, so the activity closes after any handled reply.
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

}
