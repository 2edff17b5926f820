/*
 * Registers AccountSecurityFragment as a fragment under the path "/account/framgent" in group
 * "account", adding that single entry to the atlas map that loadInto receives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.AccountSecurityFragment;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the path spelled exactly as written here, "framgent", or the lookup misses.
    atlas.put("/account/framgent", RouteMeta.build(RouteType.FRAGMENT, AccountSecurityFragment.class, "/account/framgent", "account", null, -1, -2147483648));
  }
}
