/*
 * Route group "g_test": loadInto adds one ACTIVITY route whose destination is GuidActivity, keyed
 * by "/g_test/activity", with that string repeated as the path and "g_test" as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.GuidActivity;

import java.util.Map;

public class ARouter$$Group$$g_test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/g_test/activity", RouteMeta.build(RouteType.ACTIVITY, GuidActivity.class, "/g_test/activity", "g_test", null, -1, -2147483648));
  }
}
