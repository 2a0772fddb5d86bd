/*
 * Runs at process start before any screen, so the route table and the API client are ready by the
 * first navigation or request.
 */
package com.dalrotia.client

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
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
        // ARouter finds route tables by scanning the installed dex files or through its build
        // plugin, and neither works here. So the groups of ARouter's own table (its interceptor
        // service, which init looks up and every navigation uses) and of the app's are registered
        // first, each under its root's key: ARouter.addRouteGroup would refuse the app's, as their
        // paths' upper-case group differs from the lower-case group stored in each RouteMeta.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        `ARouter$$Root$$app`().loadInto(groups)
        // Each group is built through its no-argument constructor, and its routes are handed to
        // LogisticsCenter before ARouter.init runs.
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance()) }
        ARouter.init(this)
        // This must come before any screen is created, because BasePresenter reads
        // ApiClient.getApiService() in a field initializer.
        ApiClient.init(this)
    }
}
