package com.brineno.guanhuaiclient.entity

/**
 * The server's answer to a cart change; code 0 is success.
 */
data class AddCartStateEntity(
    var code: Int = 0,
    var message: String? = null
)
