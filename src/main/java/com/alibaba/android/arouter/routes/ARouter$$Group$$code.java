/*
 * Loads one activity route into the atlas: "/code/activity" maps to CodeActivity in group "code".
 * It also declares four parameter names, each with a type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.people.CodeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$code implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The initializer block puts groupName, groupid, groupHeader and content, each with type code
    // 8; HashMap keeps no insertion order for these names.
    atlas.put("/code/activity", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/code/activity", "code", new HashMap<String, Integer>() {{put("groupName", 8); put("groupid", 8); put("groupHeader", 8); put("content", 8); }}, -1, -2147483648));
  }
}
