/*
 * The contract for a shop's product list screen: IView's states, pages of products, and the SKUs
 * of one product, handed back with that product so the screen can match them.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

interface ShopProductListView : IView {

    /**
     * One page of a category's products; isLoadMore tells a first page from a later one.
     */
    fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>)

    /**
     * The SKUs of product, handed back together with the product they were asked for.
     */
    fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>)
}
