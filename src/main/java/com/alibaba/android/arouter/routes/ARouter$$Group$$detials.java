/*
 * Route group "detials": loadInto adds one ACTIVITY route for DetailsCultureActvity, keyed by
 * "/detials/activity". That string is also the path argument, and its first segment is the group
 * name "detials".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.find.ui.DetailsCultureActvity;

import java.util.Map;

public class ARouter$$Group$$detials implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/detials/activity", RouteMeta.build(RouteType.ACTIVITY, DetailsCultureActvity.class, "/detials/activity", "detials", null, -1, -2147483648));
  }
}
