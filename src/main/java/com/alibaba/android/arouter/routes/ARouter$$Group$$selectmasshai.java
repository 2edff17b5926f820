/*
 * Route group "selectmasshai" holds one FRAGMENT route: loadInto maps "/selectmasshai/fragment" to
 * SelectMasshairFragment. The key repeats the path argument, and the group name "selectmasshai" is
 * the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.friends.SelectMasshairFragment;

import java.util.Map;

public class ARouter$$Group$$selectmasshai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectmasshai/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectMasshairFragment.class, "/selectmasshai/fragment", "selectmasshai", null, -1, -2147483648));
  }
}
