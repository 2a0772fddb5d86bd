/*
 * Lists the shops of one class with load-more paging. initVariable reads the class, initView wires
 * the refresh layout and adapter, loadData asks the presenter for the first page, and onLoadMore
 * asks for the next. The presenter answers through getShopList or showError. Each page is merged
 * into mShopList, which the adapter shows, and tapping a row opens that shop's detail route.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopCategoryBinding
import com.dalrotia.client.databinding.ItemOneShopBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * The shops of one class, page by page. The class comes as the String extra "class_id"; a missing
 * or non-numeric value is sent as no class.
 */
class OneNewsOneShopCategoryActivity :
    BaseActivity<OneNewsOneShopCategoryPresenter, ActivityOneShopCategoryBinding>(),
    OneNewsOneShopCategoryView, OnRefreshLoadMoreListener {

    private var classId: Int? = null

    /**
     * Every shop loaded so far; the adapter is handed this list after each page.
     */
    private val mShopList = ArrayList<OneShopEntity>()

    private val mAdapter = object : BindingQuickAdapter<OneShopEntity, ItemOneShopBinding>() {
        override fun convert(holder: BindingHolder<ItemOneShopBinding>, item: OneShopEntity) {
            val binding = holder.binding
            // A missing logo loads an empty URL, and the image gets 10dp rounded corners.
            GlideEngine.getInstance().loadRoundedPhoto(
                this@OneNewsOneShopCategoryActivity,
                item.logo ?: "",
                binding.image,
                10
            )
            binding.shopName.text = item.name
            binding.shopAddress.text = item.addr
            // A shop without a score shows no score text.
            binding.shopStar.text = item.assess?.let { it + "分" } ?: ""
            // The click listener is set on each bind, so a reused row opens the shop it now shows.
            binding.root.setOnClickListener {
                // A null id is passed on as null, and the detail page then asks for "".
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                    .withString("shop_id", item.id?.toString())
                    .navigation()
            }
        }
    }

    override fun initVariable() {
        // Read once, before the first request. "12" gives 12, and every page of this screen asks
        // for the same class.
        classId = intent.getStringExtra("class_id")?.toIntOrNull()
    }

    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is off; the first page comes from loadData and later pages from
        // load-more.
        binding.srl.setEnableRefresh(false)
        binding.rvShop.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter?.getShopByClassId(classId, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // true marks the request as a later page, so getShopList appends it.
        mPresenter?.getShopByClassId(classId, true)
    }

    /**
     * A failed request also ends the load-more in progress, so the user can ask for the page again.
     */
    override fun showError(e: ApiException) {
        binding.srl.finishLoadMore(false)
        super.showError(e)
    }

    /**
     * A first page replaces the list and a later page is appended. Any page shorter than the page
     * size is the last one, so with a page size of 10 a first page of 4 shops ends paging at once.
     * An empty first page clears the list and shows the empty view.
     */
    override fun getShopList(isLoadMore: Boolean, data: ArrayList<OneShopEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
            mShopList.clear()
        }
        mShopList.addAll(data)
        mAdapter.setList(mShopList)
        // The check is on the whole list, so only a first page can leave it empty.
        if (mShopList.isEmpty()) {
            mAdapter.setEmptyView(R.layout._loading_layout_empty)
        }
        // The size of this page decides, not the size of the whole list. With a page size of 10,
        // pages of 10, 10 and 3 shops stop paging after the third.
        if (data.size < AppInfoUtils.appPageSize) {
            binding.srl.finishLoadMoreWithNoMoreData()
        }
    }
}
