/*
 * Loads one route into the atlas: the key "/add_flyz/activity" maps to AddFlvyActivity as an
 * activity, grouped under "add_flyz", the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.flyz.AddFlvyActivity;

import java.util.Map;

public class ARouter$$Group$$add_flyz implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map is passed (null); priority is -1 and extra is Integer.MIN_VALUE.
    atlas.put("/add_flyz/activity", RouteMeta.build(RouteType.ACTIVITY, AddFlvyActivity.class, "/add_flyz/activity", "add_flyz", null, -1, -2147483648));
  }
}
