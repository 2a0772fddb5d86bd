/*
 * Checks the five-tab home screen: the tab labels, which entry of mFragmentList is visible after
 * each tap, the checked state of each label and the icon resource of each tab. A fragment counts
 * as shown when it is added and not hidden in the support FragmentManager. On that basis, the tabs
 * hide and show fragments rather than replace them, and add each one only when it is first shown.
 * The last test recreates the activity and checks that the added fragments and the selected tab
 * come back.
 */
package com.dalrotia.client.ui.module_province

import android.os.Looper
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_province.Oa.OaFragment
import com.dalrotia.client.ui.module_province.cb.CbFragment
import com.dalrotia.client.ui.module_province.date.fragment.DateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        // At launch only the first tab's fragment is added and visible.
        val shown = activity.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        assertEquals(1, shown.size)
        assertTrue(shown[0] === activity.mFragmentList[0] && shown[0] is DateFragment)
    }

    @Test
    fun aTapSelectsOnlyItsTabAndShowsItsFragmentAddedOnce() {
        val activity = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        val b = activity.binding
        val tabs = listOf(b.llIcon1, b.llIcon2, b.llIcon3, b.llIcon4, b.llIcon5)
        val icons = listOf(b.ivIcon1, b.ivIcon2, b.ivIcon3, b.ivIcon4, b.ivIcon5)
        val labels = listOf(b.tvTabName1, b.tvTabName2, b.tvTabName3, b.tvTabName4, b.tvTabName5)
        val on = listOf(R.drawable.message_selected, R.drawable.date_selected, R.drawable.caibian_selected,
            R.drawable.shenpi_selected, R.drawable.pro_mine_selected)
        val off = listOf(R.drawable.message_unselected, R.drawable.date_unselected, R.drawable.caibian_unselected,
            R.drawable.shenpi_unselected, R.drawable.pro_mine_unselected)
        val kinds = listOf(DateFragment::class, DateFragment::class, CbFragment::class, OaFragment::class, DateFragment::class)
        val fm = activity.supportFragmentManager
        // The order ends on tab 3 a second time, after all five have been added, so the last pass
        // shows an already added fragment again.
        for (i in listOf(3, 1, 2, 4, 0, 3)) {
            tabs[i].performClick()
            // Idle so the fragment transaction commits before the manager is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals((0..4).map { it == i }, labels.map { it.isChecked })
            // createdFromResId tells which drawable resource each icon was set from. Only the
            // tapped tab may carry its selected icon.
            assertEquals((0..4).map { if (it == i) on[it] else off[it] }, icons.map { shadowOf(it.drawable).createdFromResId })
            val shown = fm.fragments.filter { it.isAdded && !it.isHidden }
            assertEquals(listOf(activity.mFragmentList[i]), shown)
            assertTrue(kinds[i].isInstance(shown[0]))
        }
        // After every tab has been shown, the manager holds exactly the five list entries, none of
        // them added twice.
        assertEquals(activity.mFragmentList.toSet(), fm.fragments.toSet())
        assertEquals(5, fm.fragments.size)
    }

    @Test
    fun aRecreatedScreenKeepsItsTabFragmentsAndTheTabShown() {
        val controller = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup()
        controller.get().binding.llIcon4.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity. The manager restores the two fragments that
        // had been added, tab 1's and tab 4's.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = activity.supportFragmentManager
        // Fragment equality is identity, so the rebuilt activity's list must hold the restored
        // instances at 0 and 3 rather than fresh ones.
        assertEquals(listOf(activity.mFragmentList[0], activity.mFragmentList[3]), fm.fragments)
        assertEquals(listOf(activity.mFragmentList[3]), fm.fragments.filter { !it.isHidden })
        assertEquals(R.drawable.shenpi_selected, shadowOf(activity.binding.ivIcon4.drawable).createdFromResId)
        activity.binding.llIcon1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(activity.mFragmentList[0]), fm.fragments.filter { !it.isHidden })
        // Going back to tab 1 reuses the restored fragment, so the count stays at 2.
        assertEquals(2, fm.fragments.size)
    }
}
