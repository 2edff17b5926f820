/*
 * Adds one route to the atlas map that ARouter passes in: the key "/abloutlist/fragment" maps to
 * AboutListVersionFragment as a fragment in group "abloutlist".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.AboutListVersionFragment;

import java.util.Map;

public class ARouter$$Group$$abloutlist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is both the map key and the RouteMeta path, and no parameter map is given (null).
    atlas.put("/abloutlist/fragment", RouteMeta.build(RouteType.FRAGMENT, AboutListVersionFragment.class, "/abloutlist/fragment", "abloutlist", null, -1, -2147483648));
  }
}
