/*
 * Route group "backbm": loadInto puts one FRAGMENT entry for BackBMFragment into the given map,
 * keyed by the same "/backbm/fragment" string that is passed as its path, with group "backbm".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.message.BackBMFragment;

import java.util.Map;

public class ARouter$$Group$$backbm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/backbm/fragment", RouteMeta.build(RouteType.FRAGMENT, BackBMFragment.class, "/backbm/fragment", "backbm", null, -1, -2147483648));
  }
}
