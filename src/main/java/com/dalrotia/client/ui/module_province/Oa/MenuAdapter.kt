/*
 * Shows menu categories as one flat RecyclerView list. Each category takes a header row, followed
 * by one row per item. getItemCount, getItemViewType and onBindViewHolder all walk the categories
 * in the same way to map a flat position to a header or an item, so any change must keep the three
 * in step. Item rows pass their item to the click callback. updateData swaps in a new list and
 * rebinds every row.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrotia.client.R

class MenuAdapter(
    private var categories: List<MenuCategory>,
    private val onItemClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Only TYPE_HEADER gets the header layout. Every other view type gets the item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
            MenuItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Take categories with 2 and 3 items. For position 5, the first category moves the counter
        // to 1, then 5 ≥ 3, so it moves to 3. In the second, 5 ≠ 3, the counter becomes 4 and 5 <
        // 7, so the result is item index 1.
        var currentPosition = 0
        for (category in categories) {
            if (position == currentPosition) {
                (holder as HeaderViewHolder).tvTitle.text = category.categoryName
                return
            }
            currentPosition++
            if (position < currentPosition + category.items.size) {
                val menuItem = category.items[position - currentPosition]
                (holder as MenuItemViewHolder).tvName.text = menuItem.name
                holder.ivIcon.setImageResource(menuItem.iconRes)
                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows.
                holder.itemView.setOnClickListener { onItemClick(menuItem) }
                return
            }
            currentPosition += category.items.size
        }
    }

    override fun getItemCount(): Int {
        // Each category adds one row for its header, so an empty category still shows a header. An
        // empty list gives 0.
        return categories.sumOf { it.items.size + 1 }
    }

    override fun getItemViewType(position: Int): Int {
        var currentPosition = 0
        for (category in categories) {
            if (position == currentPosition) return TYPE_HEADER
            currentPosition++
            if (position < currentPosition + category.items.size) return TYPE_ITEM
            currentPosition += category.items.size
        }
        // This is reached only for positions past the end of all categories.
        return TYPE_ITEM
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvCategoryTitle)
    }

    class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    /**
     * The new list is stored by reference and the whole adapter is invalidated. There is no
     * per-row diff.
     */
    fun updateData(newData: List<MenuCategory>) {
        categories = newData
        notifyDataSetChanged()
    }
}
