/*
 * Registers DetialsActivity as an activity under "/details/activity" in group "details", adding
 * one entry to the atlas map the caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.ui.DetialsActivity;

import java.util.Map;

public class ARouter$$Group$$details implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map is given, and a repeated put under this key replaces the earlier entry.
    atlas.put("/details/activity", RouteMeta.build(RouteType.ACTIVITY, DetialsActivity.class, "/details/activity", "details", null, -1, -2147483648));
  }
}
