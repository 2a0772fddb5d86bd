/*
 * An editable cart bottom sheet in which each row's minus and plus buttons change that line's
 * quantity in place. After each change the row posts an EventBus event: AddCartEvent carries the
 * new quantity, and DeleteCartEvent is sent when the line drops out. The row then calls
 * refreshPage to recount the footer. cartList is the same ArrayList the caller passed in, so a
 * line removed here is also gone from the caller's list. Both clear controls only post
 * ClearCartEvent and close the sheet, leaving the local list untouched.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemShopProductCartBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class ProductCartPopup(context: Context, private val cartList: ArrayList<AddCartEntity>) : BottomPopupView(context) {
    private val mAdapter = object : BindingQuickAdapter<AddCartEntity, ItemShopProductCartBinding>() {
        override fun convert(holder: BindingHolder<ItemShopProductCartBinding>, item: AddCartEntity) {
            val binding = holder.binding
            // Lines made by the product rows carry isRefresh false; a change made here must
            // redraw those rows.
            item.isRefresh = true
            GlideEngine.getInstance().loadRoundedPhoto(context, item.pic ?: "", binding.image, 10)
            binding.productNum.text = item.quantity.toString()
            binding.price.text = item.price.toString()
            binding.productName.text = item.name
            // When the quantity is 1, minus removes the whole line; otherwise it lowers the
            // quantity by one, for example from 3 to 2.
            binding.productSub.setOnClickListener {
                item.quantity?.let {
                    if (it <= 0) item.quantity = 0
                    if (item.quantity == 1) {
                        item.quantity = 0
                        // The line leaves cartList before refreshPage runs, so the footer count
                        // and total already leave it out.
                        cartList.remove(item)
                        EventBus.getDefault().post(DeleteCartEvent(item))
                        refreshPage()
                        // Drops the row from the adapter's data so it disappears from the list.
                        remove(item)
                    } else {
                        item.quantity = it - 1
                        binding.productNum.text = item.quantity.toString()
                        EventBus.getDefault().post(AddCartEvent(item))
                        refreshPage()
                    }
                }
            }
            binding.productAdd.setOnClickListener {
                item.quantity?.let {
                    // Stock must be non-null here. At zero stock the button shows a toast and
                    // returns, posting no event and leaving the quantity unchanged.
                    if (item.stock!! <= 0) {
                        ToastUtils.showShort("库存为0，无法加入购物车")
                        return@let
                    }
                    // With a stock of 5, a quantity of 4 becomes 5. A quantity of 5 or more is set
                    // to 5 and a toast is shown, and the event is still posted in both cases.
                    if (it < item.stock!!) {
                        item.quantity = it + 1
                    } else {
                        ToastUtils.showShort("库存为${item.stock}，购物车无法加入更多")
                        item.quantity = item.stock
                    }
                    // Makes the minus button and the count visible after any successful add.
                    binding.productSub.visibility = View.VISIBLE
                    binding.productNum.visibility = View.VISIBLE
                    binding.productNum.text = item.quantity.toString()
                    EventBus.getDefault().post(AddCartEvent(item))
                    refreshPage()
                }
            }
        }

    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_product).adapter = mAdapter
        // This text control and the clear icon below do the same thing.
        findViewById<FontTextView>(R.id.clear_text).setOnClickListener {
            EventBus.getDefault().post(ClearCartEvent())
            dismiss()
        }
        findViewById<ImageView>(R.id.clear).setOnClickListener {
            EventBus.getDefault().post(ClearCartEvent())
            dismiss()
        }
        mAdapter.setList(cartList)
        // Runs after setList so the footer matches the list as soon as the sheet opens.
        refreshPage()
    }

    /**
     * Fills the footer from cartList, so callers must update cartList before calling it. The count
     * is the number of lines, not the sum of quantities, so lines with quantities 3 and 1 show 2.
     * An empty list shows the empty-cart image, a price of 0 and hides the count.
     */
    fun refreshPage() {
        if (cartList.size > 0) {
            findViewById<FontTextView>(R.id.num).text = cartList.size.toString()
            findViewById<FontTextView>(R.id.price_bottom).text = cartList.calculateTotalAmount()
        } else {
            findViewById<ImageView>(R.id.car_image).setImageResource(R.drawable.car_empty)
            findViewById<FontTextView>(R.id.price_bottom).text = "0"
            findViewById<FontTextView>(R.id.num).visibility = View.GONE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_cart
    }
}
