/*
 * Adds the single MODULE_PROVINCE activity route to the atlas, so lookups by its path key resolve
 * to ProvinceMainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_province.ProvinceMainActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_PROVINCE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the upper-case group segment, while the metadata records a lowercase path and
    // group name.
    atlas.put("/MODULE_PROVINCE/ProvinceMainActivity", RouteMeta.build(RouteType.ACTIVITY, ProvinceMainActivity.class, "/module_province/provincemainactivity", "module_province", null, -1, -2147483648));
  }
}
