/*
 * Fills the atlas with the five activity routes of the MODULE_SHOP group when that group is
 * loaded. Each put maps a path key to metadata naming the activity class, a lowercase copy of the
 * path, the group name, no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_shop.OneNewsOneShopActivity;
import com.dalrotia.client.ui.module_shop.OneNewsOneShopCategoryActivity;
import com.dalrotia.client.ui.module_shop.OneNewsOneShopDetailActivity;
import com.dalrotia.client.ui.module_shop.OneNewsOneShopHotelDetailActivity;
import com.dalrotia.client.ui.module_shop.OneNewsOneShopNavigationDetailActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_SHOP implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key ends in OneNewsOneBeanActivity yet resolves to OneNewsOneShopActivity, so callers
    // must use the key as written here rather than the class name.
    atlas.put("/MODULE_SHOP/OneNewsOneBeanActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsOneShopActivity.class, "/module_shop/onenewsonebeanactivity", "module_shop", null, -1, -2147483648));
    atlas.put("/MODULE_SHOP/OneNewsOneShopCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsOneShopCategoryActivity.class, "/module_shop/onenewsoneshopcategoryactivity", "module_shop", null, -1, -2147483648));
    atlas.put("/MODULE_SHOP/OneNewsOneShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsOneShopDetailActivity.class, "/module_shop/onenewsoneshopdetailactivity", "module_shop", null, -1, -2147483648));
    atlas.put("/MODULE_SHOP/OneNewsOneShopHotelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsOneShopHotelDetailActivity.class, "/module_shop/onenewsoneshophoteldetailactivity", "module_shop", null, -1, -2147483648));
    // All five keys differ. Because Map.put overwrites, a repeated key would replace the earlier
    // entry.
    atlas.put("/MODULE_SHOP/OneNewsOneShopNavigationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsOneShopNavigationDetailActivity.class, "/module_shop/onenewsoneshopnavigationdetailactivity", "module_shop", null, -1, -2147483648));
  }
}
