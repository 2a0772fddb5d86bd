/*
 * Loads shop products page by page, and a single product's SKU list, through apiService and passes
 * the results to the attached ShopProductListView. Each request registers its subscription with
 * addDisposable, runs through RxScheduler.sync(), and reports failures with showError. The page
 * field is shared by every list call and holds the last page number requested.
 * ShopProductListAddCartCallback is an ApiCallBack for add-to-cart responses: it shows content,
 * then hands the AddCartStateEntity to a function the caller supplies.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ShopProductListPresenter : BasePresenter<ShopProductListView>() {

    /**
     * Holds the last page number requested. A fresh load resets it before asking, so the initial 1
     * is only a starting value.
     */
    private var page = 1

    fun getShopProductList(
        productCategoryId: Int? = null,
        receiveWay: String? = null,
        isLoadMore: Boolean = false
    ) {
        mView?.showLoading()
        if (!isLoadMore) page = 0
        // A fresh load sets page to 0 and the pre-increment sends 1. Each load-more then sends the
        // next number: 2, 3, and so on.
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
            .doOnSubscribe(::addDisposable).compose(RxScheduler.sync()).subscribe(object :
                ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onSuccess(result: ArrayList<ShopProductEntity>) {
                    // Writes the requested category id onto every returned product, or null when
                    // none was passed.
                    result.forEach { it.productCategoryId = productCategoryId }
                    mView?.getShopProductList(isLoadMore, result)
                }

                override fun onError(error: ApiException) {
                    // The page did not come, so the next load-more asks for it again.
                    page--
                    showError(error)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    fun getShopProductSkuList(product: ShopProductEntity) {
        mView?.showLoading()
        // The view receives the same product object it asked about, together with its SKUs.
        apiService.getShopProductSkuList(product.id)
            .doOnSubscribe(::addDisposable).compose(RxScheduler.sync()).subscribe(object :
                ApiCallBack<ArrayList<SkuStockListEntity>>() {
                override fun onSuccess(result: ArrayList<SkuStockListEntity>) {
                    mView?.getShopProductSkuList(product, result)
                }

                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    // Declared inside the presenter so it can reach the protected showError/showContent
    inner class ShopProductListAddCartCallback(
        private val callback: (AddCartStateEntity) -> Unit
    ) : ApiCallBack<AddCartStateEntity>() {
        override fun onError(error: ApiException) {
            showError(error)
        }

        /**
         * Content is shown before the caller's function runs, so that function sees the loading
         * state already cleared.
         */
        override fun onSuccess(result: AddCartStateEntity) {
            showContent()
            callback.invoke(result)
        }

        override fun finished(success: Boolean) {
        }
    }
}
