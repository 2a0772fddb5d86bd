/*
 * Binds one attribute's options as checkable rows and keeps at most one checked per list. A tap
 * rewrites the shared entities, then asks the owning popup to work out its SKU again before
 * redrawing.
 */
package com.dalrotia.client.ui.module_shop.popup

import com.brineno.guanhuaiclient.entity.ProductRuleEntity
import com.dalrotia.client.databinding.ItemProductRuleSelectBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ProductRuleSelectAdapter(private val popup: ProductSelectRulePopup) :
    BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding>() {

    override fun convert(holder: BindingHolder<ItemProductRuleSelectBinding>, item: ProductRuleEntity) {
        val binding = holder.binding
        binding.text.isChecked = item.isCheck
        binding.text.text = item.name
        binding.root.setOnClickListener {
            toggleSelection(holder.bindingAdapterPosition)
        }
    }

    // Single choice: only the tapped option stays checked
    private fun toggleSelection(selectedPosition: Int) {
        // Matching is by index: if the holder has no position (-1), no index matches and every
        // option ends up unchecked.
        data.forEachIndexed { index, productRuleEntity ->
            productRuleEntity.isCheck = index == selectedPosition
        }
        // Runs before the redraw because the popup reads these same entity objects through its
        // selectRule lists.
        popup.refreshPage()
        notifyDataSetChanged()
    }
}
