/*
 * A bottom sheet that lists the product parameter entries passed to the constructor through
 * ProductDetailAdapter. onCreate wires the close button to dismiss the sheet and hands the list to
 * the adapter once. The sheet's height is capped at the screen height minus 30dp.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ShopParamEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

class ProductDetailPopup(context: Context, private val productParamList: ArrayList<ShopParamEntity>) : BottomPopupView(context) {
    private val mAdapter = ProductDetailAdapter()

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_product).adapter = mAdapter
        // The list is set after the adapter is attached to the RecyclerView.
        mAdapter.setList(productParamList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_detail
    }
}
