/*
 * Adds one fragment route to the atlas: "/addverification/fragment" maps to
 * AddVerificationFragment in group "addverification". It also declares a single parameter name
 * with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsalin.appeal.friend.ui.friends.AddVerificationFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$addverification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap subclass fills itself in an instance initializer, so its one entry,
    // friendid with type code 8, exists before build receives it.
    atlas.put("/addverification/fragment", RouteMeta.build(RouteType.FRAGMENT, AddVerificationFragment.class, "/addverification/fragment", "addverification", new HashMap<String, Integer>() {{put("friendid", 8); }}, -1, -2147483648));
  }
}
