/*
 * Route group "selectfriend" holds one FRAGMENT route: loadInto maps "/selectfriend/fragment" to
 * SelectSingleFriendFragment. The key repeats the path argument, and the group name "selectfriend"
 * is that path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.SelectSingleFriendFragment;

import java.util.Map;

public class ARouter$$Group$$selectfriend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectfriend/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectSingleFriendFragment.class, "/selectfriend/fragment", "selectfriend", null, -1, -2147483648));
  }
}
