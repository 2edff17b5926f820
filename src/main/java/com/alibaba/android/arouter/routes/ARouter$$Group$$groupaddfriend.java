/*
 * Route group "groupaddfriend" holds one FRAGMENT route: loadInto maps "/groupaddfriend/fragment"
 * to AddFriendFragment. The key, the path argument and the group name "groupaddfriend" must be
 * kept consistent when renaming.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.AddFriendFragment;

import java.util.Map;

public class ARouter$$Group$$groupaddfriend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/groupaddfriend/fragment", RouteMeta.build(RouteType.FRAGMENT, AddFriendFragment.class, "/groupaddfriend/fragment", "groupaddfriend", null, -1, -2147483648));
  }
}
