/*
 * The screen contract for DatePresenter: besides IView's states, the screen receives pages of
 * widget data for a store list.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface DateView : IView {

    /**
     * isLoadMore tells a first page from a later one.
     */
    fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)
}
