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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The sheet's days (March and April 2025) are all before today's date, so every day cell is
 * disabled. A disabled view still runs its click listener on performClick (only touches are
 * refused), so the range tests reach the sheet's date handler the way a tap on a bookable day does.
 */
@RunWith(RobolectricTestRunner::class)
class HotelSelectPopupTest {

    private lateinit var months: RecyclerView

    @Before
    fun showSheet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        XPopup.Builder(activity).asCustom(HotelSelectPopup(activity)).show()
        idle()
        months = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun grid(month: Int): RecyclerView {
        months.scrollToPosition(month)
        idle()
        return months.findViewHolderForAdapterPosition(month)!!.itemView.findViewById(R.id.rv_dates)
    }

    private fun cell(month: Int, index: Int): View = grid(month).findViewHolderForAdapterPosition(index)!!.itemView

    /** The range mark of a day cell: its background drawable's resource, 0 for none. */
    private fun mark(month: Int, index: Int) = cell(month, index).background?.let { shadowOf(it).createdFromResId } ?: 0

    @Test
    fun monthsAreSevenColumnGridsOfPastDaysWithPricesAndHolidays() {
        fun checkMonth(month: Int, title: String, blanks: Int, days: Int) {
            val grid = grid(month)
            assertEquals(title, (grid.parent as View).findViewById<TextView>(R.id.tv_month_title).text.toString())
            assertEquals(7, (grid.layoutManager as GridLayoutManager).spanCount)
            assertEquals(blanks + days, grid.adapter!!.itemCount)
            assertEquals(listOf<String>(), shownTexts(cell(month, blanks - 1)))
            assertEquals("1", shownTexts(cell(month, blanks))[0])
            assertTrue((0 until blanks + days).none { grid.findViewHolderForAdapterPosition(it)!!.itemView.isEnabled })
        }
        checkMonth(0, "2025年3月", 6, 31)
        checkMonth(1, "2025年4月", 2, 30)
        // 1 Mar Sat, 2 Mar Sun, 8 Mar holiday, 23 Mar Sun in 23..28, 28 Mar Fri, 30 Mar Sun; 6 Apr Sun.
        assertEquals(
            listOf(
                listOf("1", "¥140"), listOf("2", "¥150"), listOf("8", "节假日", "¥140"),
                listOf("23", "¥160"), listOf("28", "¥160"), listOf("30", "¥150")
            ),
            listOf(1, 2, 8, 23, 28, 30).map { shownTexts(cell(0, 5 + it)) }
        )
        assertEquals(listOf("6", "¥150"), shownTexts(cell(1, 1 + 6)))
    }

    @Test
    fun twoTapsPickAnOrderedRangeAndAThirdTapStartsAgain() {
        val march = { day: Int -> 5 + day }
        cell(0, march(20)).performClick()
        idle()
        assertEquals(R.drawable.bg_single_selected, mark(0, march(20)))

        cell(0, march(10)).performClick()
        idle()
        assertEquals(
            listOf(0, R.drawable.bg_start_selected) + List(9) { R.drawable.bg_middle_selected } +
                listOf(R.drawable.bg_end_selected, 0),
            (9..21).map { mark(0, march(it)) }
        )

        cell(1, 1 + 5).performClick()
        idle()
        assertEquals(R.drawable.bg_single_selected, mark(1, 1 + 5))
        assertEquals(listOf(0, 0, 0), listOf(10, 15, 20).map { mark(0, march(it)) })
    }
}
