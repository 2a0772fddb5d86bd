package com.dalrotia.client.ui.module_province

import com.dalrotia.client.ui.module_province.date.fragment.DateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvinceMainActivityTest {

    @Test
    fun launcherOpensWithFiveTabsAndTheFirstShown() {
        val activity = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(
            listOf("消息", "日程", "采编", "审批", "我的"),
            listOf(b.tvTabName1, b.tvTabName2, b.tvTabName3, b.tvTabName4, b.tvTabName5).map { it.text.toString() }
        )
        val shown = activity.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        assertEquals(1, shown.size)
        assertTrue(shown[0] === activity.mFragmentList[0] && shown[0] is DateFragment)
    }
}
