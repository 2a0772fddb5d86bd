/*
 * Adds one activity route to the shared atlas map when the MODULE_AUDIO group is loaded, pointing
 * a path key at OneNewsAudioDetailsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_audio.OneNewsAudioDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_AUDIO implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are passed as fixed values, and null means no
    // parameter types are declared.
    atlas.put("/MODULE_AUDIO/OneNewsAudioDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsAudioDetailsActivity.class, "/module_audio/onenewsaudiodetailsactivity", "module_audio", null, -1, -2147483648));
  }
}
