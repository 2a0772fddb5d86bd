package com.brineno.guanhuaiclient.entity

/**
 * One parameter of a product, shown as name and value.
 */
data class ShopParamEntity(
    var name: String? = null,
    var value: String? = null
)
