/*
 * Route group "editphone": loadInto puts a FRAGMENT route for EditPhoneFragment into the given map
 * under "/editphone/fragment", passing that same string as the path and "editphone" as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.guest.EditPhoneFragment;

import java.util.Map;

public class ARouter$$Group$$editphone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/editphone/fragment", RouteMeta.build(RouteType.FRAGMENT, EditPhoneFragment.class, "/editphone/fragment", "editphone", null, -1, -2147483648));
  }
}
