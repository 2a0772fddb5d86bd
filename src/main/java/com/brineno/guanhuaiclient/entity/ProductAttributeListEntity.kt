package com.brineno.guanhuaiclient.entity

/**
 * One attribute of a product, with its options as a comma list ("红,蓝").
 */
data class ProductAttributeListEntity(
    var name: String? = null,
    var inputList: String? = null
)
