/*
 * Registers AddFriendFragment as a fragment at "/addfriend/fragment" in group "addfriend", adding
 * one entry to the atlas map passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.AddFriendFragment;

import java.util.Map;

public class ARouter$$Group$$addfriend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the parameter map is null, this RouteMeta carries no declared parameter names or
    // types.
    atlas.put("/addfriend/fragment", RouteMeta.build(RouteType.FRAGMENT, AddFriendFragment.class, "/addfriend/fragment", "addfriend", null, -1, -2147483648));
  }
}
