/*
 * Route group "player": loadInto adds one ACTIVITY route for PlayerActivity, keyed by
 * "/player/activity". That string is also the path argument, and "player" is passed as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.video.PlayerActivity;

import java.util.Map;

public class ARouter$$Group$$player implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/player/activity", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/player/activity", "player", null, -1, -2147483648));
  }
}
