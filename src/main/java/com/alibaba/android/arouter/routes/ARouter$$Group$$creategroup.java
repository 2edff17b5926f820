/*
 * Route group "creategroup" holds one FRAGMENT route: loadInto maps "/creategroup/fragment" to
 * CreateGroupFragment. The key matches the path argument and "creategroup" is the path's first
 * segment, so changing one means changing the others.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.CreateGroupFragment;

import java.util.Map;

public class ARouter$$Group$$creategroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/creategroup/fragment", RouteMeta.build(RouteType.FRAGMENT, CreateGroupFragment.class, "/creategroup/fragment", "creategroup", null, -1, -2147483648));
  }
}
