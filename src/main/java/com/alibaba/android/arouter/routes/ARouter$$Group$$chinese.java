/*
 * Route group "chinese": loadInto adds one ACTIVITY route whose destination is
 * ChineseCultureActvity, keyed by "/chinese/activity", the same string passed as the path, with
 * group "chinese".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.find.ui.ChineseCultureActvity;

import java.util.Map;

public class ARouter$$Group$$chinese implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chinese/activity", RouteMeta.build(RouteType.ACTIVITY, ChineseCultureActvity.class, "/chinese/activity", "chinese", null, -1, -2147483648));
  }
}
