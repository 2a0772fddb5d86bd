/*
 * Marker view for the shop detail screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopDetailView : IView {

}
