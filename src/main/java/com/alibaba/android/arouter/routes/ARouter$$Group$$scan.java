/*
 * Route group "scan": loadInto puts one FRAGMENT entry for ScanFragment under "/scan/fragment".
 * The same string is the path argument, and "scan" is its first segment and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.ScanFragment;

import java.util.Map;

public class ARouter$$Group$$scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scan/fragment", RouteMeta.build(RouteType.FRAGMENT, ScanFragment.class, "/scan/fragment", "scan", null, -1, -2147483648));
  }
}
