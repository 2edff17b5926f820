/*
 * Registers UserInfoActivity as the activity route "/userinf/activity" in group "userinf".
 * loadInto makes a single put on the atlas map passed in and reads nothing from it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.UserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$userinf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/userinf/activity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/userinf/activity", "userinf", null, -1, -2147483648));
  }
}
