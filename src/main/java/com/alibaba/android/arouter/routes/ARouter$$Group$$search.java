/*
 * Route group "search": loadInto adds one ACTIVITY route for SearchResultActivity, keyed by
 * "/search/activity". That string is repeated as the path argument, with "search" as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.sound.ui.SearchResultActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/activity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/search/activity", "search", null, -1, -2147483648));
  }
}
