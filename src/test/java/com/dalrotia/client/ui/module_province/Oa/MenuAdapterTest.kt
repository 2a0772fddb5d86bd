/*
 * Builds a MenuAdapter over three categories, one of them empty, and checks rows, icon, taps and
 * replacement. Rows come out as each header followed by its items. Positions run 0 for 行政, 1 and 2
 * for its items, 3 for 人事 with none, 4 for 差旅 and 5 for its item.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import com.dalrotia.client.R
import com.dalrotia.client.TestSupport.shownTexts
import com.dalrotia.client.databinding.ApplyActivityMenuBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuAdapterTest {

    @Test
    fun headersThenTheirItemsTapsReachTheCallbackAndUpdateReplaces() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val b = ApplyActivityMenuBinding.inflate(activity.layoutInflater)
        // The binding is attached to the activity so the list is measured and lays out its rows.
        activity.setContentView(b.root)
        val car = MenuItem("用车申请", "/oa/car", R.drawable.province_ic_back)
        val seal = MenuItem("用章申请", "/oa/seal", R.drawable.province_ic_arrow)
        val trip = MenuItem("出差申请", "/oa/trip", R.drawable.province_ic_back)
        val tapped = ArrayList<MenuItem>()
        val adapter = MenuAdapter(
            listOf(MenuCategory("行政", listOf(car, seal), 0), MenuCategory("人事", listOf(), 0), MenuCategory("差旅", listOf(trip), 0))
        ) { tapped.add(it) }
        b.rvMenu.adapter = adapter
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("行政", "用车申请", "用章申请", "人事", "差旅", "出差申请"), shownTexts(b.rvMenu))
        // Returns null for rows that are not laid out, so the idle above must run first.
        fun row(position: Int) = b.rvMenu.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(R.drawable.province_ic_arrow, shadowOf(row(2).findViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId)
        row(2).performClick()
        row(5).performClick()
        // A header tap adds nothing: only rows 2 and 5 reach the callback.
        row(0).performClick()
        assertEquals(listOf(seal, trip), tapped)

        // updateData replaces every category, so none of the old headers remain.
        adapter.updateData(listOf(MenuCategory("财务", listOf(trip, car), 0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("财务", "出差申请", "用车申请"), shownTexts(b.rvMenu))
    }
}
