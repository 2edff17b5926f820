/*
 * Route group "select_map": loadInto adds one ACTIVITY route for SelectMap2Activity, keyed by
 * "/select_map/activity". That key is also passed as the path, and "select_map" is passed as the
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.SelectMap2Activity;

import java.util.Map;

public class ARouter$$Group$$select_map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/select_map/activity", RouteMeta.build(RouteType.ACTIVITY, SelectMap2Activity.class, "/select_map/activity", "select_map", null, -1, -2147483648));
  }
}
