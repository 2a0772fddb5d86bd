/*
 * Shows one shop's detail screen: header info, a star rating, announcements, a carousel and a
 * category-filtered, paged product list. loadData asks the presenter for the shop detail. Its
 * callback fills the header, parses the announcement and carousel JSON strings, then picks the
 * first category and the first receive way and requests page one of products. The presenter
 * answers through getShopProductList, which merges pages into productList and drives the refresh
 * layout's load-more state, while showError ends a pending load-more. Category taps and load-more
 * gestures both call the presenter with the shared curProductCategoryId and curReceiveWay, so
 * those two fields must be set before any product request.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopHotelDetailNewBinding
import com.dalrotia.client.databinding.ItemHotelRoomCategoryListBinding
import com.dalrotia.client.databinding.ItemShopHotelRoomListBinding
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.formatSingleRating
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.popup.HotelSelectPopup
import com.dalrotia.client.ui.module_shop.popup.ProductDetailPopup
import com.dalrotia.client.ui.module_shop.popup.ShopAnnouncePopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONArray

class OneNewsOneShopHotelDetailActivity : BaseActivity<OneNewsOneShopHotelDetailPresenter,
        ActivityOneShopHotelDetailNewBinding>(), OneNewsOneShopHotelDetailView,
    OnRefreshLoadMoreListener {

    /**
     * Id of the selected category; it stays 0 until loadData receives categories, and every
     * product request sends it.
     */
    private var curProductCategoryId: Int = 0
    private var shopId: String? = ""
    /**
     * Receive way sent with every product request; it keeps "1" unless the shop detail supplies a
     * non-empty receiveWay.
     */
    private var curReceiveWay: String = "1"

    /**
     * Backs the category list; loadData appends the categories it receives and hands the same list
     * to mTopAdapter.
     */
    private val mShopCategoryList = ArrayList<OneShopCategoryEntity>()

    override fun initVariable() {
        // May be null when the extra is absent; loadData then sends an empty string.
        shopId = intent.getStringExtra("shop_id")
    }

    /**
     * Category list: the selected entry gets the rounded white background and the others none, so
     * every bind must reset the background because rows are recycled.
     */
    private val mTopAdapter =
        object : BindingQuickAdapter<OneShopCategoryEntity, ItemHotelRoomCategoryListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemHotelRoomCategoryListBinding>,
                item: OneShopCategoryEntity
            ) {
                holder.binding.let {
                    if (item.isSelect) {
                        it.root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
                    } else {
                        it.root.background = null
                    }
                    it.root.text = item.name
                    // Order matters: all flags are cleared before this item is marked, otherwise
                    // the new selection would be wiped too. The product reload is a first-page
                    // request, so the list is replaced rather than appended.
                    it.root.setOnClickListener {
                        clearLeftSelectState()
                        curProductCategoryId = item.id!!
                        item.isSelect = true
                        updateDataByReceiveWay()
                        notifyDataSetChanged()
                    }
                }
            }
        }

    /**
     * Product list rows; each row's button opens a popup with that product's parameter list, or an
     * empty list when it has none.
     */
    private val mBottomAdapter =
        object : BindingQuickAdapter<ShopProductEntity, ItemShopHotelRoomListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopHotelRoomListBinding>,
                item: ShopProductEntity
            ) {
                holder.binding.let { viewBinding ->
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(
                            this@OneNewsOneShopHotelDetailActivity,
                            item.pic ?: "",
                            viewBinding.image,
                            10
                        )
                    viewBinding.productName.text = item.name
                    viewBinding.productDesc.text = item.description
                    viewBinding.oldPrice.text = item.originalPrice
                    viewBinding.price.text = item.price
                    viewBinding.showPoup.setOnClickListener {
                        val activity = this@OneNewsOneShopHotelDetailActivity
                        XPopup.Builder(activity)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(ProductDetailPopup(activity, item.productParamList ?: ArrayList()))
                            .show()
                    }

                }
            }
        }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.timeLayout.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(HotelSelectPopup(this))
                .show()
        }
        // Refresh is turned off, so only load-more gestures reach this listener; onRefresh is left
        // empty for that reason.
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.srl.setEnableRefresh(false)

        binding.rvTopList.adapter = mTopAdapter
        binding.rvBottomList.adapter = mBottomAdapter
    }

    override fun loadData() {
        mPresenter?.loadShopDetail(shopId ?: "") {
            // All header, announcement, carousel and category work depends on shopDetails; without
            // it the screen stays as laid out and no products are requested.
            if (it.shopDetails != null) {
                //商店名称
                binding.name.text = it.shopDetails.name
                //商店电话号码
                binding.phoneName.text = it.shopDetails.mobile
                binding.imagePhone.visibility = View.VISIBLE
                //商店图片
                GlideEngine.getInstance()
                    .loadRoundedPhoto(
                        this@OneNewsOneShopHotelDetailActivity,
                        it.shopDetails.logo ?: "",
                        binding.image,
                        10
                    )
                //商店地址
                binding.addressName.text = it.shopDetails.addr
                binding.imageAddress.visibility = View.VISIBLE
                val assess = it.shopDetails.assess
                // formatSingleRating yields one character per star: '2' half, '1' filled and
                // anything else empty. Characters are mapped to star0..star4 in order.
                assess?.let { score ->
                    binding.shopStar.text = score + "分"
                    var starPos = 0
                    for (starState in score.formatSingleRating()) {
                        val currentStarImageView = getImageView(starPos++)
                        when (starState) {
                            '2' -> currentStarImageView.setImageResource(R.drawable.shop_star_half)
                            '1' -> currentStarImageView.setImageResource(R.drawable.shop_star_filled)
                            '0' -> currentStarImageView.setImageResource(R.drawable.shop_star_empty)
                            else -> currentStarImageView.setImageResource(R.drawable.shop_star_empty)
                        }
                    }
                }

                // 1 播放 0隐藏
                if (it.shopDetails.announceStatus == "1") {
                    //是否紧急公告
                    if (it.shopDetails.announceType == 1) {
                        binding.shopAnnounceImage.visibility = View.VISIBLE
                    } else {
                        binding.shopAnnounceImage.visibility = View.GONE
                    }
                    // 公告显示单个显示和滚动播放多次显示
                    if (it.shopDetails.announce != null && it.shopDetails.announce.isNotEmpty()) {
                        val jsonArray = JSONArray(it.shopDetails.announce)
                        val messages = ArrayList<String>()
                        if (jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                if (jsonObject.has("announce")) {
                                    messages.add(jsonObject.getString("announce"))
                                }
                            }
                            setupViews(messages)
                        }
                    }
                } else {
                    // Only the "not 1" branch changes the whole layout's visibility; when status
                    // is "1" the layout keeps its XML visibility and only the urgent icon and text
                    // views are set.
                    binding.shopAnnounceLayout.visibility = View.GONE
                }

                //轮播图是否被启用  1 启用 0不启用
                if (it.shopDetails.carouselStatus == 1) {
                    if (it.shopDetails.carousel != null && it.shopDetails.carousel.isNotEmpty()) {
                        //轮播图数组
                        val shopCarouselDtoList = ArrayList<ShopCarouselEntity>()
                        val jsonArray = JSONArray(it.shopDetails.carousel)
                        if (jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val shopCarouselEntity = ShopCarouselEntity()
                                if (jsonObject.has("type")) {
                                    shopCarouselEntity.type = jsonObject.getString("type")
                                }
                                if (jsonObject.has("carousel")) {
                                    shopCarouselEntity.carousel = jsonObject.getString("carousel")
                                }
                                shopCarouselDtoList.add(shopCarouselEntity)
                            }
                        }
                        if (shopCarouselDtoList.size > 0) {
                            binding.topBanner.visibility = View.VISIBLE
                            // carouselSize is passed as an empty string when absent; the banner
                            // becomes visible before the widget is built.
                            getBannerData(
                                dataToBaseWidgetData(
                                    it.shopDetails.carouselSize ?: "", shopCarouselDtoList
                                )
                            )
                        }
                    }
                } else {
                    binding.topBanner.visibility = View.GONE
                }

                // The first category is preselected so the first product request has a real id;
                // its id falls back to 0 when null.
                if(it.productClass!=null&&it.productClass.size>0){
                    it.productClass[0].isSelect = true
                    mShopCategoryList.addAll(it.productClass)
                    mTopAdapter.setList(mShopCategoryList)
                    curProductCategoryId = it.productClass[0].id ?: 0
                    // Only the first of several comma-separated ways is used: "2,1" gives "2", and
                    // a single value such as "1" is used as it is.
                    if (!it.shopDetails?.receiveWay.isNullOrEmpty()) {
                        if (it.shopDetails?.receiveWay!!.contains(",")) {
                            curReceiveWay = it.shopDetails?.receiveWay!!.split(",")[0]
                        } else {
                            curReceiveWay = it.shopDetails?.receiveWay!!
                        }
                    }
                    updateDataByReceiveWay()
                }
            }
        }
    }


    /**
     * Only resets flags; the caller redraws the list through notifyDataSetChanged.
     */
    fun clearLeftSelectState() {
        for (category in mTopAdapter.data) {
            category.isSelect = false
        }
    }


    /**
     * Kept so a new scroll can cancel the running one and onDestroy can stop it.
     */
    private var scrollAnimator: ValueAnimator? = null

    // 根据内容数量设置不同显示方式
    private fun setupViews(texts: List<String>) {
        // An empty list matches neither branch, so neither announcement view is touched.
        when {
            texts.size == 1 -> setupSingleText(texts[0])
            texts.size > 1 -> setupMultipleTexts(texts)
        }
    }

    // 单条文字处理
    @SuppressLint("ClickableViewAccessibility")
    private fun setupSingleText(text: String) {
        binding.horizontalScrollView.visibility = View.GONE
        binding.marqueeTextView.visibility = View.VISIBLE
        binding.marqueeTextView.apply {
            this.text = text
            setOnClickListener {
                showShopAnnouncePopup(text)
            }
        }
    }

    // 多条文字处理
    private fun setupMultipleTexts(texts: List<String>) {
        binding.marqueeTextView.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.VISIBLE

        // 动态添加视图
        binding.scrollContainer.removeAllViews()
        texts.forEach { text ->
            createMarqueeItem(text).also { item ->
                binding.scrollContainer.addView(item)
            }
        }

        startAutoScroll()
    }

    // 创建文字项
    @SuppressLint("ClickableViewAccessibility")
    private fun createMarqueeItem(text: String): TextView {
        // Being selected is what lets a single-line MARQUEE TextView run its own marquee; each
        // item scrolls inside itself while the container is also scrolled as a whole.
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = getDp(5) // 项目间距
            }
            setTextAppearance(R.style.TextAppearance_AppCompat_Body1)
            setPadding(getDp(5), getDp(16), getDp(5), getDp(16))
            textSize = 14f
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSelected = true
            setText(text)
            setOnClickListener {
                showShopAnnouncePopup(text)
            }
        }
    }

    // 开始动画
    private fun startAutoScroll() {
        // Posted so the widths are read after layout; read straight away they would still be 0 and
        // no animation would start.
        binding.scrollContainer.post {
            val contentWidth = binding.scrollContainer.width
            val visibleWidth = binding.horizontalScrollView.width

            if (contentWidth > visibleWidth) {
                scrollAnimator?.cancel() // 确保取消之前的动画
                // Animates the scroll offset from 0 to the overflow. Example: content 900 px and
                // view 600 px scroll from 0 to 300. The duration uses integer division of the full
                // content width: 900 / 120 = 7, giving 7000 ms.
                scrollAnimator = ValueAnimator.ofInt(0, contentWidth - visibleWidth).apply {
                    duration = (contentWidth / 120) * 1000L // 根据内容宽度动态调整（120px/second）
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()

                    addUpdateListener {
                        binding.horizontalScrollView.scrollTo(it.animatedValue as Int, 0)
                    }

                    addListener(object : Animator.AnimatorListener {
                        // With infinite repeats the animator reaches its end only through cancel,
                        // which Android animators follow with onAnimationEnd, so a cancelled
                        // scroll jumps back to the left edge.
                        override fun onAnimationEnd(animation: Animator) {
                            // 当动画结束时，将滚动位置重置到最左侧
                            binding.horizontalScrollView.scrollTo(0, 0)
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })

                    start()
                }
            }
        }
    }

    // Activity销毁时释放资源
    override fun onDestroy() {
        // Cancelled before super so the update listener stops scrolling views of a screen being
        // destroyed.
        scrollAnimator?.cancel() // 取消动画避免内存泄漏
        super.onDestroy()
    }

    // dp转px（适配不同密度屏幕）
    private fun getDp(dp: Int): Int {
        // Truncates toward zero: 5 dp at density 2.75 gives 13.75, returned as 13 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun showShopAnnouncePopup(msg: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ShopAnnouncePopup(this, msg))
            .show()
    }

    fun getBannerData(data: BaseWidgetData?) {
        // A null widget description adds nothing to the banner.
        data ?: return
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val uiWidget = UiWidgetFactory.getUiWidget(this@OneNewsOneShopHotelDetailActivity, data, null)
        if (uiWidget != null) {
            // Makes the widget's first child transparent so the screen's grey background shows
            // through behind it.
            uiWidget.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
        }
        if (uiWidget != null) {
            binding.topBanner.addView(uiWidget, layoutParams)
        }
    }

    private fun getImageView(index: Int): ImageView {
        // Index 0..4 maps to the five star views; any other index falls back to star0.
        return when (index) {
            0 -> binding.star0
            1 -> binding.star1
            2 -> binding.star2
            3 -> binding.star3
            4 -> binding.star4
            else -> binding.star0
        }
    }

    private fun updateDataByReceiveWay() {
        // Requests a first page (isLoadMore false), so the answer replaces productList instead of
        // appending to it.
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Reuses the current category and receive way; the presenter is expected to track the page
        // number.
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, true)
    }

    /**
     * A failed request also ends the load-more in progress, so the user can ask for the page again.
     */
    override fun showError(e: ApiException) {
        binding.srl.finishLoadMore(false)
        super.showError(e)
    }

    private val productList = ArrayList<ShopProductEntity>()

    /**
     * Finishes whichever gesture is pending before it looks at the data, so the loading indicator
     * stops even on an empty result.
     */
    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
            // A first page lets paging start again after an earlier category ran out.
            binding.srl.setNoMoreData(false)
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page ends paging. Example: with appPageSize 10, a load-more returning 6
                // items is shown and then marked as having no more data.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // 如果是刷新
                productList.clear()
            }
            // Appends to the shared productList, which after a first page was cleared just above,
            // and hands it to the adapter again.
            productList.addAll(data)
            mBottomAdapter.setList(productList)
        } else {
            if (!isLoadMore) {
                // An empty first page clears old products from another category and shows the
                // empty layout.
                productList.clear()
                mBottomAdapter.setList(productList)
                mBottomAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                // An empty load-more page means the previous page was the last one.
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
