/*
 * Sets up an approval screen with a header, a back control and three tabs over a ViewPager2. Each
 * page is a new ListFragment, and each tab label is picked by position. initVariable gets a
 * CalendarViewModel scoped to this fragment before setting up observers. initView styles the base
 * class binding and wires the pager. The class also takes the DateView and refresh/load-more
 * callbacks.
 */
package com.dalrotia.client.ui.module_province.Oa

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
import com.dalrotia.client.databinding.OaFragmentBinding
import com.dalrotia.client.ui.module_province.date.fragment.DatePresenter
import com.dalrotia.client.ui.module_province.date.fragment.DateView
import com.dalrotia.client.util.AppInfoUtils

import unnamed.CalendarAdapter
import unnamed.CalendarViewModel
import unnamed.ListFragment

class OaFragment  : BaseFragment<DatePresenter, OaFragmentBinding>(), DateView, OnRefreshLoadMoreListener {
    private lateinit var viewModel: CalendarViewModel
    private var calendarAdapter: CalendarAdapter? = null


    override fun initVariable() {
        // With this fragment as owner, the model lives as long as the fragment and survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        setupObservers()
    }

    override fun initView() {

        val binding = getBinding()
        binding.run {
            // A white background set in code overrides any background from the layout.
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            title.ivBack.text = "审批"
            title.imgBack.setOnClickListener {
                // overridePendingTransition comes right after finish, so the fade applies to this
                // activity's exit.
                requireActivity().finish()
                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            }

            // Set up ViewPager2 with FragmentStateAdapter
            viewPager.adapter = object : FragmentStateAdapter(this@OaFragment) {
                // This count must match the three labels given in the mediator below.
                override fun getItemCount(): Int = 3
                override fun createFragment(position: Int): Fragment {
                    // Every page gets a fresh ListFragment with no arguments, so nothing here
                    // tells the pages apart.
                    return ListFragment()
                }
            }

            // Set up TabLayout
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> "待审批"
                    1 -> "已审批"
                    else -> "我发起的"
                }
            }.attach()
        }
    }
    private fun setupObservers() {

    }
    override fun getStoreDataSuccess(
        isLoadMore: Boolean,
        data: ArrayList<BaseWidgetData>
    ) {

        if (data.isNotEmpty() && isLoadMore) {
            val status = data.size >= AppInfoUtils.getAppPageSize()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }


    override fun loadData() {
    }
}
