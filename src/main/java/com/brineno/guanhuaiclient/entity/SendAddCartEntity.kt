/*
 * Request body for adding a product SKU to a shopping cart.
 */
package com.brineno.guanhuaiclient.entity

data class SendAddCartEntity(
    var shopId: Int? = null,
    var appId: String? = null,
    var productId: Int? = null,
    var quantity: Int? = null,
    var productSkuCode: String? = null,
    var productSkuId: Int? = null
)
