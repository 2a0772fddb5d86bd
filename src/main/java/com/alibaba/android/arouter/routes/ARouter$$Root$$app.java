/*
 * Fills the map that ARouter uses to find a group's class from its name. Only classes are stored
 * here; each group is instantiated and asked for its routes later. Map.put replaces any earlier
 * entry with the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the three route groups of this app. ARouter takes a path's group from its first
 * segment, so "/MODULE_SHOP/OneNewsOneShopDetailActivity" is looked up under "MODULE_SHOP" and that
 * group's routes are loaded on first use.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The keys are the upper-case first segments callers use, not the lower-case group names
    // stored inside each RouteMeta.
    routes.put("MODULE_AUDIO", ARouter$$Group$$MODULE_AUDIO.class);
    routes.put("MODULE_PROVINCE", ARouter$$Group$$MODULE_PROVINCE.class);
    routes.put("MODULE_SHOP", ARouter$$Group$$MODULE_SHOP.class);
  }
}
