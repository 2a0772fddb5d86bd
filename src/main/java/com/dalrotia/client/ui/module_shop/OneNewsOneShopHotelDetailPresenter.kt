/*
 * Serves a shop page with products: it loads the shop detail for a lambda and pages through the
 * product list for the view. The product list keeps a page counter that a fresh load resets and a
 * load-more advances. It also stamps each product with the category it was requested for.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopHotelDetailPresenter : BasePresenter<OneNewsOneShopHotelDetailView>() {

    private var page = 1

    /**
     * Errors go to showError, and on success the view is switched to content before data runs.
     */
    fun loadShopDetail(id: String, data: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id)
            .doOnSubscribe { disposable -> this@OneNewsOneShopHotelDetailPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException) {
                    this@OneNewsOneShopHotelDetailPresenter.showError(e)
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
        mView?.showLoading()
        if (!isLoadMore) {
            page = 0
        }
        // The pre-increment makes a fresh load ask for page 1 and makes each load-more ask for the
        // page after the last one requested.
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
            .doOnSubscribe { disposable -> this@OneNewsOneShopHotelDetailPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onError(e: ApiException) {
                    // The page did not come, so the next load-more asks for it again.
                    page--
                    this@OneNewsOneShopHotelDetailPresenter.showError(e)
                }

                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    // Each item gets the productCategoryId this call asked with, null included,
                    // which overwrites whatever the response held before the list reaches the
                    // view.
                    data.forEach {
                        it.productCategoryId = productCategoryId
                    }
                    mView?.getShopProductList(isLoadMore, data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
