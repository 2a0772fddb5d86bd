package com.brineno.guanhuaiclient.entity

/**
 * One option of an attribute in the SKU picker.
 */
data class ProductRuleEntity(
    var name: String? = null,
    var isCheck: Boolean = false
)
