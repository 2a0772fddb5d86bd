/*
 * Shows a month calendar as a seven-column grid and opens a dialog listing a day's schedules when
 * that day is tapped. initVariable must run first to create the CalendarViewModel, because
 * initView observes its currentMonth. Each emitted month updates the month label and resubmits the
 * view model's date list to the CalendarAdapter. The refresh and load-more callbacks are empty.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.DateFragmentBinding
import com.dalrotia.client.util.AppInfoUtils
import java.time.format.DateTimeFormatter
import unnamed.CalendarAdapter
import unnamed.CalendarDate
import unnamed.CalendarViewModel

class DateFragment : BaseFragment<DatePresenter, DateFragmentBinding>(),
    OnRefreshLoadMoreListener, DateView {

    private lateinit var viewModel: CalendarViewModel
    private lateinit var calendarAdapter: CalendarAdapter

    /**
     * Does nothing for a day with no schedules. Otherwise each schedule becomes three lines
     * (status and title, time, organization count), and the blocks are joined by a single newline,
     * so consecutive schedules follow with no blank line between them. context!! throws if the
     * fragment is no longer attached.
     */
    private fun showSchedules(date: CalendarDate) {
        if (date.schedules.isEmpty()) return

        AlertDialog.Builder(context!!)
            .setTitle("待处理邀请")
            .setMessage(date.schedules.joinToString("\n") { schedule ->
                buildString {
                    append("[${schedule.status.displayName()}] ${schedule.title}\n")
                    append("时间：${schedule.date}\n")
                    append("组织：${schedule.organization.size}个")
                }
            })
            .setPositiveButton("关闭", null)
            .show()
    }


    override fun initVariable() {


        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        setupObservers()


    }

    override fun initView() {
        binding!!.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        calendarAdapter = CalendarAdapter { date -> showSchedules(date) }
        binding!!.rvCalendar.apply {
            // 设置GridLayoutManager实现等分布局
            layoutManager = GridLayoutManager(context, 7)
            adapter = calendarAdapter

        }
        viewModel.currentMonth.observe(this) { month ->
            binding!!.tvMonth.text = month.format(DateTimeFormatter.ofPattern("yyyy年M月"))
            updateCalendar()
        }


    }


    private fun updateCalendar() {
        calendarAdapter.submitList(viewModel.dates)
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
