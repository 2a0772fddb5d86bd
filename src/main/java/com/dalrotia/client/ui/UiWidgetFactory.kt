/*
 * Maps page data to its view by the type string.
 */
package com.dalrotia.client.ui

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.dalrotia.client.ui.widgets.BaseWidget

/**
 * Makes the widget for a piece of page data; null for a kind it does not know.
 */
object UiWidgetFactory {

    @JvmStatic
    fun getUiWidget(
        context: Context,
        data: BaseWidgetData,
        onItemClick: ((ShopCarouselEntity) -> Unit)?
    ): BaseWidget? {
        // Only "banner", the type that dataToBaseWidgetData gives, has a widget. Callers get null
        // for any other type and can skip it.
        return when (data.type) {
            "banner" -> BaseWidget(context, data, onItemClick)
            else -> null
        }
    }
}
