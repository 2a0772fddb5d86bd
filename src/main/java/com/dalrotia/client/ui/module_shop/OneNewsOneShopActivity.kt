package com.dalrotia.client.ui.module_shop

import androidx.appcompat.app.AppCompatActivity

/**
 * Reached only through the route table (key "/MODULE_SHOP/OneNewsOneBeanActivity"); the screen has
 * no content of its own.
 */
class OneNewsOneShopActivity : AppCompatActivity() {

}
