/*
 * Fetches the shops of one class a page at a time and passes each page to the view, keeping a page
 * counter between calls that a fresh load resets and a load-more moves forward.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopCategoryPresenter : BasePresenter<OneNewsOneShopCategoryView>() {

    private var page = 1

    fun getShopByClassId(classId: Int? = null, isLoadMore: Boolean = false) {
        mView?.showLoading()
        if (!isLoadMore) {
            page = 0
        }
        // The pre-increment picks the page to send: a fresh load goes from 0 to 1, while a
        // load-more after page 2 asks for 3.
        apiService.getShopByClassId(classId, ++page)
            .doOnSubscribe { disposable -> this@OneNewsOneShopCategoryPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<OneShopEntity>>() {
                override fun onError(e: ApiException) {
                    // The page did not come, so the next load-more asks for it again.
                    page--
                    this@OneNewsOneShopCategoryPresenter.showError(e)
                }

                override fun onSuccess(data: ArrayList<OneShopEntity>) {
                    // isLoadMore goes to the view with the data, so the view can tell a first page
                    // from a further one.
                    mView?.getShopList(isLoadMore, data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
