package com.brineno.guanhuaiclient.entity

/**
 * 加入购物车的商品
 */
data class AddCartEntity(
        /**购物车的主键id*/
        var id: Int? = null,
        /**商店id*/
        var shopId: Int? = null,
        /**分类id*/
        var productCategoryId: Int? = null,
        /**产品id*/
        var productId: Int? = null,
        var description: String? = null,
        /**商品购买数量*/
        var quantity: Int? = null,
        /**商品价格*/
        var price: String? = null,
        /**商品展示图片*/
        var pic: String? = null,
        /**商品名称*/
        var name: String? = null,
        /**库存*/
        var stock: Int? = null,
        /**商品sku编号*/
        var productSkuCode: String? = null,
        /**产品的skuid*/
        var productSkuId: Int? = null,
        /**商品属性*/
        var productAttr: String? = null,
        var isRefresh: Boolean = true
)
