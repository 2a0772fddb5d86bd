/*
 * Shows one shop's goods as two lists: categories on the left and, on the right, the products of
 * the selected category for the current receive way. The products are fetched a page at a time
 * through the presenter. The shop detail arrives in the fragment arguments, and initView uses it
 * to pick the first category and receive way and ask for page one. Cart lines sit in cartList,
 * which is taken from the host activity or replaced through updateCart. Each product row works out
 * its count from those lines. Plus and minus taps post EventBus events and never edit cartList
 * here, so a row only shows the new cart once it is rebound against a new list.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemShopProductCategoryListBinding
import com.dalrotia.client.databinding.ItemShopProductListBinding
import com.dalrotia.client.databinding.ShopProductListFragmentBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.OneNewsOneShopDetailActivity
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 店铺商品列表
 */
class ShopProductListFragment : BaseFragment<ShopProductListPresenter, ShopProductListFragmentBinding>(), ShopProductListView,
    OnRefreshLoadMoreListener {

    /**
     * Category id sent with every product request; it stays 0 unless initView finds a first
     * category with an id.
     */
    private var curProductCategoryId = 0
    /**
     * Stays null when the "shop_date" argument is absent, and then initView requests nothing.
     */
    private var mShopDetailEntity:OneShopDetailEntity?=null
    /**
     * Receive way sent with every product request; "1" unless the shop details carry one.
     */
    private var curReceiveWay="1"
    /**
     * Read by every product row on bind; it is replaced as a whole, from the activity or by
     * updateCart, and never changed in place here.
     */
    var cartList:ArrayList<AddCartEntity> = arrayListOf()
    /**
     * Holds every page loaded so far: a first page clears it, a load-more page is appended to it.
     */
    private val productList = ArrayList<ShopProductEntity>()
    private val mShopCategoryList= ArrayList<OneShopCategoryEntity>()
    /**
     * A category row gets the rounded white background only while isSelect is true. A click clears
     * every flag, selects this row, requests page one for it and redraws all rows so the old
     * highlight goes away.
     */
    private val mLeftAdapter=object :BindingQuickAdapter<OneShopCategoryEntity,ItemShopProductCategoryListBinding>(){
        override fun convert(holder: BindingHolder<ItemShopProductCategoryListBinding>, item: OneShopCategoryEntity) {
            val binding =holder.binding
            if(item.isSelect){
                binding.root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
            }else{
                binding.root.background=null
            }
            binding.categoryText.text=item.name
            binding.root.setOnClickListener {
                clearLeftSelectState()
                // A category with a null id throws here when clicked.
                curProductCategoryId=item.id!!
                item.isSelect=true
                updateDataByReceiveWay()
                notifyDataSetChanged()
            }
        }

    }
    private val mRightAdapter=
        object : BindingQuickAdapter<ShopProductEntity, ItemShopProductListBinding>(){
            override fun convert(holder: BindingHolder<ItemShopProductListBinding>, item: ShopProductEntity) {
                val binding=holder.binding
                // A cart line with a null quantity counts as 1, so lines of 2 and null for the
                // same product give 3.
                var quantity=0
                for (entity in cartList){
                    if(entity.productId==item.id){
                        quantity += entity.quantity ?: 1
                    }
                }
                // The item quantity always follows the cart, so with no cart line it starts again
                // from 0.
                item.quantity=quantity
                // There are three states. In the cart, the row shows minus, count and plus. Not in
                // the cart and with no attribute category, it shows plus only, and INVISIBLE keeps
                // the space of minus and count. With an attribute category, it shows the select
                // layout instead.
                if(quantity>0){
                    binding.addLayout.visibility= View.VISIBLE
                    binding.selectLayout.visibility= View.GONE
                    binding.productSub.visibility= View.VISIBLE
                    binding.productNum.visibility= View.VISIBLE
                    binding.productNum.text= item.quantity.toString()
                }else{
                    if(item.productAttributeCategoryId==null){
                        binding.addLayout.visibility= View.VISIBLE
                        binding.selectLayout.visibility= View.GONE
                        binding.productSub.visibility= View.INVISIBLE
                        binding.productNum.visibility= View.INVISIBLE
                    }else{
                        binding.selectLayout.visibility= View.VISIBLE
                        binding.addLayout.visibility= View.GONE
                    }

                }

                GlideEngine.getInstance().loadRoundedPhoto(requireContext(), item.pic ?: "", binding.image, 10)
                binding.productName.text = item.name
                binding.oldPrice.text = item.originalPrice
                binding.price.text = item.price
                binding.sale.text="销量"+item.sale
                // The presenter's SKU reply comes back through getShopProductSkuList, which opens
                // the spec popup.
                binding.selectLayout.setOnClickListener {
                    mPresenter?.getShopProductSkuList(item)
                }
                // For a product with an attribute category, minus changes no count and only posts
                // ShowCartEvent. Otherwise a count of 1 drops to 0, hides the controls and posts
                // DeleteCartEvent holding just the product id. A higher count is lowered, and
                // AddCartEvent carries the new total, so 3 sends 2.
                binding.productSub.setOnClickListener {
                    if(item.productAttributeCategoryId!=null){
                        EventBus.getDefault().post(ShowCartEvent())
                    } else {
                        if(item.quantity<=0){
                            binding.productSub.visibility= View.INVISIBLE
                            binding.productNum.visibility= View.INVISIBLE
                            item.quantity=0
                        }
                        if(item.quantity==1){
                            item.quantity=0
                            binding.productSub.visibility= View.INVISIBLE
                            binding.productNum.visibility= View.INVISIBLE
                            val addCartEntity =AddCartEntity().let {
                                it.isRefresh=false
                                it.productId=item.id
                                it
                            }
                            EventBus.getDefault().post(DeleteCartEvent(addCartEntity))
                        }else{
                            item.quantity-=1
                            binding.productNum.text= item.quantity.toString()
                            val addCartEntity =AddCartEntity().let {
                                it.productId=item.id
                                it.quantity=item.quantity
                                it.price=item.price
                                it.pic=item.pic
                                it.name=item.name
                                it.description=item.description
                                it.stock=item.stock
                                it.isRefresh=false
                                it.productCategoryId=item.productCategoryId
                                it
                            }
                            EventBus.getDefault().post(AddCartEvent(addCartEntity))
                        }
                    }
                }
                // A null stock throws here, and a stock of 0 or less stops with a toast before
                // anything changes. For a product with an attribute category, plus only posts
                // ShowCartEvent. Otherwise the count rises up to the stock: with stock 5, a count
                // of 4 becomes 5, and at 5 it stays 5, shows a toast and still posts.
                binding.productAdd.setOnClickListener {
                    if(item.stock!!<=0){
                        ToastUtils.showShort("库存为0，无法加入购物车")
                        return@setOnClickListener
                    }
                    if(item.productAttributeCategoryId!=null){
                        EventBus.getDefault().post(ShowCartEvent())
                    } else {
                        if(item.quantity<item.stock!!){
                            item.quantity+=1
                        }else{
                            ToastUtils.showShort("库存为${item.stock}，购物车无法加入更多")
                            item.quantity=item.stock!!
                        }
                        binding.productSub.visibility= View.VISIBLE
                        binding.productNum.visibility= View.VISIBLE
                        binding.productNum.text= item.quantity.toString()
                        // The event carries the full new quantity, not a step of one, and
                        // isRefresh false.
                        val addCartEntity =AddCartEntity().let {
                            it.productId=item.id
                            it.quantity=item.quantity
                            it.price=item.price
                            it.pic=item.pic
                            it.name=item.name
                            it.description=item.description
                            it.stock=item.stock
                            it.isRefresh=false
                            it.productCategoryId=item.productCategoryId
                            it
                        }
                        EventBus.getDefault().post(AddCartEvent(addCartEntity))
                    }
                }
            }

        }

    @Subscribe
    fun onMessage(event: AddCartEvent) {

    }

    /**
     * Must run before initView, which builds both lists from mShopDetailEntity.
     */
    override fun initVariable() {
        mShopDetailEntity=arguments?.getParcelable("shop_date")
    }

    /**
     * Reloads page one of the current category under the new way.
     */
    fun updateReceiveWay(receiveWay:String){
        curReceiveWay=receiveWay
        updateDataByReceiveWay()
    }

    /**
     * Only the reference is swapped; with isRefresh false, the rows keep their shown counts until
     * something rebinds them.
     */
    fun updateCart(isRefresh:Boolean,list:ArrayList<AddCartEntity>){
        cartList=list
        if(isRefresh){
            mRightAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Nothing is loaded here; the first request is made from initView.
     */
    override fun loadData() {
    }

    override fun initView() {
        binding.root.background= ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.srl.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is off. The first page comes from updateDataByReceiveWay and later pages
        // from load-more.
        binding.srl.setEnableRefresh(false)
        binding.rvCategory.adapter=mLeftAdapter
        binding.rvProduct.adapter=mRightAdapter
        // The page's cart may have come before this fragment was made, when nothing could be
        // handed to it; later changes come through updateCart.
        (activity as? OneNewsOneShopDetailActivity)?.let { cartList = it.cartList }
        // A receive way of "1,2" gives "1", and one with no comma is used whole.
        mShopDetailEntity?.let {
            val productClassList=it.productClass
            if(productClassList!=null&&productClassList.size>0){
                // The first category starts selected, and a null id falls back to 0.
                productClassList[0].isSelect=true
                mShopCategoryList.addAll(productClassList)
                mLeftAdapter.setList(mShopCategoryList)
                curProductCategoryId = productClassList[0].id?:0
            }
            if(!it.shopDetails?.receiveWay.isNullOrEmpty()){
                curReceiveWay= if(it.shopDetails?.receiveWay!!.contains(",")){
                    it.shopDetails?.receiveWay!!.split(",")[0]
                }else{
                    it.shopDetails?.receiveWay!!
                }
            }
            // Called even when the shop has no categories, with category id 0.
            updateDataByReceiveWay()
        }

    }

    /**
     * Left empty because refresh is switched off in initView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing true makes getShopProductList append the reply.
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
     * A first page replaces the list and a load-more page is appended. Only load-more pages are
     * checked against appPageSize: with a size of 10, a reply of 4 is appended and ends paging. An
     * empty first page clears the list and shows the empty layout, and an empty load-more page
     * ends paging.
     */
    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        if(isLoadMore){
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
            // A first page lets paging start again after an earlier category or way ran out.
            binding.srl.setNoMoreData(false)
        }
        if (data.isNotEmpty()) {
            if(isLoadMore){
                if(data.size < AppInfoUtils.appPageSize){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }else{
                productList.clear()
            }
            productList.addAll(data)
            mRightAdapter.setList(productList)
        }else{
            if(!isLoadMore){
                productList.clear()
                mRightAdapter.setList(productList)
                mRightAdapter.setEmptyView(R.layout._loading_layout_empty)
            }else{
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Missing id, category id, name or attribute list become 0, "" or an empty list. The popup
     * closes on an outside tap or on back.
     */
    override fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>) {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ProductSelectRulePopup(requireContext(),product.id?:0,
                product.productCategoryId?:0,product.name?:"",product.productAttributeList?: arrayListOf(), data)).show()
    }

    /**
     * Only clears the flags; the caller sets the new selection and redraws.
     */
    fun clearLeftSelectState(){
        for (item in mLeftAdapter.data){
            item.isSelect=false
        }
    }

    /**
     * Always asks for a first page, so the reply replaces the product list.
     */
    private fun updateDataByReceiveWay(){
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, false)
    }
}
