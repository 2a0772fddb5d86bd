/*
 * Request body for a review or approval action; appId defaults to "238" unless the caller
 * overrides it.
 */
package com.brineno.guanhuaiclient.entity

data class ReviewEntity(
    var dataObjId: String? = null,
    var id: String? = null,
    var proInsId: String? = null,
    var content: String? = null,
    var title: String? = null,
    var isApprove: String? = null,
    var appId: String = "238",
    var officialId:String?=null
)
