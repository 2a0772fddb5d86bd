package com.brineno.guanhuaiclient.entity

/**
 * A product of a shop. productAttributeCategoryId is set for products sold by SKU; quantity is
 * how many of it the cart holds on this screen.
 */
data class ShopProductEntity(
    var id: Int? = null,
    var name: String? = null,
    var pic: String? = null,
    var description: String? = null,
    var price: String? = null,
    var originalPrice: String? = null,
    var sale: Int? = null,
    var stock: Int? = null,
    var quantity: Int = 0,
    var productAttributeCategoryId: Int? = null,
    var productCategoryId: Int? = null,
    var productAttributeList: ArrayList<ProductAttributeListEntity>? = null,
    var productParamList: ArrayList<ShopParamEntity>? = null
)
