/*
 * Route group "history": loadInto adds one ACTIVITY route for HistoryActivity, keyed by
 * "/history/activity". That string is also passed as the path, and "history" is passed as the
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.im.HistoryActivity;

import java.util.Map;

public class ARouter$$Group$$history implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/history/activity", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/history/activity", "history", null, -1, -2147483648));
  }
}
