package com.brineno.guanhuaiclient.entity

/**
 * One SKU of a product; spData is the JSON array of its attribute values
 * ([{"key":"颜色","value":"红"}]).
 */
data class SkuStockListEntity(
    var id: Int? = null,
    var productId: Int? = null,
    var skuCode: String? = null,
    var price: String? = null,
    var pic: String? = null,
    var stock: Int? = null,
    var spData: String? = null
)
