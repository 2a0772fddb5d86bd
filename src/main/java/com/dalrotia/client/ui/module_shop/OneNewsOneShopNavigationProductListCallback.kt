package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.ApiCallBack

// The view is looked up when a result arrives, as the presenter's mView is not reachable from outside it
class OneNewsOneShopNavigationProductListCallback(private val view: () -> OneNewsOneShopNavigationDetailView?, private val isLoadMore: Boolean, private val productCategoryId: Int?) :
        ApiCallBack<ArrayList<ShopProductEntity>>() {

    override fun onError(e: ApiException) {
        view()?.showError(e)
    }

    override fun onSuccess(data: ArrayList<ShopProductEntity>) {
        // The items are stamped with the requested category id, null included, before the view
        // sees them.
        data.forEach {
            it.productCategoryId = productCategoryId
        }
        // If no view is present when the result arrives, the list is dropped.
        view()?.getShopProductList(isLoadMore, data)
    }

    override fun finished(isFinished: Boolean) {
    }
}
