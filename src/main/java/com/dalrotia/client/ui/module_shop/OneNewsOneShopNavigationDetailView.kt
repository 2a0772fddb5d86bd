/*
 * The contract for OneNewsOneShopNavigationDetailPresenter, shared by the scenic-spot detail
 * screen and NavigationListFragment; only the fragment needs pages of tickets.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopNavigationDetailView : IView {

    /**
     * One page of a category's tickets; isLoadMore tells a first page from a later one. The detail
     * activity never asks for tickets, so by default a page is ignored; the ticket list overrides
     * this.
     */
    fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
    }
}
