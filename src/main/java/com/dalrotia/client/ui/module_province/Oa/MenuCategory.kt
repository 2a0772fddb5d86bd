package com.dalrotia.client.ui.module_province.Oa

// Data class để đại diện cho một nhóm menu
data class MenuCategory(val categoryName: String, val items: List<MenuItem>,val iconRes: Int)
