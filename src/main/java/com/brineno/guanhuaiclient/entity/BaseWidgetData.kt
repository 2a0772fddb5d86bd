package com.brineno.guanhuaiclient.entity

/**
 * What a page widget is built from: its kind, its size ("750*300", width by height) and its
 * items.
 */
data class BaseWidgetData(
    val type: String,
    val size: String,
    val items: List<ShopCarouselEntity>
)
