/*
 * Loads one route into the atlas: "/editnicheng/fragment" maps to EditGroupNiChengFragment with
 * route type ACTIVITY in group "editnicheng". It also declares two parameter names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.group.EditGroupNiChengFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$editnicheng implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The initializer gives nicheng and groupid type code 8 each; priority is -1 and extra is
    // Integer.MIN_VALUE.
    atlas.put("/editnicheng/fragment", RouteMeta.build(RouteType.ACTIVITY, EditGroupNiChengFragment.class, "/editnicheng/fragment", "editnicheng", new HashMap<String, Integer>() {{put("nicheng", 8); put("groupid", 8); }}, -1, -2147483648));
  }
}
