package com.dalrotia.client

import android.app.Application
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.blankj.utilcode.util.Utils
import com.dalrotia.client.net.ApiClient

/**
 * Sets up what the screens rely on: blankj Utils, ARouter with the app's route table, and the
 * API client. EventBus needs no set-up: the screens use its default instance.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
        // The route groups are registered through the table's root, as ARouter's build plugin would.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$app`().loadInto(groups)
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.getConstructor().newInstance()) }
        ApiClient.init(this)
    }
}
