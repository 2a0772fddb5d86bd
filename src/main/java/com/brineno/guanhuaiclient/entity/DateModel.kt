package com.brineno.guanhuaiclient.entity

import kotlinx.datetime.LocalDate

/**
 * One cell of the hotel date picker; isEmpty cells are the blanks before a month's first day.
 */
data class DateModel(
    val date: LocalDate,
    val price: Int,
    val isHoliday: Boolean,
    var isSelected: Boolean = false,
    var isStart: Boolean = false,
    var isEnd: Boolean = false,
    val isToday: Boolean = false,
    val isPast: Boolean = false,
    val isEmpty: Boolean = false
)

/**
 * A month of the hotel date picker, blanks first.
 */
data class MonthModel(val year: Int, val month: Int, val dates: List<DateModel>)
