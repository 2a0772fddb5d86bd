package com.dalrotia.client.ui.module_province

import com.dalrotia.client.net.IView

/**
 * The province main screen needs nothing beyond the loading, error and content states of IView.
 */
interface ProvinceMainView : IView {

}
