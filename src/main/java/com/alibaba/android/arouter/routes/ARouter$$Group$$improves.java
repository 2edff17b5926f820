/*
 * Route group "improves": loadInto puts one FRAGMENT entry for ImproveDataFragment under
 * "/improves/fragment". The same string is the path argument, and "improves" is its first segment
 * and the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.ImproveDataFragment;

import java.util.Map;

public class ARouter$$Group$$improves implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/improves/fragment", RouteMeta.build(RouteType.FRAGMENT, ImproveDataFragment.class, "/improves/fragment", "improves", null, -1, -2147483648));
  }
}
