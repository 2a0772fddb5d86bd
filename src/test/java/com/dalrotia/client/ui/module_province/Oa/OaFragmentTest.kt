/*
 * For each of two bottom tabs, starts a fresh ProvinceMainActivity, taps the tab and checks the
 * fragment at that index. It checks the title, the three page tabs, and that choosing a tab turns
 * the pager. It also checks that the page shown is a ListFragment whose view is a RecyclerView,
 * and that the back image finishes the activity.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrotia.client.R
import com.dalrotia.client.TestSupport.waitUntil
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import com.dalrotia.client.ui.module_province.cb.CbFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ListFragment

@RunWith(RobolectricTestRunner::class)
class OaFragmentTest {

    /** OaFragment and its twin CbFragment (same code, other title), each reached by its bottom tab. */
    @Test
    fun titledTabsOverThreeListPagesAndBackFinishes() {
        // Tab indices start at 0, so 3 taps llIcon4 and 2 taps llIcon3.
        for ((tab, kind, title) in listOf(Triple(3, OaFragment::class, "审批"), Triple(2, CbFragment::class, "采编"))) {
            val activity = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
            val b = activity.binding
            listOf(b.llIcon1, b.llIcon2, b.llIcon3, b.llIcon4, b.llIcon5)[tab].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // mFragmentList is indexed the same way as the bottom tabs.
            val fragment = activity.mFragmentList[tab]
            assertTrue(kind.isInstance(fragment))
            val root = fragment.requireView()
            // The title is read from the view with id iv_back.
            assertEquals(title, root.findViewById<TextView>(R.id.iv_back).text.toString())
            val tabs = root.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals(listOf("待审批", "已审批", "我发起的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            tabs.getTabAt(2)!!.select()
            assertEquals(2, root.findViewById<ViewPager2>(R.id.viewPager).currentItem)
            // FragmentStateAdapter tags its pages "f" + position and resumes only the current one.
            waitUntil { fragment.childFragmentManager.fragments.any { it.tag == "f2" && it.isResumed } }
            val page = fragment.childFragmentManager.findFragmentByTag("f2")!!
            // The root of fragment_list is the RecyclerView itself, so the page's view is that
            // list.
            assertTrue(page is ListFragment && page.view is RecyclerView)
            root.findViewById<ImageView>(R.id.img_back).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
