/*
 * Robolectric tests of the hotel date sheet shown through XPopup on a bare Activity, checking its
 * two month grids and how taps mark a date range. showSheet opens the sheet and keeps its outer
 * month list; grid scrolls that list to a month and idles the looper so the month's row and its
 * nested date grid are bound before they are read. Cells are addressed by adapter position, so
 * day(month, d) adds the month's leading blank cells. Expectations are computed from
 * LocalDate.now(), so the tests hold on any date.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestSupport.shownTexts
import com.lxj.xpopup.XPopup
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sheet shows this month and the next, counted from today's date. */
@RunWith(RobolectricTestRunner::class)
class HotelSelectPopupTest {

    /**
     * The outer list: position 0 is this month, position 1 the next.
     */
    private lateinit var months: RecyclerView

    @Before
    fun showSheet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        XPopup.Builder(activity).asCustom(HotelSelectPopup(activity)).show()
        idle()
        // Idling first lets the sheet show and bind rv_list inside the dialog's window.
        months = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun grid(month: Int): RecyclerView {
        // A view holder exists only for a bound row, so the row is scrolled into view and laid out
        // first; the !! fails the test if it still is not bound.
        months.scrollToPosition(month)
        idle()
        return months.findViewHolderForAdapterPosition(month)!!.itemView.findViewById(R.id.rv_dates)
    }

    /**
     * Positions inside a grid count the blank cells too.
     */
    private fun cell(month: Int, index: Int): View = grid(month).findViewHolderForAdapterPosition(index)!!.itemView

    /** The range mark of a day cell: its background drawable's resource, 0 for none. */
    private fun mark(month: Int, index: Int) = cell(month, index).background?.let { shadowOf(it).createdFromResId } ?: 0

    private val today = LocalDate.now()
    /**
     * firstDays[0] is day 1 of this month and firstDays[1] day 1 of the next. blanks turns
     * dayOfWeek (Monday 1 to Sunday 7) into 0 for Sunday through 6 for Saturday, so a month
     * starting on a Wednesday (3) gets three blank cells.
     */
    private val firstDays = listOf(today.withDayOfMonth(1), today.withDayOfMonth(1).plusMonths(1))

    /** Sunday-first blank cells before day 1 of that month. */
    private fun blanks(month: Int) = firstDays[month].dayOfWeek.value % 7

    /**
     * Day d sits at blanks + d - 1: with three blanks, day 1 is at position 3 and day 10 at
     * position 12.
     */
    private fun day(month: Int, day: Int) = cell(month, blanks(month) + day - 1)

    @Test
    fun monthsAreSevenColumnGridsFromTodayWithPricesAndHolidays() {
        for (month in 0..1) {
            val first = firstDays[month]
            val grid = grid(month)
            val days = first.lengthOfMonth()
            assertEquals("${first.year}年${first.monthValue}月",
                (grid.parent as View).findViewById<TextView>(R.id.tv_month_title).text.toString())
            assertEquals(7, (grid.layoutManager as GridLayoutManager).spanCount)
            assertEquals(blanks(month) + days, grid.adapter!!.itemCount)
            // The cell just before day 1 is a blank with no text.
            if (blanks(month) > 0) assertEquals(listOf<String>(), shownTexts(cell(month, blanks(month) - 1)))
            // days before today are disabled, today onward can be picked
            assertEquals((1..days).map { !first.withDayOfMonth(it).isBefore(today) }, (1..days).map { day(month, it).isEnabled })
            for (d in 1..days) {
                val date = first.withDayOfMonth(d)
                // Only these fixed month and day pairs get the holiday label, in any year.
                val holiday = (date.monthValue to d) in listOf(2 to 14, 2 to 15, 3 to 8)
                // The first branch wins, so today is always 140 even on the 23rd to 28th or a
                // Sunday; otherwise days 23 to 28 are 160, other Sundays 150 and the rest 140.
                val price = when {
                    date == today -> 140
                    d in 23..28 -> 160
                    date.dayOfWeek == DayOfWeek.SUNDAY -> 150
                    else -> 140
                }
                // A cell shows its day number, then the holiday label if there is one, then the
                // price; listOfNotNull drops the label when it is absent.
                assertEquals(listOfNotNull("$d", "节假日".takeIf { holiday }, "¥$price"), shownTexts(day(month, d)))
            }
        }
    }

    @Test
    fun twoTapsPickAnOrderedRangeAndAThirdTapStartsAgain() {
        day(1, 20).performClick()
        idle()
        // Day 20 of next month is at position blanks(1) + 19 and gets the single-day mark.
        assertEquals(R.drawable.bg_single_selected, mark(1, blanks(1) + 19))

        // A second tap on an earlier day still gives an ordered range, with 10 as the start and 20
        // as the end.
        day(1, 10).performClick()
        idle()
        // Days 9 to 21 are checked: day 9 is unmarked, 10 is the start, 11 to 19 are the nine
        // middle days, 20 is the end and 21 is unmarked.
        assertEquals(
            listOf(0, R.drawable.bg_start_selected) + List(9) { R.drawable.bg_middle_selected } +
                listOf(R.drawable.bg_end_selected, 0),
            (9..21).map { mark(1, blanks(1) + it - 1) }
        )

        // A third tap starts a new single selection and clears the range in the next month; today
        // is used because days before it are disabled.
        day(0, today.dayOfMonth).performClick()
        idle()
        assertEquals(R.drawable.bg_single_selected, mark(0, blanks(0) + today.dayOfMonth - 1))
        assertEquals(listOf(0, 0, 0), listOf(10, 15, 20).map { mark(1, blanks(1) + it - 1) })
    }
}
