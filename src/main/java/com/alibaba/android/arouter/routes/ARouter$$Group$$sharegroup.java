/*
 * Fills the caller's atlas with the sharegroup group's only route, "/sharegroup/fragment". It is a
 * fragment entry whose destination is ShareGroupFragment, and its map key repeats the path
 * argument given to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.ShareGroupFragment;

import java.util.Map;

public class ARouter$$Group$$sharegroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sharegroup/fragment", RouteMeta.build(RouteType.FRAGMENT, ShareGroupFragment.class, "/sharegroup/fragment", "sharegroup", null, -1, -2147483648));
  }
}
