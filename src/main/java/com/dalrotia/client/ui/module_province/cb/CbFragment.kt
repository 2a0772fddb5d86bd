/*
 * Shows a titled screen with three tabs backed by a ViewPager2. initView sets a white background
 * and the title, and makes the back icon finish the host activity with a fade. It also links the
 * tab strip to the pager so each page gets its label. initVariable obtains a CalendarViewModel
 * scoped to this fragment. The refresh and load-more callbacks are left empty.
 */
package com.dalrotia.client.ui.module_province.cb

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.CbFragmentBinding
import com.dalrotia.client.ui.module_province.date.fragment.DatePresenter
import com.dalrotia.client.ui.module_province.date.fragment.DateView
import com.dalrotia.client.util.AppInfoUtils
import unnamed.CalendarAdapter
import unnamed.CalendarViewModel
import unnamed.ListFragment

class CbFragment : BaseFragment<DatePresenter, CbFragmentBinding>(),
    OnRefreshLoadMoreListener, DateView {


    /**
     * Created in initVariable from a ViewModelProvider owned by this fragment, so the same
     * instance is returned across configuration changes while the fragment lives.
     */
    private var viewModel: CalendarViewModel? = null
    private var calendarAdapter: CalendarAdapter? = null


    override fun initVariable() {

        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        setupObservers()
    }

    override fun initView() {

       binding!!.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding!!.title.ivBack.text = "采编"
        binding!!.title.imgBack.setOnClickListener {//退出界面
            requireActivity().finish()
            // Called right after finish so the closing activity fades out instead of using the
            // default transition.
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        binding!!.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at three pages, matching the three tab labels set below. Each page gets a
            // fresh ListFragment built with no arguments.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return ListFragment()
            }
        }
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = when (position) {
                // Positions 0 and 1 map to the first two labels, and every other position, here
                // only 2, gets the last label. attach() runs after the adapter is set, so the tabs
                // are created from its item count.
                0 -> "待审批"
                1 -> "已审批"
                else -> "我发起的"
            }
        }.attach()

    }




    override fun loadData() {}

    private fun setupObservers() {


    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }



    override fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        if (data.isNotEmpty() && isLoadMore) {
            data.size
            AppInfoUtils.getAppPageSize()
        }
    }


}
