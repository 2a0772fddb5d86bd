/*
 * Holds one service tile and turns a tap on it into navigation. jump chooses the target by the
 * display name: two names launch a released WeChat mini program, two open routed screens through
 * withLogin, and any other name opens the web screen. jump1 ignores the name and routes only when
 * jumpType is "U2".
 */
package com.brineno.guanhuaiclient.entity

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrotia.client.ext.withLogin

/**
 *
 * jumpUrl 跳转URL
 * jumpType 跳转类型
 */
@Deprecated("")
data class ServiceItemEntity(
    val name: String,//标题
    val icon: String, //icon
    val jumpUrl: String, //跳转URL
    val jumpType: String? = null ,
){
    /**
     * Names are compared exactly, so a tile whose name differs even slightly falls through to the
     * web screen.
     */
    fun jump(context: Context) {
        when {
            TextUtils.equals("预约挂号", name) -> {
                // A new WeChat API object is created for each tap, and the return value of sendReq
                // is not checked.
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID_1"
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
                api.sendReq(req)
            }
            TextUtils.equals("遗失刊登", name) -> {
                ARouter.getInstance().build("/MODULE_MAIN/NewLosePublishActivity")
                    .withLogin()
                    .navigation()
            }
            TextUtils.equals("投稿", name) -> {
                ARouter.getInstance().build("/MODULE_SERVICE/DistributeNewsActivity")
                    .withLogin()
                    .navigation()
            }
            TextUtils.equals("智慧医疗", name) -> {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID_2"
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
                api.sendReq(req)
            }
            else -> {
                // Fallback case: the tile name becomes the page title and jumpUrl becomes the page
                // address.
                ARouter.getInstance()
                    .build("/MODULE_SERVICE/ServiceWebActivity")
                    .withString("title", name)
                    .withString("url", jumpUrl)
                    .navigation()
            }
        }
    }

    /**
     * When jumpType is null or not "U2", this method does nothing.
     */
    fun jump1(context: Context) {
        when {
            jumpType == "U2" -> {
                when {
                    jumpUrl.startsWith("http", true) -> {
                        ARouter.getInstance()
                            .build("/MODULE_SERVICE/ServiceWebActivity")
                            .withString("title", name)
                            .withString("url", jumpUrl)
                            .navigation()
                    }
                    // Only this exact, case-sensitive value is matched; any other non-http URL is
                    // ignored.
                    jumpUrl == "yishikandeng" -> {
                        ARouter.getInstance().build("/MODULE_MAIN/NewLosePublishActivity")
                            .withLogin()
                            .navigation()
                    }
                }
            }
        }
    }
}
