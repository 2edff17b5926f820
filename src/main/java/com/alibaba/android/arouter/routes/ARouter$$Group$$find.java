/*
 * Route group "find": loadInto adds one FRAGMENT route for FindFragment, keyed by
 * "/find/fragment". The key is also passed as the path, and the group is "find", the path's first
 * segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.find.FindFragment;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/find/fragment", RouteMeta.build(RouteType.FRAGMENT, FindFragment.class, "/find/fragment", "find", null, -1, -2147483648));
  }
}
