package com.brineno.guanhuaiclient.entity

/**
 * A product category of a shop; isSelect marks the one whose products are shown.
 */
data class OneShopCategoryEntity(
    var id: Int? = null,
    var name: String? = null,
    var isSelect: Boolean = false
)
