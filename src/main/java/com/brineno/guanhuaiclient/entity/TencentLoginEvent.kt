package com.brineno.guanhuaiclient.entity

/**
 * Result of a WeChat sign-in: the authorization code and the sign-in type ("3" for WeChat).
 */
data class TencentLoginEvent(val isSuccess: Boolean, val code: String?, val type: String)
