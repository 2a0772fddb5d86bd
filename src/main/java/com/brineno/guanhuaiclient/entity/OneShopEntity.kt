package com.brineno.guanhuaiclient.entity

/**
 * A shop in a class's list.
 */
data class OneShopEntity(
    var id: Int? = null,
    var name: String? = null,
    var logo: String? = null,
    var addr: String? = null,
    var assess: String? = null,
    var classId: Int? = null
)
