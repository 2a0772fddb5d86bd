/*
 * Hosts a five-tab bottom bar over one container and shows one tab's fragment at a time by hiding
 * the old one and showing the new one, rather than replacing it. initView builds the fragment
 * list, swaps in fragments the fragment manager restored, then highlights the current tab with
 * setClick and shows it with switchFragment. Each tab click does the same from mCurrent. Fragments
 * are added only when first shown, tagged with their list index, and the restore loop looks them
 * up by that tag.
 */
package com.dalrotia.client.ui.module_province

import androidx.fragment.app.Fragment
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMainProvinceBinding
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_province.Oa.OaFragment
import com.dalrotia.client.ui.module_province.cb.CbFragment
import com.dalrotia.client.ui.module_province.date.fragment.DateFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsMainFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNewsFragment

class ProvinceMainActivity : BaseActivity<ProvinceMainPresenter, ActivityMainProvinceBinding>(), ProvinceMainView {

    /**
     * The index is the tab position, 0 to 4, and also the fragment's tag in the fragment manager.
     */
    val mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * The tab whose fragment is visible. Each click passes it as "from", and switchFragment
     * updates it after committing.
     */
    private var mCurrent = 0

    override fun loadData() {
    }

    override fun initVariable() {
    }

    override fun initView() {
        val b: ActivityMainProvinceBinding = getBinding()

        // Positions 0, 1 and 4 each get their own DateFragment instance; 2 is CbFragment and 3 is
        // OaFragment.
        mFragmentList.add(DateFragment())
        mFragmentList.add(DateFragment())
        mFragmentList.add(CbFragment())
        mFragmentList.add(OaFragment())
        mFragmentList.add(DateFragment())
        // After a restore the fragment manager already holds the tabs added before, under their
        // index as tag. Those are kept in place of the new ones, and the one shown is the current
        // tab.
        mFragmentList.indices.forEach { i ->
            supportFragmentManager.findFragmentByTag(i.toString())?.let {
                mFragmentList[i] = it
                // Fragments left hidden by earlier transactions are skipped, so if none is
                // visible, mCurrent stays 0.
                if (!it.isHidden) mCurrent = i
            }
        }
        // Highlights the bar before any fragment is shown, using the restored tab if there is one.
        setClick(mCurrent)


        // 设置点击事件
        b.llIcon1.setOnClickListener {
            // Clicking the tab that is already current gives switchFragment(0, 0), which shows
            // nothing new.
            setClick(0)
            switchFragment(mCurrent, 0)
        }
        b.llIcon2.setOnClickListener {
            setClick(1)
            switchFragment(mCurrent, 1)
        }
        b.llIcon3.setOnClickListener {
            setClick(2)
            switchFragment(mCurrent, 2)
        }
        b.llIcon4.setOnClickListener {
            setClick(3)
            switchFragment(mCurrent, 3)
        }

        b.llIcon5.setOnClickListener {
            setClick(4)
            switchFragment(mCurrent, 4)
        }

        // On a fresh start mCurrent is 0, so this runs switchFragment(1, 0). Passing a "from" that
        // differs from "to" avoids the same-tab early return, so the first tab actually gets added
        // and shown; after a restore the restored current tab is shown over the first.
        try {
            if (mCurrent == 0) {
                switchFragment(1, mCurrent)
            } else {
                switchFragment(0, mCurrent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Resets all five icons and labels, then marks only the one at position. A position outside 0
     * to 4 leaves none highlighted.
     */
    fun setClick(position: Int) {
        val b: ActivityMainProvinceBinding = getBinding()

        //icon
        b.ivIcon1.setImageResource(R.drawable.message_unselected)
        b.ivIcon2.setImageResource(R.drawable.date_unselected)
        b.ivIcon3.setImageResource(R.drawable.caibian_unselected)
        b.ivIcon4.setImageResource(R.drawable.shenpi_unselected)
        b.ivIcon5.setImageResource(R.drawable.pro_mine_unselected)


        //文字
        b.tvTabName1.isChecked = false
        b.tvTabName2.isChecked = false
        b.tvTabName3.isChecked = false
        b.tvTabName4.isChecked = false
        b.tvTabName5.isChecked = false


        if (position == 0) {
            b.ivIcon1.setImageResource(R.drawable.message_selected)
            b.tvTabName1.isChecked = true
        }
        if (position == 1) {
            b.ivIcon2.setImageResource(R.drawable.date_selected)
            b.tvTabName2.isChecked = true
        }
        if (position == 2) {
            b.ivIcon3.setImageResource(R.drawable.caibian_selected)
            b.tvTabName3.isChecked = true
        }
        if (position == 3) {
            b.ivIcon4.setImageResource(R.drawable.shenpi_selected)
            b.tvTabName4.isChecked = true
        }
        if (position == 4) {
            b.ivIcon5.setImageResource(R.drawable.pro_mine_selected)
            b.tvTabName5.isChecked = true
        }

    }

    /**
     * 切换显示的Fragment<br></br>
     *
     * @param to 要展示的Fragment的下标<br></br>
     */
    private fun switchFragment(from: Int, to: Int) {
        // For example, a first switch from 0 to 3 hides list[0], adds the OaFragment with tag "3",
        // shows it, and sets mCurrent to 3.
        val transaction = supportFragmentManager.beginTransaction()
        val toFragment = mFragmentList[to]
        // On reselection the transaction is never committed, so nothing changes on screen. Only
        // the news fragment types get a refresh.
        if (from == to) {
            //如果相同的是NewsNewsFramgnet 刷新页卡 刷新第一页
            try {
                val currentFragment = mFragmentList[from]
                if (currentFragment is OneNewsMainFragment) {
                    currentFragment.refreshPage()
                } else if (currentFragment is OneNewsNewsFragment) {
                    currentFragment.refreshPage()
                } else if (currentFragment is MineFragment) {
                }
            } catch (e: Exception) {
            }
            return
        }
        var currentFragment: Fragment? = null
        // A negative "from" means there is nothing to hide.
        if (from >= 0) {
            currentFragment = mFragmentList[from]
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        }
        // Fragments added on an earlier visit or brought back by a restore are only shown. Others
        // are added under the tag the restore loop in initView looks for.
        if (toFragment.isAdded) {
            transaction.show(toFragment)
        } else {
            transaction.add(binding.flContainer.id, toFragment, to.toString())
            transaction.show(toFragment)
        }
        // commit runs later, while mCurrent is updated right away, so the next click already uses
        // the new tab as "from".
        transaction.commit()
        mCurrent = to
    }

}
