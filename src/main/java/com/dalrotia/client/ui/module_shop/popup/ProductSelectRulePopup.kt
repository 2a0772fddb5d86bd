/*
 * Shows a bottom sheet where the user picks one option per product attribute and a quantity, then
 * posts the matching SKU to the cart. mAdapter builds a row per attribute, and each row's child
 * adapter shows an option list that is also stored in selectRule, so those shared entities hold
 * the selection state. An option tap, and a delayed call after creation, both run refreshPage.
 * refreshPage uses getSku to match the checked names against each SKU's spData values, then
 * updates price, stock, image and the add button. The quantity buttons and the add handler rely on
 * productLeftNum and curSelectProductSku, which only hold real values once refreshPage has run.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.ProductAttributeListEntity
import com.brineno.guanhuaiclient.entity.ProductRuleEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemProductRuleBinding
import com.dalrotia.client.databinding.ItemProductRuleSelectBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class ProductSelectRulePopup(
    context: Context,
    private val productId: Int,
    private val productCategoryId: Int,
    private val name: String,
    private val productAttributeList: ArrayList<ProductAttributeListEntity>,
    private val productSkuList: ArrayList<SkuStockListEntity>,
) :
    BottomPopupView(context) {

    /**
     * Null until refreshPage finds a match, and set back to null when none does; the add handler
     * reads it.
     */
    private var curSelectProductSku: SkuStockListEntity? = null
    /**
     * Stock of the current SKU, or zero with no match; it caps the quantity.
     */
    private var productLeftNum = 0
    /**
     * One option list per attribute row, in the order rows were first bound; each inner list is
     * the same object that row's child adapter shows.
     */
    private val selectRule = ArrayList<ArrayList<ProductRuleEntity>>()

    /**
     * Caps the sheet at the screen height less 30 dp.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    /**
     * Quantity to add; it starts at 1 but can fall to the stock, including zero.
     */
    private var productNum = 1

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<FontTextView>(R.id.product_name).text = name
        findViewById<ImageView>(R.id.product_sub).setOnClickListener {
            // Decreasing never goes below 1.
            if (productNum <= 1) {
                productNum = 1
            } else {
                productNum--
            }
            findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
        }
        findViewById<ImageView>(R.id.product_add).setOnClickListener {
            // Increasing stops at the stock; a count already above it, such as 1 while stock is
            // still 0 before any SKU is found, is pulled down to the stock.
            if (productNum < productLeftNum) {
                productNum++
            } else {
                productNum = productLeftNum
            }
            findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
        }
        // mAdapter is a property initializer, so it already exists when onCreate runs even though
        // it is declared further down.
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        findViewById<FontTextView>(R.id.add_car).setOnClickListener {
            // Copies the SKU's id, price, picture, code, spData and stock, plus the chosen
            // quantity, into an AddCartEntity and posts it on the default EventBus for whatever
            // subscribes.
            if (curSelectProductSku != null) {
                val addCartEntity = AddCartEntity()
                addCartEntity.name = name
                addCartEntity.productId = productId
                addCartEntity.quantity = productNum
                addCartEntity.productCategoryId = productCategoryId
                addCartEntity.productSkuId = curSelectProductSku!!.id
                addCartEntity.price = curSelectProductSku!!.price
                addCartEntity.pic = curSelectProductSku!!.pic
                addCartEntity.productSkuCode = curSelectProductSku!!.skuCode
                addCartEntity.productAttr = curSelectProductSku!!.spData
                addCartEntity.stock = curSelectProductSku!!.stock
                EventBus.getDefault().post(AddCartEvent(addCartEntity))
                dismiss()
            } else {
                // Shown when no SKU matches the current options.
                ToastUtils.showShort("库存为0，无法加入购物车")
            }

        }
        mAdapter.setList(productAttributeList)
        // Wait for the rule lists to be bound before resolving the selected SKU
        Handler(Looper.getMainLooper()).postDelayed({
            refreshPage()
        }, 300)
    }


    private val mAdapter =
        object :
            BindingQuickAdapter<ProductAttributeListEntity, ItemProductRuleBinding>() {
            override fun convert(
                holder: BindingHolder<ItemProductRuleBinding>,
                item: ProductAttributeListEntity
            ) {
                val binding = holder.binding
                // A new child adapter is made on every bind, but the option list it gets is reused
                // through selectRule.
                binding.rvCategory.adapter = createChildAdapter(item)
                binding.label.text = item.name
            }

            private fun createChildAdapter(item: ProductAttributeListEntity): BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding> {
                val childAdapter = ProductRuleSelectAdapter(this@ProductSelectRulePopup)
                // A row bound again (scrolled back into view, or redrawn) gets the list made for it
                // before, with its checked option, so getSku still reads one list per row.
                val row = data.indexOfFirst { it === item }
                if (row < selectRule.size) {
                    childAdapter.setList(selectRule[row])
                    return childAdapter
                }
                val list = ArrayList<ProductRuleEntity>()
                val listString = item.inputList
                // Added before the options are filled, so its index equals the row even when
                // inputList is empty; an empty row adds no checked name.
                selectRule.add(list)
                // Comma-separated options; the first one starts checked
                if (listString != null && listString.isNotEmpty()) {
                    // Example: "Red,Blue" gives Red checked and Blue unchecked.
                    val ruleList = listString.split(",")
                    ruleList.forEachIndexed { index, s ->
                        list.add(ProductRuleEntity(s, index == 0))
                    }
                }
                childAdapter.setList(list)
                return childAdapter
            }
        }

    // Finds the SKU whose spec values match the checked options, ignoring order
    private fun getSku(): SkuStockListEntity? {
        val selectName = ArrayList<String>()
        // Collects the checked name from each row; with one checked per row this gives one name
        // per attribute, e.g. ["Red", "L"].
        selectRule.forEach { item ->
            item.forEach {
                if (it.isCheck) {
                    selectName.add(it.name ?: "")
                }
            }
        }
        for (item in productSkuList) {
            val skuName = ArrayList<String>()
            // spData is parsed as a JSON array of objects; entries without a value key are
            // skipped, and text that is not a JSON array makes JSONArray throw.
            val jsonArray = JSONArray(item.spData)
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    if (jsonObject.has("value")) {
                        val value = jsonObject.getString("value")
                        skuName.add(value)
                    }
                }
            }
            // The first SKU in productSkuList whose values match wins; null if none does.
            if (isContentSameIgnoreOrder(selectName, skuName)) {
                return item
            }
        }
        return null
    }

    private fun isContentSameIgnoreOrder(
        selectName: ArrayList<String>,
        skuName: ArrayList<String>
    ): Boolean {
        // Size check first, then a sorted comparison, so repeats must occur equally often:
        // ["L","Red"] and ["Red","L"] match, while ["L"] and ["L","L"] do not.
        if (selectName.size != skuName.size) {
            return false
        }
        val selectSorted = selectName.sorted()
        val skuSorted = skuName.sorted()
        return selectSorted == skuSorted
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_select_rule
    }

    /**
     * Called from the delayed post in onCreate and from each option tap; it works out
     * curSelectProductSku from scratch and redraws every view that depends on it.
     */
    fun refreshPage() {
        curSelectProductSku = getSku()
        if (curSelectProductSku != null) {
            findViewById<FontTextView>(R.id.add_car).text = "加入购物车"
            findViewById<FontTextView>(R.id.add_car).isClickable = true
            findViewById<FontTextView>(R.id.add_car).setBackgroundResource(R.drawable.store_rounded_button)
            findViewById<FontTextView>(R.id.price).text = curSelectProductSku?.price ?: ""
            productLeftNum = curSelectProductSku?.stock ?: 0
            // A count above this SKU's stock comes down to it, as the add button would cap it.
            if (productNum > productLeftNum) {
                productNum = productLeftNum
                findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
            }
            findViewById<FontTextView>(R.id.left).text = "（库存：${productLeftNum}）"
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                curSelectProductSku?.pic ?: "",
                findViewById(R.id.image),
                10
            )
        } else {
            // No match: the button gets the disabled background and the out-of-stock label, price
            // shows 0, stock becomes 0 and the image is loaded from an empty path.
            findViewById<FontTextView>(R.id.add_car).text = "商品缺货"
            findViewById<FontTextView>(R.id.add_car).isClickable = false
            findViewById<FontTextView>(R.id.add_car).setBackgroundResource(R.drawable.store_disable_rounded_button)
            findViewById<FontTextView>(R.id.price).text = "0"
            productLeftNum = 0
            findViewById<FontTextView>(R.id.left).text =
                "（库存：${productLeftNum}）"
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                "",
                findViewById(R.id.image),
                10
            )
        }
    }
}
