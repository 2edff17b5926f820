/*
 * Adds a single route to the atlas: "/bindthree/fragment" maps to BindThreeFragment as a fragment
 * in group "bindthree", with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.BindThreeFragment;

import java.util.Map;

public class ARouter$$Group$$bindthree implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path given to RouteMeta.build, so lookups by path find this entry
    // directly.
    atlas.put("/bindthree/fragment", RouteMeta.build(RouteType.FRAGMENT, BindThreeFragment.class, "/bindthree/fragment", "bindthree", null, -1, -2147483648));
  }
}
