/*
 * Both requests are subscribed through RxScheduler.sync(), so results arrive on the main thread,
 * and each subscription is handed to addDisposable. page is the only state: it records the last
 * product page asked for, so successive load-more calls move forward.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Serves both the scenic-spot detail activity (shop detail) and its ticket list (products page by
 * page).
 */
class OneNewsOneShopNavigationDetailPresenter : BasePresenter<OneNewsOneShopNavigationDetailView>() {

    /**
     * The last page requested, 1-based like the server's pages.
     */
    private var page = 1

    /**
     * On success, showContent runs before the callback. On error, showError is called and the
     * callback never runs.
     */
    fun loadShopDetail(id: String, data: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id)
            .doOnSubscribe { disposable -> this@OneNewsOneShopNavigationDetailPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException) {
                    this@OneNewsOneShopNavigationDetailPresenter.showError(e)
                }

                override fun onSuccess(oneShopDetailEntity: OneShopDetailEntity) {
                    showContent()
                    data.invoke(oneShopDetailEntity)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    fun getShopProductList(productCategoryId: Int? = null, receiveWay: String? = null, isLoadMore: Boolean = false) {
        // Loading is shown before every page, first or later.
        mView?.showLoading()
        // A fresh load resets to 0 so the pre-increment below requests page 1; each load-more asks
        // for the next page.
        if (!isLoadMore) {
            page = 0
        }
        // Trace: a fresh load asks for page 1, and two load-mores ask for 2 and 3. If page 3
        // fails, page returns to 2, and the next load-more asks for 3 again.
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
            .doOnSubscribe { disposable -> this@OneNewsOneShopNavigationDetailPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            // The page did not come, so the next load-more asks for it again.
            .doOnError { page-- }
            .subscribe(OneNewsOneShopNavigationProductListCallback({ mView }, isLoadMore, productCategoryId))
    }
}
