/*
 * Registers CultrueListActivity as an activity at "/cultruelist/activity" in group "cultruelist",
 * adding one entry to the atlas map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.find.ui.CultrueListActivity;

import java.util.Map;

public class ARouter$$Group$$cultruelist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path string is both the atlas key and the RouteMeta path, and no parameters are declared
    // (null).
    atlas.put("/cultruelist/activity", RouteMeta.build(RouteType.ACTIVITY, CultrueListActivity.class, "/cultruelist/activity", "cultruelist", null, -1, -2147483648));
  }
}
