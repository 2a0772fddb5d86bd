/*
 * Holds one menu entry: its name, route string and icon resource id.
 */
package com.dalrotia.client.ui.module_province.Oa

data class MenuItem(val name: String, val route: String, val iconRes: Int)
