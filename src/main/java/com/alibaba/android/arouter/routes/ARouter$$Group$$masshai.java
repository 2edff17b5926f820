/*
 * Route group "masshai": loadInto puts one FRAGMENT entry for MasshairFragment under
 * "/masshai/fragment". The same string is the path argument, and "masshai" is its first segment
 * and the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.friends.MasshairFragment;

import java.util.Map;

public class ARouter$$Group$$masshai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/masshai/fragment", RouteMeta.build(RouteType.FRAGMENT, MasshairFragment.class, "/masshai/fragment", "masshai", null, -1, -2147483648));
  }
}
