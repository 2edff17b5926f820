/*
 * Adds the sysmessage group's one route to the supplied atlas: "/sysmessage/fragment" leads to
 * SysMessageFragment as a fragment, and any entry the map already holds for that key is
 * overwritten.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.SysMessageFragment;

import java.util.Map;

public class ARouter$$Group$$sysmessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sysmessage/fragment", RouteMeta.build(RouteType.FRAGMENT, SysMessageFragment.class, "/sysmessage/fragment", "sysmessage", null, -1, -2147483648));
  }
}
