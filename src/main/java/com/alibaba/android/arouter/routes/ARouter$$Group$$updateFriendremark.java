/*
 * Registers one fragment route, "/updateFriendremark/fragment", whose destination is
 * EditFriendRemarkFragment. The group name "updateFriendremark" equals the path's first segment,
 * and loadInto only writes into the atlas map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.EditFriendRemarkFragment;

import java.util.Map;

public class ARouter$$Group$$updateFriendremark implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/updateFriendremark/fragment", RouteMeta.build(RouteType.FRAGMENT, EditFriendRemarkFragment.class, "/updateFriendremark/fragment", "updateFriendremark", null, -1, -2147483648));
  }
}
