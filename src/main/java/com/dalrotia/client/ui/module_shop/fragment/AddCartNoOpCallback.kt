/*
 * Add-to-cart result callback that does nothing with the result it receives.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object AddCartNoOpCallback : (AddCartStateEntity) -> Unit {
    override fun invoke(addCartStateEntity: AddCartStateEntity) {

    }
}
