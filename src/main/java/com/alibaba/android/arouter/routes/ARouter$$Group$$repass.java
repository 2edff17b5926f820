/*
 * Route group "repass": loadInto maps "/repass/fragment" to RePassWordFragment as a FRAGMENT
 * route. The key repeats the path argument, and "repass" is the group and first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.RePassWordFragment;

import java.util.Map;

public class ARouter$$Group$$repass implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/repass/fragment", RouteMeta.build(RouteType.FRAGMENT, RePassWordFragment.class, "/repass/fragment", "repass", null, -1, -2147483648));
  }
}
