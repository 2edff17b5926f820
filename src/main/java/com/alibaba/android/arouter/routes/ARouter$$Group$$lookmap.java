/*
 * Route group "lookmap": loadInto maps "/lookmap/fragment" to LookMapFragment as a FRAGMENT route.
 * The key matches the path argument, and the group name "lookmap" is that path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.LookMapFragment;

import java.util.Map;

public class ARouter$$Group$$lookmap implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lookmap/fragment", RouteMeta.build(RouteType.FRAGMENT, LookMapFragment.class, "/lookmap/fragment", "lookmap", null, -1, -2147483648));
  }
}
