/*
 * One Robolectric test that fills the daily report's work and plan fields, leaves the third field
 * empty, submits, and checks that the toast joins the three labels and values with newlines.
 */
package com.example.dailypreport

import android.view.ViewGroup
import com.dalrotia.client.databinding.DayReportLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DailyReportActivityTest {

    @Test
    fun submitToastsTheThreeFields() {
        val a = Robolectric.buildActivity(DailyReportActivity::class.java).setup().get()
        // Binds to the content view's first child, the layout the activity set, so the test
        // reaches its fields through the binding.
        val b = DayReportLayoutBinding.bind(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        b.todayWork.setText("整理报表")
        b.tomorrowPlan.setText("走访客户")
        b.submitButton.performClick()
        assertEquals("今日工作: 整理报表\n明日计划: 走访客户\n备注协调: ", ShadowToast.getTextOfLatestToast())
    }
}
