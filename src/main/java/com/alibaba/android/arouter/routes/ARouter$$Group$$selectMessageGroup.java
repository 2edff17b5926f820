/*
 * Route group "selectMessageGroup" holds one FRAGMENT route: loadInto maps
 * "/selectMessageGroup/fragment" to SelectMessageGroupFragment. The key repeats the path argument,
 * and the group name "selectMessageGroup" is the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.zhuanfa.message.SelectMessageGroupFragment;

import java.util.Map;

public class ARouter$$Group$$selectMessageGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/selectMessageGroup/fragment", RouteMeta.build(RouteType.FRAGMENT, SelectMessageGroupFragment.class, "/selectMessageGroup/fragment", "selectMessageGroup", null, -1, -2147483648));
  }
}
