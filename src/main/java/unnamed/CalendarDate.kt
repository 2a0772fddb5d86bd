/*
 * Value types compared by equality. CalendarDate and Schedule are data classes, compared field by
 * field, but ScheduleStatus is a plain class, so two statuses with the same name are unequal
 * unless they are the same object.
 */
package unnamed

import java.time.LocalDate

/**
 * One day of the calendar grid with the schedules that fall on it. An empty list means the day has
 * nothing to show when tapped.
 */
data class CalendarDate(
    val date: LocalDate,
    val schedules: List<Schedule> = emptyList()
)

/**
 * One schedule of a day, listed in the day's dialog as "[status] title", its time and the number
 * of organizations taking part.
 */
data class Schedule(
    val status: ScheduleStatus,
    val title: String,
    val date: String,
    val organization: List<String>
)

/**
 * A schedule's state, shown in brackets before the title.
 */
class ScheduleStatus(private val name: String) {
    fun displayName(): String = name
}
