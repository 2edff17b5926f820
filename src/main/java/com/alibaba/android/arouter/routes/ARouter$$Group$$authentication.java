/*
 * Puts one fragment route into the caller's atlas: "/authentication/fragment" resolves to
 * AuthenticationFragment in group "authentication", which is the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.AuthenticationFragment;

import java.util.Map;

public class ARouter$$Group$$authentication implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route declares no parameter types (null), and a later put under the same key would
    // overwrite it.
    atlas.put("/authentication/fragment", RouteMeta.build(RouteType.FRAGMENT, AuthenticationFragment.class, "/authentication/fragment", "authentication", null, -1, -2147483648));
  }
}
