/*
 * Fills the atlas with the userge group's route: the key and path are "/userge/fragment", the
 * destination is UserGeFragment with type FRAGMENT, and the last two arguments are -1 and
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.UserGeFragment;

import java.util.Map;

public class ARouter$$Group$$userge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/userge/fragment", RouteMeta.build(RouteType.FRAGMENT, UserGeFragment.class, "/userge/fragment", "userge", null, -1, -2147483648));
  }
}
