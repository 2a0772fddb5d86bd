/*
 * Shows a scenic spot's tickets with load-more paging. initVariable reads the shop and the
 * description flag, and initView wires the layout. loadData picks the first category and receive
 * way and asks the presenter for page one; onLoadMore asks again with the same pair. The presenter
 * answers through getShopProductList or showError. productList collects every page for the
 * adapter, and each row's icon opens a popup of that ticket's parameters.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentNavigationListBinding
import com.dalrotia.client.databinding.ItemShopHotelRoomListBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.OneNewsOneShopNavigationDetailPresenter
import com.dalrotia.client.ui.module_shop.OneNewsOneShopNavigationDetailView
import com.dalrotia.client.ui.module_shop.popup.ProductDetailPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 门票: the tickets of a scenic spot, that is the products of its first category for its first
 * receive way, page by page. Arguments: "shop_date" (the OneShopDetailEntity) and "is_show_desc"
 * ("true" shows the shop description above the list).
 */
class NavigationListFragment :
    BaseFragment<OneNewsOneShopNavigationDetailPresenter, FragmentNavigationListBinding>(),
    OneNewsOneShopNavigationDetailView, OnRefreshLoadMoreListener {

    /**
     * Stays 0 until the shop has at least one category.
     */
    private var curProductCategoryId = 0
    /**
     * Sent as it is when the shop lists no receive way.
     */
    private var curReceiveWay = "1"
    /**
     * Null when the argument is missing. loadData then requests nothing, and the list stays empty.
     */
    private var mShopDetailEntity: OneShopDetailEntity? = null
    private var isShowDesc = false
    /**
     * Every ticket loaded so far, handed to the adapter after each page.
     */
    private val productList = ArrayList<ShopProductEntity>()

    private val mAdapter =
        object : BindingQuickAdapter<ShopProductEntity, ItemShopHotelRoomListBinding>() {
            override fun convert(holder: BindingHolder<ItemShopHotelRoomListBinding>, item: ShopProductEntity) {
                val binding = holder.binding
                // A missing picture loads an empty URL, and the corners are rounded by 10dp.
                GlideEngine.getInstance().loadRoundedPhoto(requireContext(), item.pic ?: "", binding.image, 10)
                binding.productName.text = item.name
                binding.productDesc.text = item.description
                // Prices are shown as the strings the server sends, without formatting.
                binding.oldPrice.text = item.originalPrice
                binding.price.text = item.price
                // The row's detail icon lists the ticket's parameters, as it does for a hotel
                // room; a null list opens the popup empty.
                binding.showPoup.setOnClickListener {
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(ProductDetailPopup(requireContext(), item.productParamList ?: ArrayList()))
                        .show()
                }
            }
        }

    override fun initVariable() {
        mShopDetailEntity = arguments?.getParcelable("shop_date")
        // Any other value, or no value, leaves the description hidden.
        isShowDesc = arguments?.getString("is_show_desc") == "true"
    }

    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is off. The first page comes from loadData and later pages from
        // load-more.
        binding.srl.setEnableRefresh(false)
        binding.rvProduct.adapter = mAdapter
        // The description row is laid out hidden and shown only for "true".
        if (isShowDesc) {
            binding.shopDesc.visibility = View.VISIBLE
            binding.shopDesc.text = mShopDetailEntity?.shopDetails?.description
        }
    }

    override fun loadData() {
        // Without a shop, no request is made and no empty view is shown.
        mShopDetailEntity?.let {
            val productClassList = it.productClass
            // The first category's tickets are listed. A null id falls back to 0.
            if (productClassList != null && productClassList.size > 0) {
                curProductCategoryId = productClassList[0].id ?: 0
            }
            if (!it.shopDetails?.receiveWay.isNullOrEmpty()) {
                // Only the first receive way is used, so "1,2" gives "1".
                curReceiveWay = it.shopDetails?.receiveWay!!.split(",")[0]
            }
            // false makes this the first page, so getShopProductList will replace the list.
            mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The category and receive way fixed by loadData are reused, so later pages continue the
        // same list.
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, true)
    }

    /**
     * A failed request also ends the load-more in progress, so the user can ask for the page again.
     */
    override fun showError(e: ApiException) {
        binding.srl.finishLoadMore(false)
        super.showError(e)
    }

    /**
     * A first page replaces the list and a load-more page is appended. A load-more page shorter
     * than the page size, or an empty one, ends paging; an empty first page shows the empty view.
     */
    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        // Either way, the layout's pending load state is ended before the list changes.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // Only a short load-more page ends paging, not a short first page. With a page
                // size of 10, a first page of 4 leaves load-more on, and the empty page that
                // follows then ends it.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                productList.clear()
            }
            // A later page is added after the ones already shown.
            productList.addAll(data)
            mAdapter.setList(productList)
        } else {
            if (!isLoadMore) {
                productList.clear()
                mAdapter.setList(productList)
                // The list is cleared first, so an earlier result does not stay under the empty
                // view.
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
