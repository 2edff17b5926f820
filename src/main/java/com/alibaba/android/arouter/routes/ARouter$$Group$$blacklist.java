/*
 * Registers BlackListFragment as a fragment under "/blacklist/fragment" in group "blacklist",
 * adding that one entry to the atlas map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.user.ui.BlackListFragment;

import java.util.Map;

public class ARouter$$Group$$blacklist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are stored as given; no parameter map is supplied
    // (null).
    atlas.put("/blacklist/fragment", RouteMeta.build(RouteType.FRAGMENT, BlackListFragment.class, "/blacklist/fragment", "blacklist", null, -1, -2147483648));
  }
}
