/*
 * Runs one shop's detail page: it loads the shop's saved cart and its details through the
 * presenter, then fills the header, rating stars, announcement, carousel, receive-way buttons and
 * tab pages. Cart state lives in cartList. EventBus add, delete and clear events change it and end
 * in refreshPage, which redraws the cart badge and total and forwards the list to the 商品 page.
 * ShowCartEvent only opens the cart popup. loadData relies on shopId, which initVariable reads
 * along with registering for events. On destroy, a non-empty cart is sent back through addCart.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopDetailBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.formatSingleRating
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.fragment.ShopDescFragment
import com.dalrotia.client.ui.module_shop.fragment.ShopProductListFragment
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ShopAnnouncePopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray

class OneNewsOneShopDetailActivity : BaseActivity<OneNewsOneShopDetailPresenter, ActivityOneShopDetailBinding>(), OneNewsOneShopDetailView {

    /**
     * Read from the "shop_id" extra; null reaches the presenter as an empty string and becomes 0
     * when the cart is saved in onDestroy.
     */
    private var shopId: String? = ""

    // 购物车商品列表
    var cartList: ArrayList<AddCartEntity> = ArrayList()

    // 购物车是否存在
    private var isOnlineCart: Boolean = false

    /**
     * Only one scroll animator is kept: startAutoScroll cancels the previous one before replacing
     * it, and onDestroy cancels it.
     */
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Set once loadData creates the 商品 page; while null, refreshPage and the receive-way buttons
     * forward nothing. If pubType lists "1" more than once, this ends up on the last page created.
     */
    private var mShopProductListFragment: ShopProductListFragment? = null
    // 收货方式代码，按按钮顺序
    private var receiveWayItems: List<String> = emptyList()
    /**
     * Filled in the same order as the tab titles in loadData, so tab i shows fragment i.
     */
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Registering here is what routes AddCartEvent, DeleteCartEvent, ShowCartEvent and
     * ClearCartEvent to the onMessage handlers below.
     */
    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")

        // 接收
        EventBus.getDefault().register(this)
    }

    /**
     * Only wires listeners and the background; button labels and their way codes are filled in
     * later by loadData.
     */
    override fun initView() {

        // 设置页面背景色
        binding!!.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))

        // 收货方式点击事件
        binding!!.receiveWay1.setOnClickListener {
            // The three buttons behave as one exclusive choice. The tapped one gets white text and
            // the rounded background, the other two are reset, and the 商品 page reloads for the
            // way code the button was labelled from.
            binding!!.receiveWay1.setTextColor(Color.WHITE)
            binding!!.receiveWay2.setTextColor(Color.BLACK)
            binding!!.receiveWay3.setTextColor(Color.BLACK)
            binding!!.receiveWay1.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            binding!!.receiveWay2.background = null
            binding!!.receiveWay3.background = null
            // getOrNull makes this a no-op for the page when the shop lists fewer ways than this
            // position, though the highlight still moves.
            receiveWayItems.getOrNull(0)?.let { mShopProductListFragment?.updateReceiveWay(it) }
        }

        binding!!.receiveWay2.setOnClickListener {
            binding!!.receiveWay2.setTextColor(Color.WHITE)
            binding!!.receiveWay1.setTextColor(Color.BLACK)
            binding!!.receiveWay3.setTextColor(Color.BLACK)
            binding!!.receiveWay2.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            binding!!.receiveWay1.background = null
            binding!!.receiveWay3.background = null
            receiveWayItems.getOrNull(1)?.let { mShopProductListFragment?.updateReceiveWay(it) }
        }

        binding!!.receiveWay3.setOnClickListener {
            binding!!.receiveWay3.setTextColor(Color.WHITE)
            binding!!.receiveWay1.setTextColor(Color.BLACK)
            binding!!.receiveWay2.setTextColor(Color.BLACK)
            binding!!.receiveWay3.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            binding!!.receiveWay1.background = null
            binding!!.receiveWay2.background = null
            receiveWayItems.getOrNull(2)?.let { mShopProductListFragment?.updateReceiveWay(it) }
        }

        // 打开购物车弹窗点击事件
        binding!!.carImage.setOnClickListener {
            // refreshPage disables this icon while the cart is empty, so the popup is reached here
            // only with items.
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(ProductCartPopup(this, cartList))
                .show()
        }

        // 购买点击事件
        binding!!.buy.setOnClickListener {
            // An empty cart stops with a toast instead of opening the order popup.
            if (cartList.isEmpty()) {
                ToastUtils.showShort("购物车为空")
            } else {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(OrderPopup(this, cartList))
                    .show()
            }
        }

    }

    /**
     * Maps a position in the rating string to a star view; any index past 4 falls back to star0,
     * so index 5 would redraw the first star.
     */
    private fun getImageView(index: Int): ImageView {
        return when (index) {
            0 -> binding!!.star0
            1 -> binding!!.star1
            2 -> binding!!.star2
            3 -> binding!!.star3
            4 -> binding!!.star4
            else -> binding!!.star0
        }
    }

    /**
     * Unknown codes, including the empty segment that "1,".split(",") produces, are labelled 自取
     * like "1".
     */
    private fun getReceiveWayName(receiveWay: String): String {
        return when (receiveWay) {
            "1" -> "自取"
            "2" -> "外送"
            "3" -> "快递"
            else -> "自取"
        }
    }

    /**
     * The badge counts entries, not quantities: entries with quantities 3 and 1 show 2. An empty
     * cart shows "0" and disables the icon. isRefresh is only passed on to the 商品 page.
     */
    @SuppressLint("SetTextI18n")
    fun refreshPage(isRefresh: Boolean) {
        if (cartList.size > 0) {
            binding!!.carImage.setImageResource(R.drawable.car_full)
            binding!!.num.visibility = VISIBLE
            binding!!.num.text = cartList.size.toString()
            binding!!.carImage.isEnabled = true

            // 计算总的金额
            binding!!.price.text = cartList.calculateTotalAmount()
        } else {
            binding!!.carImage.setImageResource(R.drawable.car_empty)
            binding!!.num.visibility = GONE
            binding!!.price.text = "0"
            binding!!.carImage.isEnabled = false
        }

        // This is a no-op when there is no 商品 tab, because mShopProductListFragment stays null.
        mShopProductListFragment?.updateCart(isRefresh,cartList)
    }

    // 检查是否有购物车
    override fun loadData() {
        // The lambda parameter shadows the field, hence this.cartList. A non-empty server cart
        // replaces the local list and sets isOnlineCart; an empty one leaves the local list alone.
        // The refresh reaches the 商品 page only if the shop-detail callback has already created it.
        mPresenter?.getCartListByShop(shopId ?: "") { cartList ->
            if(cartList.size > 0){
                isOnlineCart = true
                this.cartList = cartList
            }
            refreshPage(true)
        }

        mPresenter?.loadShopDetail(shopId ?: "") {
            // Everything below needs shopDetails; without it the page keeps its layout defaults.
            if (it.shopDetails != null) {
                // 加载收货方式
                if (!it.shopDetails?.receiveWay.isNullOrEmpty()) {
                    val receiveWay = it.shopDetails?.receiveWay
                    if (receiveWay != null) {
                        // 多
                        if (receiveWay.contains(",")) {
                            // Buttons appear only for a comma-separated value; a single way leaves
                            // the layout's visibility unchanged. Ways past the third stay in
                            // receiveWayItems but get no label.
                            binding!!.receiveWayLayout.visibility = VISIBLE
                            receiveWayItems = receiveWay.split(",")
                            receiveWayItems.forEachIndexed { index, way ->
                                if (index == 0) {
                                    binding!!.receiveWay1.text = getReceiveWayName(way)
                                }
                                if (index == 1) {
                                    binding!!.receiveWay2.text = getReceiveWayName(way)
                                }
                                if (index == 2) {
                                    binding!!.receiveWay3.text = getReceiveWayName(way)
                                }
                            }
                        }
                    }
                }

                // 加载Tab
                val tabList: MutableList<String> = ArrayList()
                val pubType = it.shopDetails?.pubType
                // A comma-separated value adds one tab per known code ("1", "2", "3") in listed
                // order and skips other codes. A single value always gives just the 商品 tab,
                // whatever the code.
                if (!pubType.isNullOrEmpty()) {
                    // 多
                    if (pubType.contains(",")) {
                        val pubTypeItems: List<String> = pubType.split(",")
                        pubTypeItems.forEach { type ->
                            if (type == "1") {
                                tabList.add("商品")
                                mShopProductListFragment = ShopProductListFragment()
                                val bundle = Bundle()
                                // The whole shop-detail result goes to the page under "shop_date".
                                bundle.putParcelable("shop_date", it)
                                mShopProductListFragment?.arguments = bundle
                                mFragmentList.add(mShopProductListFragment!!)
                            }
                            if (type == "2") {
                                tabList.add("评价")
                                val fragment = ShopProductListFragment()
                                fragment.arguments = Bundle()
                                mFragmentList.add(fragment)
                            }
                            if (type == "3") {
                                tabList.add("简介")
                                val descFragment = ShopDescFragment()
                                val bundle = Bundle()
                                bundle.putString("desc", it.shopDetails?.description ?: "")
                                descFragment.arguments = bundle
                                mFragmentList.add(descFragment)
                            }
                        }
                    } else {
                        tabList.add("商品")
                        val fragment = ShopProductListFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("shop_date", it)
                        fragment.arguments = bundle
                        mFragmentList.add(fragment)
                        mShopProductListFragment = fragment
                    }
                }

                binding!!.vp.offscreenPageLimit = 0
                // Titles and fragments are paired by index; with no pubType, both are empty.
                binding!!.tabLayout.setViewPager(
                    binding!!.vp,
                    tabList.toTypedArray(),
                    mFragmentList,
                    supportFragmentManager
                )

                // 商家名字
                binding!!.name.text = it.shopDetails!!.name
                // 商家手机号
                binding!!.phoneName.text = it.shopDetails!!.mobile
                binding!!.imagePhone.visibility = VISIBLE
                // 商家头像
                GlideEngine.getInstance().loadRoundedPhoto(
                    this,
                    it.shopDetails!!.logo ?: "",
                    binding!!.image,
                    10
                )
                // 商家地址
                binding!!.addressName.text = it.shopDetails!!.addr
                binding!!.imageAddress.visibility = VISIBLE


                // 设置星级
                val assess = it.shopDetails!!.assess
                if (assess != null) {
                    // The assess text is shown as given plus 分; the characters of its formatted
                    // form are drawn in order onto the stars: '1' full, '2' half, anything else
                    // empty.
                    binding!!.shopStar.text = assess + "分"

                    // 设置星级
                    val starLevel = assess.formatSingleRating()

                    starLevel.forEachIndexed { index, c ->
                        // 设置对应的ImageView
                        val imageView = getImageView(index)
                        when (c) {
                            '1' -> {
                                imageView.setImageResource(R.drawable.shop_star_filled)
                            }

                            '2' -> {
                                imageView.setImageResource(R.drawable.shop_star_half)
                            }

                            else -> {
                                imageView.setImageResource(R.drawable.shop_star_empty)
                            }
                        }
                    }

                }

                // 商家公告
                if (it.shopDetails!!.announceStatus == "1") {

                    // 公告类型
                    if (it.shopDetails!!.announceType == 1) {
                        // announceType 1 shows the announcement icon; any other type hides it.
                        binding!!.shopAnnounceImage.visibility = VISIBLE
                    } else {
                        binding!!.shopAnnounceImage.visibility = GONE
                    }

                    if (!it.shopDetails!!.announce.isNullOrEmpty()) {
                        // A JSON array of objects is expected. Only objects with an "announce" key
                        // add a message, and a malformed string makes the JSONArray constructor
                        // throw.
                        val jsonArray = JSONArray(it.shopDetails!!.announce)
                        val messages: MutableList<String> = mutableListOf()
                        if (jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                if (jsonObject.has("announce")) {
                                    messages.add(jsonObject.getString("announce"))
                                }
                            }
                            // Reached only for a non-empty array, but the message list can still
                            // be empty if no object has the key; then nothing is shown.
                            setupViews(messages)
                        }
                    }
                } else {
                    // Any announceStatus other than "1" hides the whole announcement area.
                    binding!!.shopAnnounceLayout.visibility = GONE
                }

                // 轮播工具
                if (it.shopDetails!!.carouselStatus == 1) {
                    // Parsed only when carouselStatus is 1. An object missing "type" or "carousel"
                    // leaves that field at the entity's default but is still added.
                    if (!it.shopDetails!!.carousel.isNullOrEmpty()) {
                        val banner: MutableList<ShopCarouselEntity> = mutableListOf()
                        val jsonArray = JSONArray(it.shopDetails!!.carousel)
                        if (jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val model = ShopCarouselEntity()
                                if (jsonObject.has("type")) {
                                    model.type = jsonObject.getString("type")
                                }
                                if (jsonObject.has("carousel")) {
                                    model.carousel = jsonObject.getString("carousel")
                                }
                                banner.add(model)
                            }
                        }
                        if (banner.size > 0) {
                            // The banner area is made visible before the widget is built, so it
                            // stays visible even if getBannerData adds nothing.
                            binding!!.topBanner.visibility = VISIBLE
                            // 设置轮播图大小
                            getBannerData(
                                dataToBaseWidgetData(it.shopDetails!!.carouselSize ?: "", banner)
                            )
                        }

                    }
                } else {
                    // Any other carouselStatus hides the banner area.
                    binding!!.topBanner.visibility = GONE
                }
            }

        }

    }

    private fun setupViews(messages: List<String>) {
        // One message uses the single marquee view, two or more switch to the scrolling row, and
        // an empty list leaves both views as they were.
        when (messages.size) {
            1 -> setupSingleText(messages[0]) // 单条消息显示
            in 2..Int.MAX_VALUE -> setupMultipleTexts(messages) // 多条消息显示
            // messages.isEmpty() 自动不执行任何操作
        }
    }

    /**
     * The scrolling row is hidden so only one display style shows; tapping opens the full text.
     */
    private fun setupSingleText(text: String) {
        binding!!.horizontalScrollView.visibility = GONE
        binding!!.marqueeTextView.visibility = VISIBLE
        binding!!.marqueeTextView.apply {
            setText(text)
            setOnClickListener { showShopAnnouncePopup(text) }
        }
    }

    private fun setupMultipleTexts(texts: List<String>) {
        // 初始化滚动容器
        binding!!.marqueeTextView.visibility = GONE
        binding!!.horizontalScrollView.visibility = VISIBLE
        // Old items are removed first, so a second call replaces the messages instead of appending
        // to them.
        binding!!.scrollContainer.removeAllViews()

        // 创建并添加文本项
        texts.forEach { text ->
            binding!!.scrollContainer.addView(createMarqueeItem(text))
        }

        // 启动滚动动画
        startAutoScroll()
    }

    /**
     * Each item has its own listener that opens its text in ShopAnnouncePopup; margins and padding
     * go through the dp extension.
     */
    private fun createMarqueeItem(text: String): View {
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 5.dp
            }
            setTextAppearance(R.style.TextAppearance_AppCompat_Body1)
            setPadding(5.dp, 16.dp, 5.dp, 16.dp)
            textSize = 14f // 根据需求调整
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A MARQUEE ellipsis animates only while the view is selected or focused.
            isSelected = true // 启动跑马灯效果
            setText(text)
            setOnClickListener { showShopAnnouncePopup(text) }
        }
    }

    private fun startAutoScroll() {
        // Posting delays the measurement until the container has been laid out with its new
        // children; widths read at once could still be 0.
        binding!!.scrollContainer.post {
            val totalWidth = binding!!.scrollContainer.width
            val visibleWidth = binding!!.horizontalScrollView.width

            // Scrolls only when content is wider than the viewport. A 900 px row in a 360 px view
            // scrolls 0 to 540 over 900 / 120 = 7, so 7000 ms; integer division drops the rest, so
            // 959 px also gives 7000 ms.
            if (totalWidth > visibleWidth) {
                scrollAnimator?.cancel()
                scrollAnimator = ValueAnimator.ofInt(0, totalWidth - visibleWidth).apply {
                    duration = totalWidth / 120 * 1000L // 滚动速度调整
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        binding!!.horizontalScrollView.scrollTo(it.animatedValue as Int, 0)
                    }
                    addListener(ScrollAnimatorListener(this@OneNewsOneShopDetailActivity))
                }.also { it.start() }
            }
        }
    }


    /**
     * On each repeat it waits 1000 ms and calls startAutoScroll, which re-measures, cancels the
     * running animator and starts a new one from 0.
     */
    private class ScrollAnimatorListener(private val activity: OneNewsOneShopDetailActivity) : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animator: Animator) {
            // 滚动结束后延迟重新开始
            activity.binding!!.horizontalScrollView.postDelayed({
                activity.startAutoScroll()
            }, 1000)
        }
    }

    /**
     * The animator stops first so its listener no longer scrolls. Each cart entry becomes one
     * SendAddCartEntity; shopId has to parse as an integer, null gives 0 and a non-numeric id
     * makes toInt throw.
     */
    override fun onDestroy() {
        scrollAnimator?.cancel()
        if (cartList.size > 0) {
            val addCartList = ArrayList<SendAddCartEntity>()
            cartList.forEach {
                addCartList.add(
                    SendAddCartEntity(
                        shopId?.toInt() ?: 0,
                        "238",
                        it.productId,
                        it.quantity,
                        it.productSkuCode,
                        it.productSkuId
                    )
                )
            }
            mPresenter?.addCart(shopId, addCartList) { }
        }
        super.onDestroy()
    }

    /**
     * Truncates rather than rounds: 5.dp at density 2.75 is 13.75, giving 13.
     */
    private val Int.dp: Int
        get() = (this * resources.displayMetrics.density).toInt()

    private fun showShopAnnouncePopup(msg: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ShopAnnouncePopup(this, msg))
            .show()
    }

    /**
     * 获取轮播图
     */
    fun getBannerData(data: BaseWidgetData?) {
        // Null data or a null widget adds nothing. Otherwise the widget is appended at full width,
        // so each call adds another view to topBanner.
        data?.let {
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            val homeTopBanner = UiWidgetFactory.getUiWidget(this, data, null)
            if (homeTopBanner != null) {
                // The first child is made fully transparent over the page background.
                homeTopBanner.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            }
            if (homeTopBanner != null) {
                binding!!.topBanner.addView(homeTopBanner, layoutParams)
            }
        }
    }

    /**
     * An entry matches when productIds are equal and it has no SKU id or the same SKU id. Each
     * match takes the event's quantity, replacing it: 2, then an event with 3, leaves 3. With no
     * match, the event's entity itself is appended.
     */
    @Subscribe
    fun onMessage(addCartEvent: AddCartEvent) {
        // 购物车是空的，直接加入购物车
        if (cartList.isEmpty()) {
            cartList.add(addCartEvent.mAddCartEntity)
        } else {
            // 是否在购物车里面已经存在
            var matched = false
            cartList.forEach {
                if (it.productId == addCartEvent.mAddCartEntity.productId) {
                    if (it.productSkuId == null) {
                        matched = true
                        it.quantity = addCartEvent.mAddCartEntity.quantity
                    } else if (it.productSkuId == addCartEvent.mAddCartEntity.productSkuId) {
                        matched = true
                        it.quantity = addCartEvent.mAddCartEntity.quantity
                    }
                }
            }
            // 不存在直接加入购物车
            if (!matched) {
                cartList.add(addCartEvent.mAddCartEntity)
            }
        }
        refreshPage(addCartEvent.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(deleteCartEvent: DeleteCartEvent) {
        // A null productId removes nothing, but the page still refreshes. The match rule is the
        // same as adding, so an entry without a SKU id is removed for any SKU id in the event.
        if (deleteCartEvent.mAddCartEntity.productId != null) {
            // 遍历副本，避免边遍历边删除
            cartList.toList().forEach {
                if (it.productId == deleteCartEvent.mAddCartEntity.productId) {
                    if (it.productSkuId == null) {
                        cartList.remove(it)
                    } else if (it.productSkuId == deleteCartEvent.mAddCartEntity.productSkuId) {
                        cartList.remove(it)
                    }
                }
            }
        }
        refreshPage(deleteCartEvent.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(showCartEvent: ShowCartEvent) {
        // Opens the same popup as the cart icon, without the empty-cart check.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ProductCartPopup(this, cartList))
            .show()
    }

    @Subscribe
    fun onMessage(clearCartEvent: ClearCartEvent) {
        // A new list is assigned rather than the old one cleared. refreshPage(true) then shows the
        // empty badge and pushes the empty list; the server's cart is cleared too.
        cartList = ArrayList()
        refreshPage(true)
        // The callback holds the activity and resets the cart again when the server answers.
        mPresenter?.clearCart(shopId, ClearCartCallback(this))
    }

    /**
     * For any code the cart becomes a new empty list and the page refreshes. A nonzero code also
     * shows the server message, but only if the cart was loaded non-empty from the server.
     */
    private class ClearCartCallback(private val activity: OneNewsOneShopDetailActivity) : (AddCartStateEntity) -> Unit {
        override fun invoke(addCartStateEntity: AddCartStateEntity) {
            if (addCartStateEntity.code != 0) {
                if(activity.isOnlineCart){
                    ToastUtils.showShort("清空购物车失败：${addCartStateEntity.message}")
                }
                activity.cartList = ArrayList()
                activity.refreshPage(true)
            } else {
                activity.cartList = ArrayList()
                activity.refreshPage(true)
            }
        }
    }
}
