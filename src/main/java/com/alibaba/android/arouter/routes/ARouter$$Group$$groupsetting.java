/*
 * Route group "groupsetting" holds one FRAGMENT route: loadInto maps "/groupsetting/fragment" to
 * GroupSettingFragment. The key repeats the path argument, whose first segment is the group name
 * "groupsetting".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.GroupSettingFragment;

import java.util.Map;

public class ARouter$$Group$$groupsetting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/groupsetting/fragment", RouteMeta.build(RouteType.FRAGMENT, GroupSettingFragment.class, "/groupsetting/fragment", "groupsetting", null, -1, -2147483648));
  }
}
