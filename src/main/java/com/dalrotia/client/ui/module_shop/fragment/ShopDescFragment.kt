/*
 * Inflates a one-text page each time the view is created and fills it from the arguments.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrotia.client.databinding.FragmentShopDescBinding

/**
 * 店铺简介: shows the text of the "desc" argument; without it the page stays blank.
 */
class ShopDescFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = FragmentShopDescBinding.inflate(inflater, container, false)
        binding.descText.text = arguments?.getString("desc")
        return binding.root
    }
}
