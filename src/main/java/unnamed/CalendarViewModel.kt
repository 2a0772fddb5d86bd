/*
 * The month is read once, when the view model is created, and dates is built from that same value,
 * so both stay fixed for the view model's life.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.YearMonth

/**
 * Holds the month the calendar shows, the current one, and its days. Nothing supplies schedules
 * yet, so every day starts with an empty schedule list.
 */
class CalendarViewModel : ViewModel() {

    private val month: YearMonth = YearMonth.now()

    /**
     * Nothing in this class sets another value.
     */
    val currentMonth: LiveData<YearMonth> = MutableLiveData(month)

    /**
     * Day 1 to the last day of the month, in order. For February 2024 that is 29 entries.
     */
    val dates: List<CalendarDate> = (1..month.lengthOfMonth()).map { day ->
        CalendarDate(month.atDay(day), emptyList())
    }
}
