/*
 * Binds a list of label strings to chip rows.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.databinding.ItemShopLabelBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * One chip per shop label.
 */
class LabelAdapter : BindingQuickAdapter<String, ItemShopLabelBinding>() {

    override fun convert(holder: BindingHolder<ItemShopLabelBinding>, item: String) {
        // The row binding's root is itself the text view, so the label is set on it directly.
        holder.binding.root.text = item
    }
}
