/*
 * Registers WebFragment, from the basic module, under "/web/fragment" in group "web". loadInto
 * adds this one fragment RouteMeta to the atlas it is handed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.basic.fragment.WebFragment;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/fragment", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/web/fragment", "web", null, -1, -2147483648));
  }
}
