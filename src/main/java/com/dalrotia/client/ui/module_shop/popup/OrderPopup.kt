/*
 * A read-only bottom sheet that lists the cart lines passed to the constructor, one row per line
 * with a rounded photo, name, description, price and quantity. onCreate wires the close button,
 * attaches the adapter and hands it the list once, and nothing here changes the list afterwards.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemShopProductOrderBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OrderPopup(context: Context, private val cartList: ArrayList<AddCartEntity>) : BottomPopupView(context) {
    private val mAdapter = object : BindingQuickAdapter<AddCartEntity, ItemShopProductOrderBinding>() {
        override fun convert(holder: BindingHolder<ItemShopProductOrderBinding>, item: AddCartEntity) {
            val binding = holder.binding
            // A null pic is passed as an empty string rather than null, and 10 is the corner
            // radius given to the loader.
            GlideEngine.getInstance().loadRoundedPhoto(context, item.pic ?: "", binding.image, 10)
            // The quantity is prefixed with "x", so a quantity of 3 shows as "x3".
            binding.productQuantity.text = "x" + item.quantity
            binding.productDesc.setText(item.description)
            binding.price.setText(item.price)
            binding.productName.setText(item.name)
        }

    }

    /**
     * Caps the sheet at the screen height minus 30dp.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // The adapter is attached before the list is set.
        findViewById<RecyclerView>(R.id.rv_product).adapter = mAdapter
        mAdapter.setList(cartList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order
    }
}
