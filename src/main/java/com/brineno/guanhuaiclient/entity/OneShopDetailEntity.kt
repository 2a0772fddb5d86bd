/*
 * Shop page data that implements Parcelable by hand through Gson. writeToParcel stores the whole
 * object as one JSON string, and CREATOR turns that string back into an object, so the two must
 * stay paired. Every field, nested ones included, must survive a Gson round trip.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A shop's page: its details and its product categories. It travels to the tab fragments in a
 * Bundle, parcelled as its JSON form.
 */
data class OneShopDetailEntity(
    val shopDetails: ShopDetailsEntity? = null,
    val productClass: ArrayList<OneShopCategoryEntity>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested ShopDetailsEntity and the category list go inside the same string, so they
        // need no Parcelable code of their own.
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that it appears as the static creator field the Parcelable
     * contract looks for.
     */
    companion object CREATOR : Parcelable.Creator<OneShopDetailEntity> {
        override fun createFromParcel(source: Parcel): OneShopDetailEntity =
            Gson().fromJson(source.readString(), OneShopDetailEntity::class.java)

        override fun newArray(size: Int): Array<OneShopDetailEntity?> = arrayOfNulls(size)
    }
}

/**
 * announce and carousel are JSON array texts; receiveWay, pubType and label are comma lists.
 * announceStatus "1" shows the announcements, carouselStatus 1 the banner.
 */
data class ShopDetailsEntity(
    val id: Int? = null,
    val name: String? = null,
    val mobile: String? = null,
    val logo: String? = null,
    val addr: String? = null,
    val assess: String? = null,
    val announceStatus: String? = null,
    val announceType: Int? = null,
    val announce: String? = null,
    val carouselStatus: Int? = null,
    val carousel: String? = null,
    val carouselSize: String? = null,
    val receiveWay: String? = null,
    val pubType: String? = null,
    val description: String? = null,
    val time: String? = null,
    val label: String? = null
)
