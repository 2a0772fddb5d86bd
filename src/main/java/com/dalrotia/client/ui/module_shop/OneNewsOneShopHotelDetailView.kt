/*
 * What a hotel detail screen's presenter may report: IView's states plus pages of rooms for one
 * room category.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopHotelDetailView : IView {

    /**
     * One page of a room category's rooms; isLoadMore tells a first page from a later one.
     */
    fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>)
}
