/*
 * The contract between the shop-class presenter and OneNewsOneShopCategoryActivity: IView's states
 * plus one page of shops.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopCategoryView : IView {

    /**
     * One page of the shops of a class; isLoadMore tells a first page from a later one.
     */
    fun getShopList(isLoadMore: Boolean, data: ArrayList<OneShopEntity>)
}
