/*
 * Route group "selectMassPeople": loadInto adds one entry of type ACTIVITY for
 * SelectMassFriendActivity under the key "/selectMassPeople/fragment". That same string is passed
 * as the path, and "selectMassPeople" as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.zhuanfa.SelectMassFriendActivity;

import java.util.Map;

public class ARouter$$Group$$selectMassPeople implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectMassPeople/fragment", RouteMeta.build(RouteType.ACTIVITY, SelectMassFriendActivity.class, "/selectMassPeople/fragment", "selectMassPeople", null, -1, -2147483648));
  }
}
