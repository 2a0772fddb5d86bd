/*
 * Binds a list of product parameters to two-column rows.
 */
package com.dalrotia.client.ui.module_shop.popup

import com.brineno.guanhuaiclient.entity.ShopParamEntity
import com.dalrotia.client.databinding.ItemProductParamBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * One row per product parameter: its name, then its value.
 */
class ProductDetailAdapter : BindingQuickAdapter<ShopParamEntity, ItemProductParamBinding>() {

    /**
     * A null name or value leaves that text view empty.
     */
    override fun convert(holder: BindingHolder<ItemProductParamBinding>, item: ShopParamEntity) {
        val binding = holder.binding
        binding.paramName.text = item.name
        binding.paramValue.text = item.value
    }
}
