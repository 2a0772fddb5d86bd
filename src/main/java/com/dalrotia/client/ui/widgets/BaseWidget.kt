/*
 * Builds a banner of fixed proportions. The ratio is parsed once from data.size, a ViewPager2
 * fills the frame, and onMeasure turns the measured width into an exact height. The pager's
 * adapter reads data.items directly, one page per item. Each page loads its carousel image through
 * GlideEngine and passes the tapped item to onItemClick.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.dalrotia.client.other.GlideEngine

/**
 * A page widget built from BaseWidgetData: a banner that pages through the carousel images.
 * Its height follows the data's size ("750*300") at the widget's width.
 */
class BaseWidget(
    context: Context,
    val data: BaseWidgetData,
    onItemClick: ((ShopCarouselEntity) -> Unit)?
) : FrameLayout(context) {

    /**
     * Height over width, so "750*300" gives 0.4. A missing part, a non-number or a width of 0 or
     * less falls back to 0.4f, so the division never sees a zero width.
     */
    private val ratio: Float = data.size.split("*").let { parts ->
        val width = parts.getOrNull(0)?.trim()?.toFloatOrNull()
        val height = parts.getOrNull(1)?.trim()?.toFloatOrNull()
        if (width != null && height != null && width > 0) height / width else 0.4f
    }

    init {
        addView(ViewPager2(context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = data.items[position]
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(context, item.carousel ?: "", holder.itemView as ImageView, 0)
                    // The listener is set on every bind, so a recycled page never keeps the
                    // previous item's listener. With a null onItemClick, a tap does nothing.
                    holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
                }

                override fun getItemCount() = data.items.size
            }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The height the parent offers is ignored: for a width of 1080 and a ratio of 0.4, the frame
     * is measured at exactly 432.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((width * ratio).toInt(), MeasureSpec.EXACTLY)
        )
    }
}
