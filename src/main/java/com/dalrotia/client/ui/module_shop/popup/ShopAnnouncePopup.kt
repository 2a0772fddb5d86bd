/*
 * A bottom sheet that shows one announcement. XPopup uses getImplLayoutId for its layout and then
 * calls onCreate, where the views are filled.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.widget.FontTextView

/**
 * Bottom sheet showing the full text of one shop announcement; the close icon dismisses it.
 */
class ShopAnnouncePopup(context: Context, private val msg: String) : BottomPopupView(context) {

    /**
     * Same cap as the other sheets: screen height minus 30dp, so a long announcement scrolls
     * inside.
     */
    override fun getMaxHeight(): Int {
        // dp2px converts 30dp into pixels for this screen's density before the subtraction.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // The text is set once, when the popup is created.
        findViewById<FontTextView>(R.id.content).text = msg
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_shop_announce
    }
}
