/*
 * Route group "chinesCultre": loadInto adds one FRAGMENT route for ChineseCultureFragment under
 * "/chinesCultre/fragment". The group name equals the path's first segment exactly, and the map
 * key repeats the path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.find.ui.ChineseCultureFragment;

import java.util.Map;

public class ARouter$$Group$$chinesCultre implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chinesCultre/fragment", RouteMeta.build(RouteType.FRAGMENT, ChineseCultureFragment.class, "/chinesCultre/fragment", "chinesCultre", null, -1, -2147483648));
  }
}
