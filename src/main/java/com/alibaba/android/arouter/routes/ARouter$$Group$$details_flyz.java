/*
 * Loads one activity route into the atlas: "/details_flyz/activity" maps to DetailsFlyzActivity,
 * filed under group "details_flyz", the path's first segment, with no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.flyz.DetailsFlyzActivity;

import java.util.Map;

public class ARouter$$Group$$details_flyz implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are passed to RouteMeta.build as given.
    atlas.put("/details_flyz/activity", RouteMeta.build(RouteType.ACTIVITY, DetailsFlyzActivity.class, "/details_flyz/activity", "details_flyz", null, -1, -2147483648));
  }
}
