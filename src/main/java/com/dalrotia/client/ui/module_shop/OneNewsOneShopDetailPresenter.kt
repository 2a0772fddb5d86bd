/*
 * Talks to the shop API for one shop's detail page: it loads the shop, loads the cart lines saved
 * for it, clears that cart and sends new cart lines. Each method fires one request, sends errors
 * to the base presenter and passes the parsed result to a lambda given by the caller, so the view
 * declares no callbacks of its own.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Every request but addCart registers its subscription via addDisposable, so detaching drops it;
 * addCart is sent as the page closes and is left to finish. On success, showContent runs before
 * the caller's callback. On error, showError is called and the callback never runs.
 */
class OneNewsOneShopDetailPresenter : BasePresenter<OneNewsOneShopDetailView>() {

    /**
     * The id goes to getShopDetail unchanged, and callers that only need the loading state may
     * leave out data, since the default lambda does nothing.
     */
    fun loadShopDetail(id: String, data: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id)
            .doOnSubscribe { disposable -> this@OneNewsOneShopDetailPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException) {
                    this@OneNewsOneShopDetailPresenter.showError(e)
                }

                override fun onSuccess(oneShopDetailEntity: OneShopDetailEntity) {
                    showContent()
                    data.invoke(oneShopDetailEntity)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * Asks for the cart lines stored for the given shop id and hands the list over as received,
     * without filtering or sorting.
     */
    fun getCartListByShop(id: String, data: (ArrayList<AddCartEntity>) -> Unit = {}) {
        apiService.getCartListByShop(id)
            .doOnSubscribe { disposable -> this@OneNewsOneShopDetailPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                override fun onError(e: ApiException) {
                    this@OneNewsOneShopDetailPresenter.showError(e)
                }

                override fun onSuccess(carts: ArrayList<AddCartEntity>) {
                    showContent()
                    data.invoke(carts)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * A null shopId is forwarded to the API as is, and this code does not decide what the server
     * clears in that case.
     */
    fun clearCart(shopId: String?, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.clearCart(shopId)
            .doOnSubscribe { disposable -> this@OneNewsOneShopDetailPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    this@OneNewsOneShopDetailPresenter.showError(e)
                }

                override fun onSuccess(clearCartStateEntity: AddCartStateEntity) {
                    showContent()
                    data.invoke(clearCartStateEntity)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * Unlike the other requests, this one builds its body here instead of passing separate
     * arguments, so the caller's list of SendAddCartEntity goes out as one field.
     */
    fun addCart(shopId: String?, cartList: ArrayList<SendAddCartEntity>, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.addCart(ArrayMap<String, Any?>().apply {
            // Both keys are put even when their values are null, so the body always carries shopId
            // and data, and renaming either key changes what the server receives.
            put("shopId", shopId)
            put("data", cartList)
        })
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    this@OneNewsOneShopDetailPresenter.showError(e)
                }

                override fun onSuccess(addCartStateEntity: AddCartStateEntity) {
                    showContent()
                    data.invoke(addCartStateEntity)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
