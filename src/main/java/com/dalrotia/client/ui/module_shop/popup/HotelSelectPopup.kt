/*
 * Shows a bottom-popup calendar of the current and next month, where the user picks one day or a
 * date range. onCreate builds one MonthModel per month. Each month is padded at the front with
 * blank cells so that day 1 sits in its weekday column of a Sunday-first, seven-column grid.
 * MonthAdapter draws one grid per month and DateAdapter draws one cell per entry. Every day click
 * goes through handleDateClick, which updates the two selected dates, rewrites the flags on every
 * DateModel in updateSelection, and then redraws the whole list. Prices and holiday labels come
 * from fixed rules in calculatePrice and isHoliday.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.DateModel
import com.brineno.guanhuaiclient.entity.MonthModel
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.util.DateUtils
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

class HotelSelectPopup(
    context: Context
) : BottomPopupView(context) {

    /**
     * Stays null until onCreate. The adapters hold these same DateModel objects, so flags changed
     * here are what the cells show after the next redraw.
     */
    private var months: List<MonthModel>? = null
    /**
     * Assigned only in setupRecyclerView, so handleDateClick must not run before onCreate.
     */
    private lateinit var adapter: MonthAdapter
    /**
     * selectedEndDate is set only while a start exists, and once both are set the start is never
     * after the end.
     */
    private var selectedStartDate: LocalDate? = null
    private var selectedEndDate: LocalDate? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_hotel_select
    }

    override fun onCreate() {
        super.onCreate()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // 生成当月和下月数据
        months = generateMonths()
        adapter = MonthAdapter(months!!, ::handleDateClick)
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@HotelSelectPopup.adapter
        }
    }

    /**
     * Cycles through three states: no date picked, start only, or start and end. For example,
     * clicking the 10th and then the 5th gives start 5 and end 10. A third click on the 20th
     * starts over with start 20 and no end. Clicking the same day twice makes start equal to end,
     * which is a one-day range.
     */
    private fun handleDateClick(date: DateModel) {
        when {
            selectedStartDate == null -> {
                // 首次点击，选择开始日期
                selectedStartDate = date.date
                updateSelection()
            }

            selectedEndDate == null -> {
                selectedEndDate = date.date
                // 自动排序
                if (selectedStartDate!! > selectedEndDate!!) {
                    val temp = selectedStartDate
                    selectedStartDate = selectedEndDate
                    selectedEndDate = temp
                }
                updateSelection()
            }

            else -> {
                // 已有开始结束日期，覆盖当前选择
                selectedStartDate = date.date
                selectedEndDate = null
                updateSelection()
            }
        }
        // Rebinds every month row. Each MonthViewHolder.bind then builds a new DateAdapter over
        // the updated DateModels.
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears all three flags on every date first, so no mark from an earlier selection survives.
     */
    private fun updateSelection() {
        months?.forEach { month ->
            month.dates.forEach { item ->
                item.apply {
                    isSelected = false
                    isStart = false
                    isEnd = false
                }

                // Only a start date picked: mark it as a single-day selection
                if (selectedStartDate != null && selectedEndDate == null) {
                    if (item.date == selectedStartDate) {
                        item.isSelected = true
                        item.isStart = true
                        item.isEnd = true
                    }
                    // This returns from the inner lambda only, so the loop moves on to the next
                    // date of the same month.
                    return@forEach
                }

                // When neither date is set, every cell is left cleared.
                if (selectedStartDate == null || selectedEndDate == null) return@forEach

                // LocalDate comparison decides the range, so a range can cross into the second
                // month. A start on the 28th and an end on the 2nd of the next month marks both
                // grids. Blank cells carry a placeholder date outside both months and never match.
                when (item.date) {
                    in selectedStartDate!!..selectedEndDate!! -> {
                        item.isSelected = true
                        if (item.date == selectedStartDate) item.isStart = true
                        if (item.date == selectedEndDate) item.isEnd = true
                    }
                }
            }
        }
    }

    private fun generateMonths(): List<MonthModel> {
        // Only this month and the next are generated, so a range cannot reach outside them.
        val today = DateUtils.getCurrentDate()
        // Adding a month to today wraps December into January of the next year. Only the year and
        // month are used afterwards, so day clamping on short months has no effect.
        val next = today.plus(1, DateTimeUnit.MONTH)
        return listOf(createMonthModel(today.year, today.monthNumber), createMonthModel(next.year, next.monthNumber))
    }

    private fun createMonthModel(year: Int, month: Int): MonthModel {
        val firstDay = LocalDate(year, month, 1)

        // This column index is also the number of blank cells placed before day 1. A month that
        // starts on a Wednesday gets 3 blanks, so day 1 falls in the fourth column.
        val startDayOfWeek = when (firstDay.dayOfWeek) {
            java.time.DayOfWeek.SUNDAY -> 0   // 周日 -> 0
            java.time.DayOfWeek.MONDAY -> 1   // 周一 -> 1
            java.time.DayOfWeek.TUESDAY -> 2   // 周二 -> 2
            java.time.DayOfWeek.WEDNESDAY -> 3   // 周三 -> 3
            java.time.DayOfWeek.THURSDAY -> 4   // 周四 -> 4
            java.time.DayOfWeek.FRIDAY -> 5   // 周五 -> 5
            java.time.DayOfWeek.SATURDAY -> 6   // 周六 -> 6
        }

        // isToday and isPast are both measured against this value.
        val today = DateUtils.getCurrentDate()

        // 构建当月日期数据
        val dates = (1..firstDay.getDaysInMonth()).map { day ->
            val currentDate = LocalDate(year, month, day)
            DateModel(
                date = currentDate,
                price = calculatePrice(currentDate),
                isHoliday = isHoliday(currentDate),
                isSelected = false,
                isStart = false,
                isEnd = false,
                isToday = currentDate == today,
                isPast = currentDate < today,
                isEmpty = false
            )
        }

        // 添加空白占位（周日为开头）
        val allDates =
            List(startDayOfWeek) { DateModel(LocalDate(1970, 1, 1), 0, false, isEmpty = true) } + dates

        // The stored list includes the leading blanks, so DateAdapter positions count them before
        // day 1.
        return MonthModel(year, month, allDates)
    }

    /**
     * Branches are checked in order and the first match wins. Today's date gets 140 even when it
     * falls on the 23rd–28th, and a Sunday on the 25th gets 160 rather than 150.
     */
    private fun calculatePrice(date: LocalDate): Int {
        return when {
            date == DateUtils.getCurrentDate() -> 140
            date.dayOfMonth in 23..28 -> 160
            date.monthNumber == 2 && date.dayOfMonth == 28 -> 189
            date.dayOfWeek == java.time.DayOfWeek.SUNDAY -> 150 // 周日
            else -> 140
        }
    }

    /**
     * Matches these month and day pairs in any year.
     */
    private fun isHoliday(date: LocalDate): Boolean {
        return when {
            date.monthNumber == 2 && date.dayOfMonth == 14 -> true
            date.monthNumber == 2 && date.dayOfMonth == 15 -> true
            date.monthNumber == 3 && date.dayOfMonth == 8 -> true
            else -> false
        }
    }

    /**
     * Gets the month's length by taking the first day of the next month, with December rolling
     * into January of the following year, and stepping back one day. For example, in a leap year
     * March 1 minus one day is February 29, which gives 29.
     */
    fun LocalDate.getDaysInMonth(): Int {
        val nextMonth = if (monthNumber == 12) {
            LocalDate(year + 1, 1, 1)
        } else {
            LocalDate(year, monthNumber + 1, 1)
        }
        return nextMonth.minus(1, DateTimeUnit.DAY).dayOfMonth
    }

    /**
     * Shows one row per MonthModel, and passes the same click handler down to each row's day grid.
     */
    class MonthAdapter(
        private val list: List<MonthModel>,
        private val onDateClick: (DateModel) -> Unit
    ) : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

        override fun onCreateViewHolder(
            parent: android.view.ViewGroup,
            viewType: Int
        ): MonthViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_month, parent, false)

            return MonthViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: MonthViewHolder,
            position: Int
        ) {
            holder.bind(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class MonthViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {

            private val tvMonth: TextView = itemView.findViewById(R.id.tv_month_title)
            private val rvDates: RecyclerView = itemView.findViewById(R.id.rv_dates)

            /**
             * Every bind creates a fresh seven-column GridLayoutManager and DateAdapter. The seven
             * columns match the Sunday-first blank offsets from createMonthModel.
             */
            fun bind(
                month: MonthModel
            ) {
                tvMonth.text = "${month.year}年${month.month}月"

                val layoutManager = GridLayoutManager(itemView.context, 7)
                rvDates.layoutManager = layoutManager

                val dateAdapter = DateAdapter(
                    dates = month.dates,
                    onDateClick = onDateClick
                )
                rvDates.adapter = dateAdapter
            }

        }

    }

    class DateAdapter(
        private val dates: List<DateModel>,
        private val onDateClick: (DateModel) -> Unit
    ) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

        override fun onCreateViewHolder(
            parent: android.view.ViewGroup,
            viewType: Int
        ): DateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_date, parent, false)
            return DateViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: DateViewHolder,
            position: Int
        ) {
            // The listener captures the DateModel at this position and is replaced whenever the
            // holder is rebound.
            val date = dates[position]
            holder.bind(date)
            holder.itemView.setOnClickListener {
                onDateClick(date)
            }
        }

        override fun getItemCount(): Int {
            return dates.size
        }

        class DateViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {

            private val tvDate: TextView = itemView.findViewById(R.id.tv_date)
            private val tvHoliday: TextView = itemView.findViewById(R.id.tv_holiday)
            private val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
            private val llBg: LinearLayout = itemView.findViewById(R.id.ll_bg)

            /**
             * Blank cells return early with empty text and a hidden price. Past days are disabled
             * and greyed but still show their day number and price.
             */
            fun bind(
                date: DateModel
            ) {
                if (date.isEmpty) {
                    itemView.isEnabled = false
                    tvDate.text = ""
                    tvPrice.visibility = View.INVISIBLE
                    return
                }

                // 过期日期处理
                if (date.isPast) {
                    itemView.isEnabled = false
                    tvDate.setTextColor(Color.GRAY)
                    tvPrice.setTextColor(Color.LTGRAY)
                } else {
                    itemView.isEnabled = true
                }

                // 基础文字设置
                tvDate.text = date.date.dayOfMonth.toString()
                tvPrice.text = "¥${date.price}"

                // 节假日显示
                if (date.isHoliday) {
                    tvHoliday.visibility = View.VISIBLE
                    tvHoliday.text = "节假日"
                } else {
                    tvHoliday.visibility = View.GONE
                }

                // 选中状态处理
                when {
                    // The combined check must come first, so that a one-day selection, which has
                    // both isStart and isEnd set, gets the single-day background instead of the
                    // start one.
                    date.isStart && date.isEnd -> setBackground(R.drawable.bg_single_selected)
                    date.isStart -> setBackground(R.drawable.bg_start_selected)
                    date.isEnd -> setBackground(R.drawable.bg_end_selected)
                    date.isSelected -> setBackground(R.drawable.bg_middle_selected)
                }
            }

            /**
             * Loads the drawable through the cell's own context.
             */
            private fun setBackground(resId: Int) {
                llBg.background = ContextCompat.getDrawable(itemView.context, resId)
            }

        }

    }

}
