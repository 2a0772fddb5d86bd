/*
 * Carousel entry for the shop page, with an optional type and an optional carousel value.
 */
package com.brineno.guanhuaiclient.entity

data class ShopCarouselEntity(
    var type: String? = null,
    var carousel: String? = null
)
