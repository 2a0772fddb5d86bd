/*
 * Small shop helpers that work on plain data: a cart total as a two-decimal string, a carousel
 * wrapped as banner widget data, a score turned into a five-star pattern, and a route flag for
 * sign-in. None of them keeps state.
 */
package com.dalrotia.client.ext

import com.alibaba.android.arouter.facade.Postcard
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import java.math.BigDecimal
import java.math.RoundingMode

/** Route extra flag of a page that needs a signed-in user; the sign-in check reads it. */
const val EXTRA_NEED_LOGIN = 1

/**
 * Sum of price times quantity over the cart lines, with two decimals ("25.00"). A line without a
 * price or quantity adds nothing.
 */
fun ArrayList<AddCartEntity>.calculateTotalAmount(): String {
    var total = BigDecimal.ZERO
    forEach {
        // An unreadable price such as "abc" counts as zero, like a missing one.
        val price = it.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        total += price * BigDecimal(it.quantity ?: 0)
    }
    // Rounding is half-up, so a sum of 0.125 reads "0.13". toPlainString keeps large sums out of
    // exponent form.
    return total.setScale(2, RoundingMode.HALF_UP).toPlainString()
}

/**
 * The banner widget data of a shop's carousel; null when there is nothing to show.
 */
fun dataToBaseWidgetData(carouselSize: String, list: List<ShopCarouselEntity>): BaseWidgetData? {
    if (list.isEmpty()) return null
    return BaseWidgetData("banner", carouselSize, list)
}

/**
 * Five star states for a score out of 5: '1' full, '2' half (a fraction of .5 or more), '0'
 * empty. "4.5" gives "11112"; an unreadable score gives "00000".
 */
fun String.formatSingleRating(): String {
    // Scores outside 0..5 are clamped, so "7" gives "11111".
    val score = (toDoubleOrNull() ?: 0.0).coerceIn(0.0, 5.0)
    val full = score.toInt()
    val half = score - full >= 0.5
    return buildString {
        repeat(5) { index ->
            append(
                when {
                    index < full -> '1'
                    // Only the star right after the full ones can be half. "3.7" gives 3 full
                    // stars and a half, "11120". With "5" the index never reaches 5, so there is
                    // no half.
                    index == full && half -> '2'
                    else -> '0'
                }
            )
        }
    }
}

/**
 * Marks the route as one that needs a signed-in user.
 */
fun Postcard.withLogin(): Postcard = apply { setExtra(extra or EXTRA_NEED_LOGIN) }
