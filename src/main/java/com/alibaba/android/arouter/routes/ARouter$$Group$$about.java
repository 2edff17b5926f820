/*
 * Puts one activity route into the caller's atlas: "/about/activity" is bound to AboutActivity,
 * with group name "about" taken from the first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.AboutActivity;

import java.util.Map;

public class ARouter$$Group$$about implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A put with an existing key replaces the earlier entry, so this route overrides any previous
    // "/about/activity".
    atlas.put("/about/activity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/about/activity", "about", null, -1, -2147483648));
  }
}
