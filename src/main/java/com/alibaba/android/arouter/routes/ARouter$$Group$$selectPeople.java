/*
 * Route group "selectPeople": loadInto adds one entry of type ACTIVITY for SelectFriendActivity
 * under "/selectPeople/fragment". That string is repeated as the path argument, with
 * "selectPeople" as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.collection.SelectFriendActivity;

import java.util.Map;

public class ARouter$$Group$$selectPeople implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectPeople/fragment", RouteMeta.build(RouteType.ACTIVITY, SelectFriendActivity.class, "/selectPeople/fragment", "selectPeople", null, -1, -2147483648));
  }
}
