/*
 * submitList strips any blank cells, prepends as many nulls as the month's first weekday needs,
 * and passes the result to ListAdapter, which diffs it against the shown list with DIFF_CALLBACK.
 * onBindViewHolder then fills each cell from its item. It resets every view a cell may have shown,
 * because cells are recycled between blank and day positions.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.databinding.ItemCalendarDayBinding

/**
 * Cells of a seven-column month grid, Sunday first. A null item is a blank cell before the 1st;
 * every other cell shows its day number, marks a day that has schedules and hands a tapped day to
 * onDateClick.
 */
class CalendarAdapter(private val onDateClick: (CalendarDate) -> Unit) :
    ListAdapter<CalendarDate?, CalendarAdapter.DayViewHolder>(DIFF_CALLBACK) {

    /**
     * Takes the days of one month and puts the blank cells in front of them, so day 1 lands in its
     * weekday's column. Blanks already in the list are dropped first, so a list handed back in
     * is not padded twice. A month starting on a Wednesday gets three blanks.
     */
    override fun submitList(list: List<CalendarDate?>?) {
        super.submitList(list?.let { withLeadingBlanks(it.filterNotNull()) })
    }

    private fun withLeadingBlanks(days: List<CalendarDate>): List<CalendarDate?> {
        // An empty month stays empty, with no blanks. The weekday comes from day 1 of the first
        // entry's month, not from that entry's own date.
        val first = days.firstOrNull() ?: return days
        // DayOfWeek runs Monday 1 to Sunday 7, so Sunday gives 0 blanks and Saturday 6.
        val blankCount = first.date.withDayOfMonth(1).dayOfWeek.value % 7
        return List<CalendarDate?>(blankCount) { null } + days
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(
            ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val binding = holder.binding
        val date = getItem(position)
        if (date == null) {
            // A recycled day cell may land here, so everything it showed is cleared.
            binding.tvDay.text = ""
            binding.scheduleMark.visibility = View.INVISIBLE
            binding.root.setOnClickListener(null)
            // setOnClickListener makes the view clickable even when given null, so clickable is
            // turned off after that call, not before it.
            binding.root.isClickable = false
            return
        }
        // A cell recycled from a blank becomes clickable again when its listener is set below.
        binding.tvDay.text = date.date.dayOfMonth.toString()
        binding.scheduleMark.visibility =
            if (date.schedules.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        // Every day is tappable; the callback decides what a day without schedules does.
        binding.root.setOnClickListener { onDateClick(date) }
    }

    class DayViewHolder(val binding: ItemCalendarDayBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Only day cells reach these checks; the differ compares blank cells itself.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalendarDate?>() {
            // Same date means same cell, so a day whose schedules change is updated in place
            // instead of moved.
            override fun areItemsTheSame(oldItem: CalendarDate, newItem: CalendarDate): Boolean {
                return oldItem.date == newItem.date
            }

            // Data class equality compares the date and the whole schedule list, so any schedule
            // change rebinds the cell and its mark.
            override fun areContentsTheSame(oldItem: CalendarDate, newItem: CalendarDate): Boolean {
                return oldItem == newItem
            }
        }
    }
}
