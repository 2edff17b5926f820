/*
 * Route group "reg": loadInto adds one FRAGMENT route for RegFragment, keyed by "/reg/fragment".
 * The same string is passed as the path, and "reg" is the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.RegFragment;

import java.util.Map;

public class ARouter$$Group$$reg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/reg/fragment", RouteMeta.build(RouteType.FRAGMENT, RegFragment.class, "/reg/fragment", "reg", null, -1, -2147483648));
  }
}
