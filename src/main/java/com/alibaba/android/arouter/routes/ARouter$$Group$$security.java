/*
 * Route group "security": loadInto adds one FRAGMENT route whose destination is
 * GetPassWordFragment, keyed by "/security/fragment". That string is also the path, and "security"
 * is the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.GetPassWordFragment;

import java.util.Map;

public class ARouter$$Group$$security implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/security/fragment", RouteMeta.build(RouteType.FRAGMENT, GetPassWordFragment.class, "/security/fragment", "security", null, -1, -2147483648));
  }
}
