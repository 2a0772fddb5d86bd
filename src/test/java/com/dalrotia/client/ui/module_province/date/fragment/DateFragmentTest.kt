/*
 * Checks the calendar tab: the month title, a seven-column grid that starts with blank cells, and
 * the dialog listing a day's schedules. It gets the fragment's CalendarViewModel from a provider
 * keyed on the same fragment, puts schedules into its dates list and sets currentMonth again. That
 * makes the grid rebind and mark the changed day.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrotia.client.R
import com.dalrotia.client.TestSupport.shownTexts
import com.dalrotia.client.TestSupport.waitUntil
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.CalendarDate
import unnamed.CalendarViewModel
import unnamed.Schedule
import unnamed.ScheduleStatus

// A tall screen, so a six-row month is laid out whole whatever month the test runs in.
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class DateFragmentTest {

    @Test
    fun monthGridAndTheDialogOfADayWithSchedules() {
        val activity = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        val fragment = activity.mFragmentList[0] as DateFragment
        val rv = fragment.binding.rvCalendar
        val month = YearMonth.now()
        assertEquals("${month.year}年${month.monthValue}月", fragment.binding.tvMonth.text.toString())
        assertEquals(7, (rv.layoutManager as GridLayoutManager).spanCount)
        // Sunday first: day 1 sits after one blank cell per weekday before it.
        val blanks = month.atDay(1).dayOfWeek.value % 7
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so % 7 gives Sunday 0 blanks. A
        // month starting on a Wednesday gets 3 blanks, and with 31 days that makes 34 cells.
        assertEquals(blanks + month.lengthOfMonth(), rv.adapter!!.itemCount)
        assertEquals((1..month.lengthOfMonth()).map { "$it" }, shownTexts(rv))
        // Day d sits at adapter position blanks + d - 1.
        fun cell(day: Int) = rv.findViewHolderForAdapterPosition(blanks + day - 1)!!.itemView

        cell(10).performClick()
        // A day without schedules opens no dialog on a tap.
        assertNull(ShadowDialog.getLatestDialog())

        // dates is cast to a mutable list, and index 9 is replaced with an entry for day 10
        // carrying two schedules.
        val vm = ViewModelProvider(fragment)[CalendarViewModel::class.java]
        (vm.dates as MutableList<CalendarDate>)[9] = CalendarDate(month.atDay(10), listOf(
            Schedule(ScheduleStatus("待处理"), "周会", "09:00", listOf("办公室", "财务部")),
            Schedule(ScheduleStatus("已接受"), "培训", "14:30", listOf("人事部"))
        ))
        (vm.currentMonth as MutableLiveData).value = month
        // The rebind is not immediate, so the test polls until day 10's mark is visible.
        waitUntil { cell(10).findViewById<View>(R.id.scheduleMark).visibility == View.VISIBLE }
        cell(10).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Each schedule is shown with its status in brackets, its time, and the number of its
        // organisations: 2 for the first and 1 for the second.
        assertEquals(
            listOf("待处理邀请", "[待处理] 周会\n时间：09:00\n组织：2个\n[已接受] 培训\n时间：14:30\n组织：1个", "关闭"),
            shownTexts(dialog.window!!.decorView)
        )
    }
}
