/*
 * Builds a shop detail screen from the id passed in the launching intent: the presenter loads the
 * details, and its callback fills in text fields, star images, labels, an announcement strip, a
 * top banner and a tabbed pager. A single announcement is shown in one marquee text view. Several
 * announcements are laid out in a row that a looping ValueAnimator scrolls, restarting after each
 * pass. The fragment list and label adapter are fields that the callback fills, and onDestroy
 * cancels the scroll animator.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopNavigationDetailNewBinding
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.formatSingleRating
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.fragment.NavigationListFragment
import com.dalrotia.client.ui.module_shop.fragment.ShopProductListFragment
import com.dalrotia.client.ui.module_shop.popup.ShopAnnouncePopup
import com.dalrotia.client.ui.widgets.BaseWidget

import org.json.JSONArray

class OneNewsOneShopNavigationDetailActivity :
    BaseActivity<OneNewsOneShopNavigationDetailPresenter, ActivityOneShopNavigationDetailNewBinding>(),
    OneNewsOneShopNavigationDetailView {

    /**
     * The looping scroll animator; startAutoScroll cancels and replaces it whenever the row is
     * wider than its scroll view.
     */
    private var scrollAnimator: ValueAnimator? = null

    override fun initView() {

    }

    private var shopId: String? = ""
    override fun initVariable() {
        // Null when the extra is missing; loadData then sends an empty id.
        shopId = intent.getStringExtra("shop_id")
    }

    override fun loadData() {
        mPresenter?.loadShopDetail(shopId ?: "") {
            // With no shopDetails nothing is bound, including the tabs and pager.
            if (it.shopDetails == null) return@loadShopDetail
            binding.shopName.text = it.shopDetails?.name
            binding.shopAddress.text = it.shopDetails?.addr
            binding.time.text = it.shopDetails?.time
            val assess: String? = it.shopDetails?.assess
            if(assess != null){
               // The raw assess text plus a fixed suffix; the star images come from
               // formatSingleRating's string below.
               binding.shopStar.text = assess + "分"
                val starLevel = assess.formatSingleRating()
                var i = 0
                var j = 0
                // Each character sets one star view in order: '1' filled, '2' half, anything else
                // empty. For example "11200" gives two filled stars, one half star and two empty
                // ones. Indexes past 4 fall back to star0.
                while (j < starLevel.length) {
                    val char = starLevel[j]
                    val imgView = getImageView(i++)

                    when (char) {
                        '1' -> {
                            imgView.setImageResource(R.drawable.shop_star_filled)
                        }

                        '2' -> {
                            imgView.setImageResource(R.drawable.shop_star_half)
                        }

                        else -> {

                            imgView.setImageResource(R.drawable.shop_star_empty)
                        }
                    }

                    j++
                }
            }

            binding.rvLabel.adapter = labelAdapter
            // Labels are comma-separated; a null label hands null to setList.
            val shopLabel: List<String>? = if(it.shopDetails?.label != null){
                it.shopDetails?.label?.split(",")
            }else{
                null
            }

            labelAdapter.setList(shopLabel)

            val announceStatus = it.shopDetails?.announceStatus
            // Only status "1" keeps the announcement layout; announceType 1 also shows the
            // announcement image.
            if(announceStatus == "1"){
                val announceType = it.shopDetails?.announceType
                if(announceType != null && announceType == 1){
                    binding.shopAnnounceImage.visibility = View.VISIBLE
                }else{
                    binding.shopAnnounceImage.visibility = View.GONE
                }

                if(!it.shopDetails?.announce.isNullOrEmpty()){
                    // announce must be a JSON array of objects, and org.json throws on malformed
                    // text. Objects without an "announce" key are skipped, so data can stay empty
                    // and setupViews then does nothing.
                    val jsonArray = JSONArray(it.shopDetails?.announce)
                    val data = ArrayList<String>()
                    if(jsonArray.length() > 0){


                        for(i in 0 until jsonArray.length()){
                            val jsonObject = jsonArray.getJSONObject(i)
                            if (jsonObject.has("announce")) {
                                data.add(jsonObject.getString("announce"))
                            }
                        }

                        setupViews(data)
                    }

                }

            }else{
                binding.shopAnnounceLayout.visibility = View.GONE
            }

            val carouselStatus = it.shopDetails?.carouselStatus
            // Each carousel object becomes one entity, and missing "type" or "carousel" keys leave
            // those fields unset. If carousel is empty, the banner's visibility is left as it is.
            if(carouselStatus != null && carouselStatus == 1){
                if(!it.shopDetails?.carousel.isNullOrEmpty()){
                    val data = ArrayList<ShopCarouselEntity>()
                    val jsonArray = JSONArray(it.shopDetails?.carousel)
                    if(jsonArray.length() > 0){
                        for(i in 0 until jsonArray.length()){
                            val jsonObject = jsonArray.getJSONObject(i)
                            val entity = ShopCarouselEntity()
                            if (jsonObject.has("type")) {
                                entity.type = jsonObject.getString("type")
                            }

                            if (jsonObject.has("carousel")) {
                               entity.carousel = jsonObject.getString("carousel")
                            }
                            data.add(entity)
                        }
                    }

                    if(data.size > 0){
                        binding.topBanner.visibility = View.VISIBLE
                        val carouselSize = it.shopDetails?.carouselSize
                        // carouselSize and the parsed entries are turned into widget data for
                        // getBannerData.
                        val bannerData = dataToBaseWidgetData(carouselSize ?: "", data)
                        getBannerData(bannerData)
                    }
                }
            }else{
                binding.topBanner.visibility = View.GONE
            }

            // Titles and fragments are appended in the same order so the tab at index n pairs with
            // fragment n. An empty pubType adds no tabs.
            val titleList = ArrayList<String>()
            if(!it.shopDetails?.pubType.isNullOrEmpty()){
                if(it.shopDetails?.pubType!!.contains(",")){
                    var isShowDesc = "false"
                    // Any '3' in the pubType text makes the ticket tab show its description. For
                    // example "1,2,3" gives a ticket tab with the description and then the second
                    // tab.
                    if(it.shopDetails?.pubType!!.contains("3")){
                        isShowDesc = "true"
                    }
                    val splitList = it.shopDetails?.pubType!!.split(",")
                    for(s in splitList){
                        if(s.equals("1")){
                            titleList.add("门票")
                            mFragmentList.add(NavigationListFragment().apply {
                                arguments = Bundle().apply {
                                    // The whole loaded response object goes to the fragment under
                                    // this key.
                                    putParcelable("shop_date", it)
                                    putString("is_show_desc", isShowDesc)
                                }
                            })
                        }

                        if(s.equals("2")){
                            titleList.add("评价")
                            mFragmentList.add(ShopProductListFragment().apply {
                                arguments = Bundle()
                            })
                        }
                    }
                }else{

                    // Without a comma, one ticket tab is added whatever the value, with the
                    // description off.
                    titleList.add("门票")
                    mFragmentList.add(NavigationListFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("shop_date", it)
                            putString("is_show_desc", "false")
                        }
                    })

                }


            }

            binding.vp.offscreenPageLimit = 0
            // The title array and fragment list are paired by index.
            binding.tabLayout.setViewPager(binding.vp, titleList.toTypedArray(), mFragmentList, supportFragmentManager)

        }
    }

    /**
     * Maps positions 0 to 4 to the five star views; any other index returns star0.
     */
    private fun getImageView(i: Int): ImageView {
        return when(i){
            0 -> binding.star0
            1 -> binding.star1
            2 -> binding.star2
            3 -> binding.star3
            4 -> binding.star4
            else -> binding.star0

        }
    }

    /**
     * The factory builds the banner widget from the data, and its first child's background is made
     * transparent. A null data or widget adds nothing. Each call adds another view to topBanner
     * without clearing it.
     */
    fun getBannerData(data: BaseWidgetData?) {
        if (data != null) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bannerWidget: BaseWidget? = UiWidgetFactory.getUiWidget(this, data, null)
            bannerWidget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            if (bannerWidget != null) {
                binding.topBanner.addView(bannerWidget, params)
            }
        }
    }

    /**
     * loadData appends to this list; nothing in this class clears it.
     */
    private val mFragmentList = ArrayList<Fragment>()

    private val labelAdapter = LabelAdapter()

    /**
     * Chooses between the single marquee and the scrolling row by count; an empty list changes
     * nothing.
     */
    private fun setupViews(texts: List<String>) {
        when {
            texts.size == 1 -> setupSingleText(texts[0])
            texts.size > 1 -> setupMultipleTexts(texts)
            else -> {} // 数组为空时不做处理
        }
    }

    /**
     * Hides the scrolling row; tapping the text opens the full announcement in a popup.
     */
    private fun setupSingleText(text: String) {
        binding.horizontalScrollView.visibility = View.GONE
        binding.marqueeTextView.visibility = View.VISIBLE
        binding.marqueeTextView.apply {
            this.text = text
            setOnClickListener {
                showShopAnnouncePopup(text)
            } // 处理单条文本点击
        }
    }

    private fun setupMultipleTexts(texts: List<String>) {
        binding.marqueeTextView.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.VISIBLE
        // Old items are removed first so repeated calls do not stack rows.
        binding.scrollContainer.removeAllViews()

        texts.forEach { text ->
            val textView = createMarqueeItem(text)
            binding.scrollContainer.addView(textView)
        }

        startAutoScroll() // 启动自动滚动
    }

    /**
     * Each item is one line with 5dp side padding and 16dp top and bottom padding. It also opens
     * the popup on tap.
     */
    private fun createMarqueeItem(text: String): TextView {
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = getDp(5)
            }
            setTextAppearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Body1)
            setPadding(getDp(5), getDp(16), getDp(5), getDp(16))
            textSize = 14f
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            this.text = text
            // A MARQUEE ellipsize only animates while the TextView is selected.
            isSelected = true
            setOnClickListener {
                showShopAnnouncePopup(text)
            } // 多条文本点击事件
        }
    }

    private fun startAutoScroll() {
        // Posting waits for layout; before it, both widths read 0.
        binding.scrollContainer.post {
            val containerWidth = binding.scrollContainer.width
            val scrollViewWidth = binding.horizontalScrollView.width

            // The row scrolls only when its content overflows the visible width.
            if (containerWidth > scrollViewWidth) {
                scrollAnimator?.cancel()
                // Animates scrollX from 0 to the overflow, so the last item ends flush with the
                // right edge.
                scrollAnimator = ValueAnimator.ofInt(0, containerWidth - scrollViewWidth).apply {
                    // Integer division runs first: a 600px row gives 600/120 = 5, so 5000 ms. Any
                    // row under 120px would get 0 ms.
                    duration = (containerWidth / 120 * 1000).toLong()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    addUpdateListener { animator ->
                        binding.horizontalScrollView.scrollTo(animator.animatedValue as Int, 0)
                    }
                    // Each repeat schedules a fresh startAutoScroll, which remeasures the widths
                    // and replaces this animator. If the row no longer overflows, the current
                    // animator keeps running.
                    addListener(AutoScrollListener(this@OneNewsOneShopNavigationDetailActivity))
                    start()
                }
            }
        }
    }

    /**
     * At the end of each pass, waits a second and starts the scroll again from 0, re-measured.
     */
    private class AutoScrollListener(private val activity: OneNewsOneShopNavigationDetailActivity) :
        AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            // The delayed restart is posted on the scroll view and calls back into the activity.
            activity.binding.horizontalScrollView.postDelayed({ activity.startAutoScroll() }, 1000)
        }
    }

    override fun onDestroy() {
        // Stops further update callbacks from scrolling the view after the activity is destroyed.
        scrollAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Scales by display density and truncates; for example 5dp at density 2.75 gives 13.75, so
     * 13px.
     */
    private fun getDp(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * The popup closes on an outside touch or the back key.
     */
    private fun showShopAnnouncePopup(msg: String){
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
            ShopAnnouncePopup(this, msg)).show()
    }
}
