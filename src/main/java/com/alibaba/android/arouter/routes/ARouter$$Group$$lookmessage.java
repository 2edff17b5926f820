/*
 * Route group "lookmessage" holds one ACTIVITY route: loadInto maps "/lookmessage/activity" to
 * LookMessageActivity. The key repeats the path argument, and the group name "lookmessage" is the
 * path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.im.LookMessageActivity;

import java.util.Map;

public class ARouter$$Group$$lookmessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lookmessage/activity", RouteMeta.build(RouteType.ACTIVITY, LookMessageActivity.class, "/lookmessage/activity", "lookmessage", null, -1, -2147483648));
  }
}
