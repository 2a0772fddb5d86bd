/*
 * Receives WeChat OpenSDK callbacks and reports successful login authorization to the rest of the
 * app. onCreate hands the intent to the SDK, which dispatches to onResp. Only a SendAuth response
 * with ERR_OK becomes a TencentLoginEvent on the default EventBus, and the activity then closes.
 */
package com.almelor.jinrimengcheng.wxapi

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
        // handleIntent parses the intent and invokes onReq or onResp on this handler.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        //do nothing

    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // Only ERR_OK posts an event; any other result posts nothing.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Listeners get true, the code taken from the authorization response, and the
                // fixed value "3".
                EventBus.getDefault().post(TencentLoginEvent(true, resp.code, "3"))
            }
        } else if (resp is SendMessageToWX.Resp) {
        }
        // This is reached for both auth and share responses, so every handled result closes the
        // activity.
        finish()
    }
}
