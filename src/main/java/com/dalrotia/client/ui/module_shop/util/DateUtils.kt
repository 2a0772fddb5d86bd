/*
 * Gives the shop screens today's date as a kotlinx-datetime LocalDate.
 */
package com.dalrotia.client.ui.module_shop.util

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

object DateUtils {

    /**
     * Today's date in the device's time zone.
     */
    fun getCurrentDate(): LocalDate {
        // The zone is read on every call, so a change of the device's zone is followed.
        return Clock.System.todayIn(TimeZone.currentSystemDefault())
    }
}
